/*
 * Declares a presenter with two RequestBean loads, each taking a progress-bar flag. The view has
 * one setter for each load, and each setter takes the data and an isRefresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ScoreRecordBean;

import java.util.List;

public interface ScoreRecordContract {
    interface ScoreRecordPresenter extends BasePresenter {
        void loadData(RequestBean tenant, boolean hasProgressBar);
        void loadUserInfo(RequestBean tenant, boolean hasProgressBar);
    }
    /**
     * BaseView is typed on ScoreRecordBean. setData takes the whole ResponseData wrapper around
     * the list, not the bare list that the list setters elsewhere in this package take.
     */
    interface ScoreRecordView extends BaseView<ScoreRecordBean> {
        void setData(ResponseData<List<ScoreRecordBean>> list, boolean isRefresh);
        void setUserData(LearnUserBean data, boolean isRefresh);
    }
}
