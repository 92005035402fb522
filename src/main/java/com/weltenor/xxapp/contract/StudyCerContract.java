/*
 * Pairs a presenter whose loadData takes a RequestBean and a progress-bar flag with a view that is
 * typed on StudyCertBean and whose setData takes a list of that bean.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.StudyCertBean;

import java.util.List;

public interface StudyCerContract {
    interface StudyCerPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
    }
    interface StudyCerView extends BaseView<StudyCertBean> {
        void setData(List<StudyCertBean> data, boolean isRefresh);
    }
}
