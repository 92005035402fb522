package com.weltenor.xxapp.base;

/**
 * Lifecycle contract a screen calls to start and stop a presenter's data loading.
 */
public interface BasePresenter {
    void subscribe();//获取数据，直接在页面初始化的时候调用
    void unsubscribe();//取消订阅
}
