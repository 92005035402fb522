/*
 * Loads an offline course's detail and submits a sign-in for it. Each request runs on the RxJava
 * I/O scheduler, and its result reaches the view on the Android main thread. Both calls share one
 * composite of subscriptions, which unsubscribe() clears. A detail load replaces only the previous
 * detail load, tracked in mDetailSubscription, so sign-in requests are not cancelled by detail
 * loads or by each other.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.offlineCourseContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * describe:线下课程详情与签到
 */

public class OffLineCoursePresenterImpl implements offlineCourseContract.OffLineCoursePresenter {

    private offlineCourseContract.OffLineCourseView offLineCourseView;

    /**
     * Holds every request started here so unsubscribe() can cancel them together; clear() leaves
     * the composite usable for later calls, while unsubscribe() on the composite itself would not.
     */
    private CompositeSubscription mSubscriptions;

    /**
     * The latest detail load, kept so a new load can cancel only that request.
     */
    private Subscription mDetailSubscription;

    public OffLineCoursePresenterImpl(offlineCourseContract.OffLineCourseView offLineCourseView) {
        this.offLineCourseView = offLineCourseView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels both pending detail loads and pending sign-ins, so no callback from them reaches
        // the view afterwards.
        mSubscriptions.clear();
    }


    @Override
    public void loadOffLineCourse(RequestBean requestBean) {
        // Progress is shown before the request starts and hidden in both the success and the error
        // callback, so it stays up until a response or an error arrives.
        offLineCourseView.showProgress();
        // Cancels any earlier detail load still in flight, so only the latest response reaches the
        // view; a pending sign-in call keeps running.
        if (mDetailSubscription != null) {
            mSubscriptions.remove(mDetailSubscription);
        }
        Subscription subscription = ApiManager.getApiService().offLineClassDetail(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<MyClassDetailBean>>() {
                    @Override
                    public void call(ResponseData<MyClassDetailBean> myClassDetailBeanResponseData) {

                        offLineCourseView.hideProgress();
                        // A response that reports failure only shows the server message and does
                        // not call noData() as a thrown error does, so the view keeps what it
                        // showed before.
                        if (myClassDetailBeanResponseData.isSuccess()) {
                            offLineCourseView.setData(myClassDetailBeanResponseData.getData());
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), myClassDetailBeanResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        offLineCourseView.hideProgress();
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        offLineCourseView.noData();
                    }
                });
        // Stored after subscribing so the next loadOffLineCourse call can find and cancel this
        // request.
        mDetailSubscription = subscription;
        mSubscriptions.add(subscription);
    }

    @Override
    public void qiandao(RequestBean requestBean) {
        // Sign-in drives no progress indicator, and every outcome is reduced to a boolean for the
        // view; adding it to the composite lets unsubscribe() cancel it too.
        Subscription subscription = ApiManager.getApiService().saveSignup(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            offLineCourseView.setQiandaoResult(true);
                        } else {
                            offLineCourseView.setQiandaoResult(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        // Any thrown error is reported as a failed sign-in (false), with no
                        // message shown to the user.
                        offLineCourseView.setQiandaoResult(false);

                    }
                });
        mSubscriptions.add(subscription);
    }


}
