/*
 * Fetches a single HomeWorkBean from the API and passes it to the view. loadZuoyeCeshi cancels any
 * earlier request held in the shared CompositeSubscription, runs the call on the io scheduler and
 * delivers on the main thread; unsubscribe cancels whatever is still running.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.HomeWorkBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.ZuoyeCeshiContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ZuoyeCeshiPresenterImpl implements ZuoyeCeshiContract.ZuoyeCeshiPresenter {

    ZuoyeCeshiContract.ZuoyeCeshiView zuoyeCeshiView;
    /**
     * clear() keeps the composite open for the next add, unlike unsubscribe().
     */
    private CompositeSubscription mSubscriptions;

    public ZuoyeCeshiPresenterImpl(ZuoyeCeshiContract.ZuoyeCeshiView zuoyeCeshiView) {
        this.zuoyeCeshiView = zuoyeCeshiView;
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
    public void loadZuoyeCeshi(RequestBean requestBean) {
        // Cancelling first lets only the newest request deliver, so replies cannot land out of
        // order.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().onlineGroupTestHomeworkList(requestBean.getParams()).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<HomeWorkBean>>() {
                    @Override
                    public void call(ResponseData<HomeWorkBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // The reply carries one object in getData rather than a page list;
                            // only a null object counts as no data.
                            if (listResponseData.getData() != null) {
                                zuoyeCeshiView.setData(listResponseData.getData());
                            } else {
                                zuoyeCeshiView.noData();
                            }
                        } else {
                            // A failed reply shows the empty state plus the server's message.
                            zuoyeCeshiView.noData();
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The throwable is turned into a message by its type before the empty
                        // state is shown.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        zuoyeCeshiView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
