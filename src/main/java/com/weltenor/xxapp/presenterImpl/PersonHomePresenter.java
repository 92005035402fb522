/*
 * Loads a user's home-page data and hands it to the view, optionally showing a progress indicator
 * controlled by isShouLoadingUI. Each load clears the shared composite, which cancels a pending
 * load so that only the newest response is shown. The request runs on the I/O scheduler and its
 * callbacks on the main thread, and unsubscribe() cancels whatever is still pending.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.PersonHomeDataBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.PersonHomeContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * describe:个人家园
 */

public class PersonHomePresenter implements PersonHomeContract.PersonHomePresenter {

    PersonHomeContract.PersonHomeView PersonHomeView;

    private CompositeSubscription mSubscriptions;

    public PersonHomePresenter(PersonHomeContract.PersonHomeView PersonHomeView) {
        this.PersonHomeView = PersonHomeView;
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
    public void loadData(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            PersonHomeView.showProgress();
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().userHome(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<PersonHomeDataBean>>() {
                    @Override
                    public void call(ResponseData<PersonHomeDataBean> listResponseData) {
                        // A response leads to one of three outcomes. Success with data goes to
                        // setData with the flag passed through. Success without data shows a
                        // non-empty server message via fail() and then calls noData(). A reported
                        // failure only shows the server message.
                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null) {
                                PersonHomeView.setData(listResponseData.getData(), isShouLoadingUI);
                            } else {

                                // The null and empty checks keep fail() from being called with
                                // nothing to display, while noData() is called in either case.
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage()))
                                    PersonHomeView.fail(listResponseData.getMessage());

                                PersonHomeView.noData();
                            }

                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // Runs on every response regardless of the flag, whereas the error path
                        // hides progress only when it was shown.
                        PersonHomeView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            PersonHomeView.hideProgress();
                        // Thrown errors, such as a failed connection, end with noData() after the
                        // error is reported.
                        PersonHomeView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
