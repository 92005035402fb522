/*
 * Declares the order-list contract. The presenter loads data, creates an order through one of
 * three Generate...Order methods and calls paySuccessForClient, each taking a RequestBean and a
 * hasProgressBar flag. The view has a setter for a MyOrderBean list and a separate RewardBean
 * setter for each of the three order methods.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;

import java.util.List;

public interface LeftOrderContract {
    interface LeftOrderPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
        void GenerateAliPayOrder(RequestBean tenant, boolean hasProgressBar);
        void GenerateYinLianOrder(RequestBean tenant, boolean hasProgressBar);
        void GenerateWxinPayOrder(RequestBean tenant, boolean hasProgressBar);
        void paySuccessForClient(RequestBean tenant, boolean hasProgressBar);
    }
    /**
     * BaseView is typed on MyOrderBean, not on LeftOrderPresenter. setPaySuccess carries only the
     * refresh flag.
     */
    interface LeftOrderView extends BaseView<MyOrderBean> {
        void setData(List<MyOrderBean> list, boolean isRefresh);
        void setAliPayData(RewardBean list, boolean isRefresh);
        void setWxinPayData(RewardBean list, boolean isRefresh);
        void setYinlianPayData(RewardBean list, boolean isRefresh);
        void setPaySuccess(boolean isRefresh);
    }
}
