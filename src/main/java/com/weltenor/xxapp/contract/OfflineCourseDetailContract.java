/*
 * Pairs a presenter whose loadOffLineCourse takes only a RequestBean with a view whose setData
 * takes a single OffLineBean. The method name matches the one in OffCourseArrangeConstract.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.OffLineBean;
import com.weltenor.xxapp.bean.RequestBean;

public class OfflineCourseDetailContract {
    public interface OffLineCourseDetailPresenter extends BasePresenter {
        void loadOffLineCourse(RequestBean tenant);
    }
    public interface OffLineCourseDetailView extends BaseView<OffLineCourseDetailPresenter> {
        void setData(OffLineBean data);
    }
}
