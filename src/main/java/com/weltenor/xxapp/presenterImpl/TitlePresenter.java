/*
 * Searches the program list and loads related phases for a title screen. Each request runs on an
 * IO thread, and its result is delivered to titleView on the Android main thread. Both methods
 * clear the shared CompositeSubscription before starting, so calling either one cancels any
 * request the other still has pending.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.contract.TitleContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TitlePresenter implements TitleContract.TitlePresenter {
    TitleContract.TitleView titleView;
    private CompositeSubscription mSubscriptions;

    public TitlePresenter(TitleContract.TitleView titleView) {
        this.titleView = titleView;
        mSubscriptions = new CompositeSubscription();

    }

    /**
     * Reads the list from getPageData rather than getData; a missing or empty page gives fail
     * (when a message is present) and then noData.
     */
    @Override
    public void loadData(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            this.titleView.showProgress();
        // Clearing here drops any earlier search or phase request, so only the latest call can
        // reach the view.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().searchProgramList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<TitleBean>>>() {
                    @Override
                    public void call(ResponseData<List<TitleBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A success response whose page list is [] and whose message is
                            // non-empty calls fail with that message, then noData; with a null or
                            // empty message only noData runs.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                titleView.setData(listResponseData.getPageData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    titleView.fail(listResponseData.getMessage());
                                }
                                titleView.noData();
                            }

                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // Runs for every delivered response, even when progress was never shown.
                        titleView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            titleView.hideProgress();
                        // noData follows every request error, whether or not progress was shown.
                        titleView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Passes getData to setRelativePhases whenever isSuccess is true, with no null or empty check,
     * so the view receives the list as it is.
     */
    @Override
    public void loadRelativePhases(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            this.titleView.showProgress();
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().queryRelativePhase(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<RelativePhaseBean>>>() {
                    @Override
                    public void call(ResponseData<List<RelativePhaseBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            titleView.setRelativePhases(listResponseData.getData(), isShouLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        titleView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error only the optional hideProgress follows; neither
                        // setRelativePhases nor noData is called.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            titleView.hideProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear rather than unsubscribe keeps the composite usable if loads are made again after
        // this.
        mSubscriptions.clear();
    }
}
