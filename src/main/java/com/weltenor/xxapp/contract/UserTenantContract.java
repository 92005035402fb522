/*
 * Pairs a presenter whose loadData takes a RequestBean and an isMoreData flag with a view. The
 * view gets the list of UserTenantBean through setData, together with the same flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserTenantBean;

import java.util.List;

/**
 * 用户管理机构页面的契约类，实现MVP模式
 * <p>
 * View接口类，继承自Baseview
 * <p>
 * Presenter接口类，继承自BasePresenter
 */

public interface UserTenantContract {
    interface UserTenantView extends BaseView<UserTenantBean> {
        void setData(List<UserTenantBean> bean, boolean isMoreData);

    }

    interface UserTenantPresenter extends BasePresenter{
        void loadData(RequestBean bean, boolean isMoreData);
    }
}
