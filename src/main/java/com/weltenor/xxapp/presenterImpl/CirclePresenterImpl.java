/*
 * Searches circles page by page for a CircleView. getData clears any pending request, queries on
 * the io scheduler, and reports on the main thread through setData, noData and the progress calls.
 * The single CompositeSubscription therefore holds at most one request, and unsubscribe cancels
 * it.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CirclePresenterImpl implements CircleContract.CirclePresenter {
    private CompositeSubscription mSubscriptions;
    /**
     * Set in the constructor; every callback of getData reports to it.
     */
    private CircleContract.CircleView circleView;

    public CirclePresenterImpl(CircleContract.CircleView circleView) {
        this.circleView = circleView;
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
    public void getData(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            circleView.showProgress();
        }
        // Clearing first means a newer search cancels the older one, so an older reply cannot
        // replace newer results.
        mSubscriptions.clear();
        Subscription rxSubscription = ApiManager.getApiService().searchCircleList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CircleBean>>>() {
                    @Override
                    public void call(ResponseData<List<CircleBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // Progress is hidden separately in each branch: before setData or
                            // noData on success, and after the error message on a server failure.
                            circleView.hideProgress();
                            // Empty means a null page or zero items; for example, 0 items gives
                            // noData.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                circleView.setData(listResponseData.getPageData(), isShouLoadingUI);
                            } else {
                                circleView.noData();
                            }

                        } else {
                            // A server failure leaves the current list as it is; noData is not
                            // sent.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                            circleView.hideProgress();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // The error path hides progress only if this call showed it, then always
                        // shows the empty state.
                        if (isShouLoadingUI) {
                            circleView.hideProgress();
                        }
                        circleView.noData();
                    }
                });
        mSubscriptions.add(rxSubscription);
    }
}
