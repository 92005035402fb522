/*
 * Pairs MyCoursePresenter, whose LoadMyCourse takes a RequestBean and a progress-bar flag, with
 * myCourseView, whose setData takes a MyCourseBean list and an isRefresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public class MyCourseContract {
    public interface MyCoursePresenter extends BasePresenter {
        void LoadMyCourse(RequestBean tenant, boolean hasProgressBar);
    }

    public interface myCourseView extends BaseView<MyCoursePresenter> {
        void setData(List<MyCourseBean> list, boolean isRefresh);
    }
}
