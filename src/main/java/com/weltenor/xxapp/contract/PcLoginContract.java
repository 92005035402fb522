/*
 * Pairs a presenter whose pclogin takes a RequestBean and a progress-bar flag with a view whose
 * setData takes a plain String.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;

public interface PcLoginContract {
    interface PcLoginPresenter extends BasePresenter {
        void pclogin(RequestBean tenant, boolean hasProgressBar);
    }

    interface PcLoginView extends BaseView<PcLoginPresenter> {
        void setData(String data);
    }
}
