/*
 * Pairs a course view that receives CourseBean lists with a presenter whose loadData takes a
 * RequestBean and isRefreshData.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CourseBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface CourseContract {
    interface CourseView extends BaseView<CoursePresenter> {
        void setData(List<CourseBean> courseList,boolean isRefreshData);
    }

    interface CoursePresenter extends BasePresenter {
        void loadData(RequestBean requestBean,boolean isRefreshData);
    }
}
