/*
 * Pairs LoginPresenter, which sends a RequestBean to loginIn or isBindThird, with LoginView, which
 * takes a UserBean through setData or a no-argument bind call.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;

public interface LoginContract {
    interface LoginPresenter extends BasePresenter {
        /**
         * autoLogin is a third flag beyond hasProgressBar; isBindThird takes no such flag.
         */
        void loginIn(RequestBean tenant, boolean hasProgressBar, boolean autoLogin);
        void isBindThird(RequestBean tenant, boolean hasProgressBar);
    }

    interface LoginView extends BaseView<LoginPresenter> {
        void setData(UserBean data, boolean isUpdate);
        void bind();
    }
}
