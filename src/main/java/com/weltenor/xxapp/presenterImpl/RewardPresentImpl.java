/*
 * Drives the reward screen: it loads the user's study info, creates a payment order through one of
 * three endpoints, and notifies the server after a client-side payment succeeds. Every request
 * method clears the shared composite before subscribing, so starting any call cancels whichever
 * request is still pending, even one of a different kind. As a result, only the newest call can
 * reach the view. Requests run on the I/O scheduler and callbacks on the main thread, and
 * unsubscribe() cancels the last pending request.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * describe:打赏presenter
 */

public class RewardPresentImpl implements RewardContract.RewardPresenter {

    private RewardContract.RewardView rewardView;

    /**
     * Holds at most one live request at a time, because each request method clears it before
     * adding its own subscription.
     */
    private CompositeSubscription mSubscriptions;

    public RewardPresentImpl(RewardContract.RewardView rewardView) {
        this.rewardView = rewardView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }


    @Override
    public void loadUserInfo(RequestBean requestBean, boolean isShowLoadingUI) {
        // The isShowLoadingUI flag gates both showing and hiding progress, and is also passed
        // through to setUserData.
        if (isShowLoadingUI)
            rewardView.showProgress();

        // Clearing here also cancels any pending order or payment-notification request, not only
        // an earlier user-info load.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().userStudyinfo(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<LearnUserBean>>() {
                    @Override
                    public void call(ResponseData<LearnUserBean> listResponseData) {
                        // Success hands the data to the view with no null check; a reported
                        // failure only shows the server message.
                        if (listResponseData.isSuccess()) {
                            rewardView.setUserData(listResponseData.getData(), isShowLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        if (isShowLoadingUI)
                            rewardView.hideProgress();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // A thrown error calls noData() before hiding progress, the same order
                        // used by the three order methods below.
                        rewardView.noData();
                        if (isShowLoadingUI)
                            rewardView.hideProgress();

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void GenerateAliPayOrder(RequestBean requestBean, boolean isShowLoadingUI) {
        // Same flow as loadUserInfo, differing only in the endpoint, genOrderformAli, and the view
        // setter; the returned RewardBean goes to setAliPayData.
        if (isShowLoadingUI)
            rewardView.showProgress();

        // Starting an order cancels a pending user-info load or another order request, so two
        // orders cannot both answer the view.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().genOrderformAli(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<RewardBean>>() {
                    @Override
                    public void call(ResponseData<RewardBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            rewardView.setAliPayData(listResponseData.getData(), isShowLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        if (isShowLoadingUI)
                            rewardView.hideProgress();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        rewardView.noData();
                        if (isShowLoadingUI)
                            rewardView.hideProgress();

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean requestBean, boolean isShowLoadingUI) {
        // Same flow as the order method above, using genOrderformWX and setWxinPayData.
        if (isShowLoadingUI)
            rewardView.showProgress();

        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().genOrderformWX(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<RewardBean>>() {
                    @Override
                    public void call(ResponseData<RewardBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            rewardView.setWxinPayData(listResponseData.getData(), isShowLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        if (isShowLoadingUI)
                            rewardView.hideProgress();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        rewardView.noData();
                        if (isShowLoadingUI)
                            rewardView.hideProgress();

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void GenerateYinLianOrder(RequestBean requestBean, boolean isShowLoadingUI) {
        // Same flow again, using genOrderformUnion and setYinlianPayData.
        if (isShowLoadingUI)
            rewardView.showProgress();

        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().genOrderformUnion(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<RewardBean>>() {
                    @Override
                    public void call(ResponseData<RewardBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            rewardView.setYinlianPayData(listResponseData.getData(), isShowLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        if (isShowLoadingUI)
                            rewardView.hideProgress();

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        rewardView.noData();
                        if (isShowLoadingUI)
                            rewardView.hideProgress();

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void paySuccessForClient(RequestBean requestBean, boolean isShowLoadingUI) {
        // Shows no progress and ignores isShowLoadingUI, yet clearing still cancels any other
        // pending request, such as an order still being generated.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().paySuccessForClient(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<String>>() {
                               // The server's response is consumed here without reaching the view.
                               @Override
                               public void call(ResponseData<String> listResponseData) {

                               }
                           }

                        , new Action1<Throwable>() {
                            // An error action is passed even though it does nothing, because in
                            // RxJava 1 a subscription without one turns a thrown error into an
                            // OnErrorNotImplementedException.
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });

        mSubscriptions.add(subscription);
    }
}
