package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

/**
 * Loads a news list; the view is typed on MyClassDetailBean.HotNoticeBean rather than its presenter.
 */
public interface LeftNewsContract {
    interface LeftNewsPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
    }
    interface LeftNewsView extends BaseView<MyClassDetailBean.HotNoticeBean> {
        /**
         * isRefresh tells whether to replace or append the shown list.
         */
        void setData(List<MyClassDetailBean.HotNoticeBean> list, boolean isRefresh);
    }
}
