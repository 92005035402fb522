/*
 * Declares the same payment calls as LeftOrderContract, three Generate...Order methods and
 * paySuccessForClient, together with loadUserInfo; each takes a RequestBean and a progress-bar
 * flag. The view takes a LearnUserBean and has a RewardBean setter for each Generate...Order call.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;

public class RewardContract {
    public interface RewardPresenter extends BasePresenter {
        void loadUserInfo(RequestBean tenant, boolean hasProgressBar);
        void GenerateAliPayOrder(RequestBean tenant, boolean hasProgressBar);
        void GenerateYinLianOrder(RequestBean tenant, boolean hasProgressBar);
        void GenerateWxinPayOrder(RequestBean tenant, boolean hasProgressBar);
        void paySuccessForClient(RequestBean tenant, boolean hasProgressBar);
    }
    /**
     * BaseView is typed on RewardView itself. Unlike LeftOrderView, this view declares no
     * setPaySuccess setter.
     */
    public interface RewardView extends BaseView<RewardView> {
        void setUserData(LearnUserBean list, boolean isRefresh);
        void setAliPayData(RewardBean list, boolean isRefresh);
        void setWxinPayData(RewardBean list, boolean isRefresh);
        void setYinlianPayData(RewardBean list, boolean isRefresh);
    }
}
