/*
 * Declares the same two loads as SignUpContract, loadData and loadRelativePhases, each taking a
 * RequestBean and a progress-bar flag. Its view setters take a TitleBean list and a
 * RelativePhaseBean list, and here both setters also take a refresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleBean;

import java.util.List;

public interface TitleContract {
    interface TitlePresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
        void loadRelativePhases(RequestBean tenant, boolean hasProgressBar);
    }
    interface TitleView extends BaseView<TitlePresenter> {
        void setData(List<TitleBean> data, boolean isRerefresh);
        void setRelativePhases(List<RelativePhaseBean> data, boolean isRerefresh);
    }
}
