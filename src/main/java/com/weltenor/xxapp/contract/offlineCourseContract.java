/*
 * Pairs a presenter that loads offline course data and runs qiandao, both from RequestBean
 * arguments, with a view. The view gets a MyClassDetailBean and the boolean qiandao outcome.
 * Unlike the list contracts, no call here carries an isMoreData flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;

/**
 * 线下课程的契约类，实现MVP模式
 * <p>
 * View接口类，继承自Baseview
 * <p>
 * Presenter接口类，继承自BasePresenter
 */

public class offlineCourseContract {
    public interface OffLineCourseView  extends BaseView<OffLineCoursePresenter> {

        void setData(MyClassDetailBean bean);

        void setQiandaoResult(boolean result);

    }

    public interface OffLineCoursePresenter extends BasePresenter {
        //加载数据
        void loadOffLineCourse(RequestBean bean);

        void qiandao(RequestBean requestBean);
    }
}
