/*
 * Declares one NewsPresenter type that two views are both typed on. NewsView takes a list of
 * MyClassDetailBean.HotNoticeBean and NewsDetailView takes a single one, each with an isRefresh
 * flag. loadData and loadDataDetail both take a RequestBean and a progress-bar flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface NewsContract {
    interface NewsPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
        void loadDataDetail(RequestBean tenant, boolean hasProgressBar);
    }
    interface NewsView extends BaseView<NewsPresenter> {
        void setData(List<MyClassDetailBean.HotNoticeBean> list, boolean isRefresh);
    }
    interface NewsDetailView extends BaseView<NewsPresenter> {
        void setData(MyClassDetailBean.HotNoticeBean data, boolean isRefresh);
    }
}
