/*
 * Sends a scan-to-login request from the app and passes the server's message to the view. The
 * request runs on the I/O scheduler, and its callbacks run on the main thread. Each call clears
 * the shared composite first, so only the latest request can reach the view, and unsubscribe()
 * cancels it when the view is torn down.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.PcLoginContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * describe:pc扫码登录
 */

public class PcLoginPresenter implements PcLoginContract.PcLoginPresenter {

    PcLoginContract.PcLoginView pcLoginView;

    private CompositeSubscription mSubscriptions;

    public PcLoginPresenter(PcLoginContract.PcLoginView pcLoginView) {
        this.pcLoginView = pcLoginView;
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
    public void pclogin(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            pcLoginView.showProgress();
        // Cancels any earlier login request before starting a new one, so a stale response never
        // overrides the latest.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().appscanlogin(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<Boolean>>() {
                    @Override
                    public void call(ResponseData<Boolean> listResponseData) {
                        // On success the view receives the server message rather than the Boolean
                        // payload; on a reported failure the same message goes to fail().
                        if (listResponseData.isSuccess()) {
                            pcLoginView.setData(listResponseData.getMessage());
                        } else {
                            pcLoginView.fail(listResponseData.getMessage());
                        }
                        // Runs on every response whether or not progress was shown, whereas the
                        // error path hides progress only when the flag is set.
                        pcLoginView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            pcLoginView.hideProgress();
                        // A thrown error is reported first and then ends in noData().
                        pcLoginView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
