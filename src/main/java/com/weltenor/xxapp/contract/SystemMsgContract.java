/*
 * Pairs a presenter whose loadData takes a RequestBean and a progress-bar flag with a view whose
 * setData takes a list of SystemMsgBean and an isRefresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SystemMsgBean;

import java.util.List;

public class SystemMsgContract {
        public interface SystemMsgPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
    }
    public interface SystemMsgView extends BaseView<SystemMsgPresenter> {
        void setData(List<SystemMsgBean> data, boolean isRefresh);
    }
}
