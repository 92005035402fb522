/*
 * Pairs a course detail view with its presenter; unlike most of these contracts, no method here
 * takes isRefreshData.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;

public class CourseDetailContract {
    public interface CourseDetailView extends BaseView<CourseDetaiPresenter>{
        void setData(CourseDetailBean data);
        void chooseCourse(boolean isChoosed);
    }
    public interface CourseDetaiPresenter extends BasePresenter{
        void loadCourseDetail(RequestBean bean);
        void chooseCourse(RequestBean bean);
        /**
         * setTime has no matching view callback in this contract. chooseCourse appears on both
         * sides, taking a boolean on the view and a RequestBean on the presenter.
         */
        void setTime(RequestBean bean);
    }
}
