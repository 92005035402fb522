/*
 * Pairs a presenter with two RequestBean calls, loadMyClassDetail and qiandao, neither with a
 * progress-bar flag, with a view. The view takes a MyClassDetailBean through setData and a boolean
 * through qiandaoResult.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;

public class MyClassDetailContract {
    public interface MyClassDetailPresenter extends BasePresenter {
        void  loadMyClassDetail(RequestBean tenant);
        void qiandao(RequestBean tenant);
    }
    public interface MyClassDetailView extends BaseView<MyClassDetailPresenter> {
        void setData(MyClassDetailBean data);
        void qiandaoResult(boolean isSuccess);
    }
}
