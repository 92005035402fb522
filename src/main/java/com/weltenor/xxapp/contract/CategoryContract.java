/*
 * Pairs a category view with its presenter. The view takes course category lists, news category
 * lists, order options and filter options, each with isRefreshData. The presenter has a general
 * load and a combined filter-and-order load.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.bean.OrderBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface CategoryContract {
    interface CategoryView extends BaseView<CategoryPresenter> {
        void setCourseCategoryData(List<CategoryBean> dataList, boolean isRefreshData);

        void setNewsCategoryData(List<CategoryBean> dataList, boolean isRefreshData);

        void setOrderData(List<OrderBean> dataList, boolean isRefreshData, String type);

        void setFilterData(List<FilterBean> dataList, boolean isRefreshData, String type);
    }

    interface CategoryPresenter extends BasePresenter {
        void loadData(RequestBean requestBean, boolean isRefreshData);

        /**
         * type is passed in here and comes back on setOrderData and setFilterData, so a view can
         * match each list to its request.
         */
        void loadFilterAndOrderData(RequestBean requestBean, boolean isRefreshData, String type);
    }
}
