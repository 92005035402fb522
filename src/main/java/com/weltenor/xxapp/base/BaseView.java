package com.weltenor.xxapp.base;

/**
 * Callbacks a presenter uses to drive a screen, typed by that presenter.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    //加载过程中，进度条
    void showProgress();

    //加载完成，隐藏进度条
    void hideProgress();
    //presenter返回的数据为空时，view需要显示提示框，说暂无数据
    void noData();

    //请求数据网络异常、接口返回异常
    void fail(String msg);
}
