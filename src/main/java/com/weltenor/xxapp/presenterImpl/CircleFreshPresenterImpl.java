/*
 * Loads a paged list of circle fresh items for a CircleFreshView. getData issues the request on
 * the io scheduler, handles the reply on the main thread, and adds its subscription to a
 * CompositeSubscription that unsubscribe clears. Earlier requests are not cleared first.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CircleFreshBean;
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

public class CircleFreshPresenterImpl implements CircleContract.CircleFreshPresenter {
    private CircleContract.CircleFreshView circleFreshView;
    private CompositeSubscription compositeSubscription;

    public CircleFreshPresenterImpl(CircleContract.CircleFreshView circleFreshView) {
        this.circleFreshView = circleFreshView;
        compositeSubscription = new CompositeSubscription();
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
            circleFreshView.showProgress();
        }
        // Because nothing is cleared before subscribing, two quick calls can both deliver setData,
        // in the order their replies arrive.
        Subscription subscription = ApiManager.getApiService().circleFreshList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CircleFreshBean>>>() {
                    @Override
                    public void call(final ResponseData<List<CircleFreshBean>> listResponseData) {
                        // Progress is hidden on any reply, even when isShouLoadingUI was false.
                        circleFreshView.hideProgress();
                        if (listResponseData.isSuccess()) {
                            // A null page or size 0 gives noData. For example, 3 items go to
                            // setData along with the flag.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                circleFreshView.setData(listResponseData.getPageData(), isShouLoadingUI);
                            } else {
                                circleFreshView.noData();
                            }
                        } else {
                            // "" + message shows the text "null" when the message is null.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), "" + listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors show the exception and the empty state; this path does not call
                        // hideProgress.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        circleFreshView.noData();
                    }
                });
        compositeSubscription.add(subscription);
    }
}
