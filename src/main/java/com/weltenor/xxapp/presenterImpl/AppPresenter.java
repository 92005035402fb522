/*
 * Presenter that loads app lists from two endpoints and sends a save request, reporting each
 * outcome to one AppView on the main thread. Every method follows the same path: it optionally
 * shows progress, clears the shared CompositeSubscription and starts a request on the io
 * scheduler. It then maps success, empty reply, server error or thrown error onto the view's
 * callbacks. All three methods share the one composite, so starting any request cancels whatever
 * request is still running, and at most one is active.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.AppContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AppPresenter implements AppContract.AppPresenter {
    AppContract.AppView appView;
    /**
     * Holds the single in-flight request. clear (not unsubscribe) is used so that the composite
     * stays usable for later requests.
     */
    private CompositeSubscription mSubscriptions;

    public AppPresenter(AppContract.AppView appView) {
        this.appView = appView;
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Requests the user's own app list (myAppList) with the request's params. isShouLoadingUI is
     * captured for the callbacks and also forwarded to setData.
     */
    @Override
    public void loadMyData(RequestBean requestBean, final boolean isShouLoadingUI) {

        if (isShouLoadingUI) {
            appView.showProgress();
        }

        // Cancels a request still running from any of the three methods before this one starts, so
        // a late reply cannot overwrite the newer one.
        mSubscriptions.clear();

        Subscription subscription = ApiManager.getApiService()
                .myAppList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<AppBean>>>() {
                    @Override
                    public void call(ResponseData<List<AppBean>> listResponseData) {

                        if (listResponseData.isSuccess()) {
                            // A null or empty page counts as no data: the server message, if it is
                            // non-empty, goes to fail, and then noData runs.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                appView.setData(listResponseData.getPageData(), isShouLoadingUI);

                            } else {

                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    appView.fail(listResponseData.getMessage());
                                }
                                appView.noData();
                            }
                        } else {
                            // A failed response only shows the server message; the view gets
                            // neither setData nor noData.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                        // Runs after every response, whether or not progress was shown. The error
                        // path below hides progress only when it was shown.
                        appView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error is reported, and then the view is told there is no data.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI) {
                            appView.hideProgress();
                        }
                        appView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Same flow as loadMyData, against the appList endpoint.
     */
    @Override
    public void loadData(RequestBean requestBean, final boolean isShouLoadingUI) {

        if (isShouLoadingUI) {
            appView.showProgress();
        }

        mSubscriptions.clear();

        Subscription subscription = ApiManager.getApiService()
                .appList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<AppBean>>>() {
                    @Override
                    public void call(ResponseData<List<AppBean>> listResponseData) {

                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                appView.setData(listResponseData.getPageData(), isShouLoadingUI);

                            } else {

                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    appView.fail(listResponseData.getMessage());
                                }
                                appView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                        appView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI) {
                            appView.hideProgress();
                        }
                        appView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Sends the save request. On success, the server's message string, not a list, goes to
     * setData.
     */
    @Override
    public void saveData(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            appView.showProgress();
        }

        mSubscriptions.clear();

        Subscription subscription = ApiManager.getApiService()
                .saveMyApp(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<String>>() {
                    @Override
                    public void call(ResponseData<String> listResponseData) {

                        if (listResponseData.isSuccess()) {
                            // There is no empty check here: a successful response always reaches
                            // setData, even with a null message.
                            appView.setData(listResponseData.getMessage(), isShouLoadingUI);

                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                        appView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI) {
                            appView.hideProgress();
                        }
                        // A successful save never calls noData, but a thrown error still ends with
                        // noData.
                        appView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels any running request; the composite still accepts new ones afterwards.
        mSubscriptions.clear();
    }
}
