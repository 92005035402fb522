/*
 * Pairs a view with its presenter. Each of the four presenter calls takes a RequestBean. The view
 * has one receiver for each kind of result: user info, the AppBean menu list, the qiandao outcome
 * and the tuisong data.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

/**
 * 我的页面的契约类，实现MVP模式
 * <p>
 * View接口类，继承自Baseview
 * <p>
 * Presenter接口类，继承自BasePresenter
 */

public class UserCenterContract {
    public interface UserCenterView extends BaseView<UserCenterPresenter> {

        void setUserData(LearnUserBean bean);


        void setMenuData(List<AppBean> beanList);



        /**
         * Gets only a success flag for the request started by the presenter's qiandao.
         */
        void qiandaoResult(boolean result);

        void setTuiSongData(LearnTuisongBean tuiSongData);
    }


    public interface UserCenterPresenter extends BasePresenter {

        void loadUserInfo(RequestBean bean);

        void loadMenuData(RequestBean bean);

        void qiandao(RequestBean bean);

        void loadTuisong(RequestBean bean);
    }


}
