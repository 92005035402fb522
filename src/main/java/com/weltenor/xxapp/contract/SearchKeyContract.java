/*
 * Pairs a presenter whose loadData takes a RequestBean and a progress-bar flag with a view whose
 * setData takes one SearchKeyBean and an isRefresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SearchKeyBean;

public interface SearchKeyContract {
    interface SearchKeyPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
    }
    interface SearchKeyView extends BaseView<SearchKeyPresenter> {
        void setData(SearchKeyBean data, boolean isRefresh);
    }
}
