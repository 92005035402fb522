/*
 * Pairs a presenter whose loadOffLineCourse takes only a RequestBean with a view whose setData
 * takes a list of MyGroupCourseDataBean.CourseListBean, the nested type rather than the outer
 * bean.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public class OffCourseArrangeConstract {
    public interface OffCourseArrangePresenter extends BasePresenter {
        void loadOffLineCourse(RequestBean tenant);
    }
    public interface OffCourseArrangeView extends BaseView<OffCourseArrangePresenter> {
        void setData(List<MyGroupCourseDataBean.CourseListBean> list);
    }
}
