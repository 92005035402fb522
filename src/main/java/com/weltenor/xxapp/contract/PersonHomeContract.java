/*
 * Pairs a presenter whose loadData takes a RequestBean and a progress-bar flag with a view whose
 * setData takes one PersonHomeDataBean and an isRefresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.PersonHomeDataBean;
import com.weltenor.xxapp.bean.RequestBean;

public interface PersonHomeContract {
    interface  PersonHomePresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
    }
    interface PersonHomeView extends BaseView<PersonHomePresenter> {
        void setData(PersonHomeDataBean data, boolean isRefresh);
    }
}
