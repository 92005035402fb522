/*
 * Drives a sign-up screen with two requests: a project list (bmProjectList) and a list of relative
 * phases (queryRelativePhase). Each request keeps its Subscription in its own
 * CompositeSubscription. Because of this, loadRelativePhases can cancel its earlier call without
 * touching a pending project list request. unsubscribe() clears both composites. Results arrive on
 * the main thread and go to setData or setRelativePhases.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.contract.SignUpContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SignUpPrestenterImpl implements SignUpContract.SignUpPresenter{

    private SignUpContract.SignUpView signUpView;
    private CompositeSubscription mSubscriptions;
    /**
     * This composite holds only project list subscriptions, and only unsubscribe() clears it.
     */
    private CompositeSubscription mProjectSubscriptions;
    public SignUpPrestenterImpl(SignUpContract.SignUpView signUpView) {
        this.signUpView = signUpView;
        mSubscriptions = new CompositeSubscription();
        mProjectSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    /**
     * Cancels the pending requests started here so they do not call back into the view.
     */
    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
        mProjectSubscriptions.clear();
    }

    /**
     * loadSignUp never clears mProjectSubscriptions, so each call adds another subscription. All
     * of them stay live until their request ends or unsubscribe() runs.
     */
    @Override
    public void loadSignUp(RequestBean requestBean,final boolean showloading) {
        if (showloading) {
            signUpView.showProgress();
        }
        // This subscription is stored in its own composite, so unsubscribe() cancels it.
        Subscription subscription = ApiManager.getApiService().bmProjectList(requestBean.getParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<ResponseData<List<TitleBean>>>() {
                    @Override
                    public void call(ResponseData<List<TitleBean>> baoMingBeanResponseData) {
                        signUpView.hideProgress();
                        // The success flag is not checked here. Any non-null page list, including
                        // an empty one, goes to setData.
                        if (baoMingBeanResponseData.getPageData() != null) {
                            signUpView.setData(baoMingBeanResponseData.getPageData());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error is reported and the progress is hidden.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        signUpView.hideProgress();
                    }
                });
        mProjectSubscriptions.add(subscription);
    }

    @Override
    public void loadRelativePhases(RequestBean requestBean, boolean isShouLoadingUI) {

        if (isShouLoadingUI) {
            signUpView.showProgress();
        }
        // Clears only the relative phase request; a pending project list request is unaffected
        // because it is not in this composite.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().queryRelativePhase(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<RelativePhaseBean>>>() {
                    @Override
                    public void call(ResponseData<List<RelativePhaseBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // getData, not getPageData, is passed to the view, and it may be null.
                            signUpView.setRelativePhases(listResponseData.getData(), isShouLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }

                        signUpView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the project list error path, progress is hidden only when it was
                        // shown. No empty-state call is made.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShouLoadingUI) {
                            signUpView.hideProgress();
                        }
                    }
                });
        mSubscriptions.add(subscription);
    }
}
