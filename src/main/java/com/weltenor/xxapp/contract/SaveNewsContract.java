/*
 * Pairs a presenter whose SaveNews takes a RequestBean and a progress-bar flag with a view that
 * takes a BaseBean through setData or a message string through addSuccess.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.RequestBean;

public interface SaveNewsContract {
    interface SaveNewsPresenter extends BasePresenter {
        void SaveNews(RequestBean tenant, boolean hasProgressBar);
    }
    interface SaveNewsView extends BaseView<SaveNewsPresenter> {
        void setData(BaseBean data, boolean isRefresh);
        void addSuccess(String msg);
    }
}
