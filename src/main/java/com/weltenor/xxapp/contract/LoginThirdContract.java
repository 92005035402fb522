/*
 * Pairs a presenter with one RequestBean call, BindIn, with a view that accepts either a UserBean
 * through setData or a message string through addFalseMsg.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;

public interface LoginThirdContract {
    interface LoginThirdPresenter extends BasePresenter {
        void BindIn(RequestBean tenant, boolean hasProgressBar);
    }

    interface LoginThirdView extends BaseView<LoginThirdPresenter> {
        void setData(UserBean data, boolean isUpdate);

        void addFalseMsg(String msg);
    }
}
