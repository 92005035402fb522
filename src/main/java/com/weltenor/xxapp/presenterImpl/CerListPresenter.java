/*
 * Presenter for a course list screen that fetches two server resources through the shared API
 * service and reports them to one CourseView. Both loadData and loadDataDetail run the request on
 * the io scheduler and deliver the reply on the Android main thread. The view is driven through
 * showProgress, setData, fail, noData and hideProgress. Both methods add their subscriptions to
 * one CompositeSubscription, so unsubscribe cancels whichever request is pending. loadData clears
 * that composite first, which also cancels a pending detail request.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.contract.CerListContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Title:课程列表presenter
 */
public class CerListPresenter implements CerListContract.CerListPresenter {
    /**
     * Set once in the constructor; every reply and error callback reaches it on the main thread.
     */
    CerListContract.CourseView courseView;
    /**
     * Holds live request subscriptions. clear() unsubscribes and removes them but leaves the
     * composite usable for later add calls, so the presenter keeps working after unsubscribe.
     */
    private CompositeSubscription mSubscriptions;

    public CerListPresenter(CerListContract.CourseView courseView) {
        this.courseView = courseView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }


    /**
     * Shows progress only when isShouLoadingUI is true, and forwards the same flag to setData with
     * the course data.
     */
    @Override
    public void loadData(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            courseView.showProgress();
        }
        // Clearing before subscribing cancels any request still pending, including one started by
        // loadDataDetail, so an older reply cannot reach the view after a newer load.
        mSubscriptions.clear();
        Subscription rxSubscription = ApiManager.getApiService().certCourseList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<TitleDetailCourseAllBean>>() {
                    @Override
                    public void call(ResponseData<TitleDetailCourseAllBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A successful reply with null data counts as empty. For example,
                            // message "msg" gives fail("msg") then noData(), while a null or ""
                            // message gives only noData().
                            if (listResponseData.getData() != null) {
                                courseView.setData(listResponseData.getData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    courseView.fail(listResponseData.getMessage());
                                }
                                courseView.noData();
                            }
                        } else {
                            // A server-side failure only shows the message. Neither setData nor
                            // noData is called, but progress is still hidden below.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // Runs on every reply, even when isShouLoadingUI was false and progress
                        // was never shown.
                        courseView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request shows the exception, hides progress only if
                        // this call showed it, and always ends in noData.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI) {
                            courseView.hideProgress();
                        }
                        courseView.noData();
                    }
                });
        mSubscriptions.add(rxSubscription);

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * Fetches a detail object with the same view callbacks as loadData. It does not clear pending
     * requests first, so it can run alongside a list load. The detail bean goes to setData
     * together with the flag.
     */
    @Override
    public void loadDataDetail(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            courseView.showProgress();
        }
        Subscription rxSubscription = ApiManager.getApiService().certDetail(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<ZhuntiDetailBean>>() {
                    @Override
                    public void call(ResponseData<ZhuntiDetailBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null) {
                                courseView.setData(listResponseData.getData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    courseView.fail(listResponseData.getMessage());
                                }
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        courseView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI) {
                            courseView.hideProgress();
                        }
                        courseView.noData();
                    }
                });
        mSubscriptions.add(rxSubscription);
    }
}
