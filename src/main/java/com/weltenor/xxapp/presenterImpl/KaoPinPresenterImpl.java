/*
 * Loads the online-class check data through the general API service and passes it to a KaoPinView.
 * Each load cancels the previous one first, so only the most recent request can deliver. No
 * progress or empty-state callbacks exist here, so the view changes only when data arrives.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.KaoPinBiaoZhuanBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.KaoPinBiaoZhunContract;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class KaoPinPresenterImpl implements KaoPinBiaoZhunContract.KaoPinPresenter{


    private KaoPinBiaoZhunContract.KaoPinView kaoPinView;
    private CompositeSubscription mSubscriptions;
    public KaoPinPresenterImpl(KaoPinBiaoZhunContract.KaoPinView kaoPinView){
        this.kaoPinView=kaoPinView;
        mSubscriptions = new CompositeSubscription();
    }
    @Override
    public void loadKaoPin(RequestBean requestBean) {
        // Clearing first unsubscribes any earlier load. A slow older response cannot overwrite the
        // result of a newer request.
        mSubscriptions.clear();
        // Only the bean's parameters are sent, not the bean itself.
        Subscription subscription= ApiManager.getApiService().onLineClassCheck(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<KaoPinBiaoZhuanBean>>() {
                    @Override
                    public void call(ResponseData<KaoPinBiaoZhuanBean> listResponseData) {
                        // No success flag is checked. Any response carrying non-null data is
                        // shown, and null data leaves the view as it was.
                        KaoPinBiaoZhuanBean kaoPinBiaoZhuanBean=listResponseData.getData();
                        if (kaoPinBiaoZhuanBean!=null) {
                            kaoPinView.setData(kaoPinBiaoZhuanBean);
                        }

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // load failures are ignored
                    }
                });


        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // This also cancels a load still in flight. The composite stays usable for the next
        // loadKaoPin call.
        mSubscriptions.clear();
    }
}
