/*
 * Pairs a view that receives either an AppBean list or a string with a presenter that offers load,
 * load-mine and save requests. Each request takes a RequestBean and passes isRefreshData along.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface AppContract {
    interface AppView extends BaseView<AppPresenter> {
        void setData(List<AppBean> dataList, boolean isRefreshData);
        /**
         * This String overload sits next to the list one; the contract does not tie any presenter
         * call to a particular setData.
         */
        void setData(String info, boolean isRefreshData);
    }

    interface AppPresenter extends BasePresenter {
        void loadData(RequestBean requestBean, boolean isRefreshData);
        void loadMyData(RequestBean requestBean, boolean isRefreshData);
        void saveData(RequestBean requestBean, boolean isRefreshData);
    }
}
