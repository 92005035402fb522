/*
 * Pairs a presenter with a view. The presenter has three requests, each taking a RequestBean and
 * an isMoreData flag. The view has three setData overloads, for a ZhuntiDetailBean, a
 * TitleDetailCourseAllBean or a plain String, and each overload carries the same flag back.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;

public interface TitleDetailCourseListContract {

    interface TitleDetailCourseListPresenter extends BasePresenter{
        //加载数据
        void loadData(RequestBean bean, boolean isMoreData);

        void loadDataDetail(RequestBean bean, boolean isMoreData);

        //报名
        void projectEnroll(RequestBean bean, boolean isMoreData);

    }

    interface CourseView extends BaseView<TitleDetailCourseListPresenter>{

        //给Widget设置数据
        void setData(ZhuntiDetailBean data,boolean isMoreData);

        void setData(TitleDetailCourseAllBean data,boolean isMoreData);

        void setData(String data,boolean isMoreData);
    }

}
