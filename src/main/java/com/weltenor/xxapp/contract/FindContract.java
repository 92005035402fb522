/*
 * Pairs a find view with its presenter. The view takes one IndexBean through setData and AppBean
 * menu items through setMenuData; loadData and loadMenuData each take a RequestBean and
 * isRefreshData.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.IndexBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface FindContract {
    interface FindView extends BaseView<FindPresenter> {
        void setData(IndexBean indexBean, boolean isRefreshData);
        void setMenuData(List<AppBean> dataList, boolean isRefreshData);
    }

    interface FindPresenter extends BasePresenter {
        void loadData(RequestBean requestBean, boolean isRefreshData);
        void loadMenuData(RequestBean requestBean, boolean isRefreshData);
    }
}
