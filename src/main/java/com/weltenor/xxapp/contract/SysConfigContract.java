/*
 * Pairs a presenter whose loadData takes a RequestBean and a progress-bar flag with a view whose
 * setData takes a list of SysConfigBean and an isRefresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigBean;

import java.util.List;

public interface SysConfigContract {
    interface SysConfigPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
    }
    interface SysConfigView extends BaseView<SysConfigPresenter> {
        void setData(List<SysConfigBean> list, boolean isRefresh);
    }
}
