/*
 * Declares a presenter with two RequestBean loads that both take a progress-bar flag. The view has
 * two setters, one for a list of CoinRecordBean and one for a LearnUserBean, each with an
 * isRefresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface LeftCoinRecordContract {
    interface CoinRecordPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
        void loadUserInfo(RequestBean tenant, boolean hasProgressBar);
    }
    /**
     * BaseView is typed on CoinRecordBean here, not on CoinRecordPresenter.
     */
    interface CoinRecordView extends BaseView<CoinRecordBean> {
        void setData(List<CoinRecordBean> list, boolean isRefresh);
        void setUserData(LearnUserBean data, boolean isRefresh);
    }
}
