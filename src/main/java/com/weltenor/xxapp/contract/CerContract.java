/*
 * Pairs a certificate view that receives a CertBean list with a presenter whose loadData takes a
 * RequestBean and an isRefreshData flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface CerContract {
    interface CerView extends BaseView<CertBean> {
        void setData(List<CertBean> courseList, boolean isRefreshData);
    }

    interface CerPresenter extends BasePresenter {
        void loadData(RequestBean requestBean, boolean isRefreshData);
    }
}
