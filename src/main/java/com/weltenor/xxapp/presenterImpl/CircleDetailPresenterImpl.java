/*
 * Presenter for a circle detail screen with two requests. getData loads a detail bean and signUp
 * posts a sign-up, each through the API service with work on the io scheduler and callbacks on the
 * main thread. Both report to one CircleDetailView and add their subscription to a shared
 * CompositeSubscription that unsubscribe clears. Neither method clears earlier subscriptions, so
 * repeated calls keep every request live until it finishes or the view unsubscribes.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CircleDetailPresenterImpl implements CircleContract.CircleDetailPresenter {

    CircleContract.CircleDetailView circleDetailView;
    /**
     * Created along with the presenter. clear() empties it without disposing it, so requests can
     * still be added after unsubscribe.
     */
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    public CircleDetailPresenterImpl(CircleContract.CircleDetailView circleDetailView) {
        this.circleDetailView = circleDetailView;
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        compositeSubscription.clear();
    }

    @Override
    public void getData(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            circleDetailView.showProgress();
        }
        // observeOn comes before subscribeOn in this chain. In RxJava the position of subscribeOn
        // does not matter, so the request still runs on io and the callbacks still reach the main
        // thread.
        Subscription subscription = ApiManager.getApiService().circleProgramDetail(requestBean.getParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<ResponseData<ZhuntiDetailBean>>() {
                    @Override
                    public void call(ResponseData<ZhuntiDetailBean> circleDetailBeanResponseData) {
                        // Progress is hidden first on every reply, before the result is inspected,
                        // whatever isShouLoadingUI was.
                        circleDetailView.hideProgress();
                        if (circleDetailBeanResponseData.isSuccess()) {
                            if (circleDetailBeanResponseData.getData()!=null) {
                                circleDetailView.setData(circleDetailBeanResponseData.getData(),isShouLoadingUI);
                            } else {
                                // Only a null data object counts as empty here; no message is
                                // shown for it.
                                circleDetailView.noData();
                            }
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // instead of passing null.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), "" + circleDetailBeanResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path shows the exception and then the empty state.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        circleDetailView.noData();
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Sends a sign-up request. On success, the whole response, not only its data, goes to
     * signUpResult with false as its second argument, whatever isShouLoadingUI was.
     */
    @Override
    public void signUp(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            circleDetailView.showProgress();
        }
        Subscription subscription = ApiManager.getApiService().circleSaveSignup(requestBean.getParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> errorBeanResponseData) {

                        circleDetailView.hideProgress();
                        if (errorBeanResponseData.isSuccess()) {
                            circleDetailView.signUpResult(errorBeanResponseData, false);
                        } else {
                            // A rejected sign-up only shows the server message; signUpResult is
                            // not called.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), errorBeanResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // A failed sign-up request reports noData to the same view used for the
                        // detail load.
                        circleDetailView.noData();
                    }
                });
        compositeSubscription.add(subscription);
    }
}
