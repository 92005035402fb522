/*
 * Groups four view and presenter pairs: circle list, fresh list, circle detail and group course.
 * Each presenter has getData(RequestBean, isRefreshData). The detail presenter also has signUp,
 * and its view receives a ResponseData through signUpResult.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.CircleFreshBean;
import com.weltenor.xxapp.bean.CircleMyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;

import java.util.List;

public interface CircleContract {
    interface CircleView extends BaseView<CirclePresenter> {
        void setData(List<CircleBean> dataList, boolean isRefreshData);
    }
    interface CirclePresenter extends BasePresenter {
        void getData(RequestBean requestBean, boolean isRefreshData);
    }

    interface CircleFreshView extends BaseView<CircleFreshPresenter> {
        /**
         * This setData and CircleView.setData have the same erasure, setData(List, boolean), so no
         * single class can implement both views.
         */
        void setData(List<CircleFreshBean> dataList, boolean isRefreshData);
    }
    interface CircleFreshPresenter extends BasePresenter {
        void getData(RequestBean requestBean, boolean isRefreshData);
    }

    interface CircleDetailView extends BaseView<CircleDetailPresenter> {
        /**
         * Receives a single ZhuntiDetailBean for the circle detail, not a list.
         */
        void setData(ZhuntiDetailBean dataList, boolean isRefreshData);
        void signUpResult(ResponseData responseData,boolean isRefreshData);
    }
    interface CircleDetailPresenter extends BasePresenter {
        void getData(RequestBean requestBean, boolean isRefreshData);
        void signUp(RequestBean requestBean, boolean isRefreshData);
    }

    interface CircleGroupCourseView extends BaseView<CircleGroupCoursePresenter> {
        void setData(CircleMyGroupCourseDataBean dataList, boolean isRefreshData);
    }

    /**
     * Every presenter here declares the same getData signature, so one class can implement several
     * of them with a single shared getData.
     */
    interface CircleGroupCoursePresenter extends BasePresenter {
        void getData(RequestBean requestBean, boolean isRefreshData);
    }
}
