/*
 * Pairs an area view with its presenter: loadAreaData takes a RequestBean, and the view gets an
 * AreaBean list through setAreaData along with isRefreshData.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.AreaBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface AreaListContract {
    interface AreaView extends BaseView<AreaPresenter> {
        void setAreaData(List<AreaBean> dataList, boolean isRefreshData);
    }

    interface AreaPresenter extends BasePresenter {
        void loadAreaData(RequestBean requestBean, boolean isRefreshData);
    }
}
