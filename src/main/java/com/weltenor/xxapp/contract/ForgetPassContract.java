/*
 * Pairs a password reset view with its presenter. The presenter can send a validation code or
 * reset the password. The view takes raw JSON strings through setData and resetData, and a message
 * through addMes.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;

public interface ForgetPassContract {
    interface ForgetPassView extends BaseView<ForgetPassPresenter> {
        void setData(String JsonData, boolean isRefreshData);

        void addMes(String mes);
        void resetData(String JsonData, boolean isRefreshData);
    }

    interface ForgetPassPresenter extends BasePresenter {
        void sendValidcode(RequestBean requestBean, boolean isRefreshData);

        void resetPwd(RequestBean requestBean, boolean isRefreshData);
    }
}
