/*
 * Pairs a presenter whose loadMyClass takes a RequestBean and a progress-bar flag with a view
 * whose setData takes a list of TrainCourseBean and an isUpdate flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;

import java.util.List;

public class MyClassContract {
    public interface MyClassPresenter extends BasePresenter {
        void loadMyClass(RequestBean tenant, boolean hasProgressBar);
    }
    public interface MyClassView extends BaseView<MyClassPresenter> {
        void setData(List<TrainCourseBean> list, boolean isUpdate);
    }
}
