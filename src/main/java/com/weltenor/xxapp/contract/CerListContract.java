/*
 * Pairs a view with a presenter that has a list load and a detail load. Through three setData
 * overloads the view can receive course title data, a ZhuntiDetailBean or a plain string.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;

public interface CerListContract {
    interface CourseView extends BaseView<CerListPresenter> {

        void setData(TitleDetailCourseAllBean titleInfo, boolean isRefreshData);
        void setData(ZhuntiDetailBean  titleDetailBean, boolean isRefreshData);
        /**
         * There are three reference-type overloads of setData, so setData(null, true) fails to
         * compile as ambiguous; a null needs a cast to pick one.
         */
        void setData(String titleDetailCourse, boolean isRefreshData);
    }

    interface CerListPresenter extends BasePresenter {
        void loadData(RequestBean requestBean, boolean isRefreshData);
        /**
         * Loads the detail data that setData with ZhuntiDetailBean receives.
         */
        void loadDataDetail(RequestBean requestBean, boolean isRefreshData);
    }
}
