/*
 * Pairs ModifyPassPresenter, whose single ModifyPwd call takes a RequestBean, with a view that has
 * three setters. resetData and setData both take a UserBean and an isUpdate flag, and addMes takes
 * a message string.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;

public interface ModifyPassContract {
    interface ModifyPassPresenter extends BasePresenter {
        void ModifyPwd(RequestBean tenant, boolean hasProgressBar);
    }
    interface ModifyPassView extends BaseView<ModifyPassPresenter> {
        void resetData(UserBean data, boolean isUpdate);
        void addMes(String msg);
        void setData(UserBean data, boolean isUpdate);
    }
}
