/*
 * Pairs a presenter with two RequestBean loads, loadSignUp and loadRelativePhases, both with a
 * progress-bar flag, with a view that takes a TitleBean list and a RelativePhaseBean list. Only
 * setRelativePhases carries an isRefresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleBean;

import java.util.List;

public interface SignUpContract {
    interface  SignUpPresenter extends BasePresenter {
        void loadSignUp(RequestBean tenant, boolean hasProgressBar);
        void loadRelativePhases(RequestBean tenant, boolean hasProgressBar);
    }

    interface SignUpView extends BaseView<SignUpPresenter> {
        void setData(List<TitleBean> list);
        void setRelativePhases(List<RelativePhaseBean> list, boolean isRefresh);
    }
}
