/*
 * Drives an order view. It loads the order list, asks the server to create a payment order through
 * one of three channels, and reports whether a client-side payment was confirmed. Every request
 * runs on RxJava's io scheduler, delivers on the Android main thread, and is added to one
 * CompositeSubscription that unsubscribe() clears. The list load is the only request that replaces
 * its predecessor. It does so through a separately kept reference, so payment requests are never
 * cancelled by a list reload. The three order-generation methods share one shape and differ only
 * in the endpoint called and the view setter that receives the RewardBean.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.LeftOrderContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LeftOrderPresenter implements LeftOrderContract.LeftOrderPresenter {
    /**
     * Receives list pages, payment payloads, the pay-success flag and progress changes; it is set
     * once in the constructor.
     */
    LeftOrderContract.LeftOrderView LeftOrderView;
    /**
     * Holds every request from this presenter so unsubscribe() can cancel them all at once.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * Points at the latest list request only, so a reload can remove exactly that one without
     * touching payment requests held in the same composite; it is null until the first load.
     */
    private Subscription mListSubscription;
    public LeftOrderPresenter(LeftOrderContract.LeftOrderView LeftOrderView) {
        this.LeftOrderView=LeftOrderView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void loadData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            LeftOrderView.showProgress();
        }
        // Only a previous list load that is still in flight is cancelled here; pending pay order
        // and pay-success requests keep running.
        if (mListSubscription != null) {
            // CompositeSubscription.remove both drops the subscription and unsubscribes it, so the
            // older request's callbacks will not run.
            mSubscriptions.remove(mListSubscription);
        }
        Subscription subscription = ApiManager.getApiService().myOrderformList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<MyOrderBean>>>() {
                               @Override
                               public void call(ResponseData<List<MyOrderBean>> listResponseData) {
                                   if (listResponseData.isSuccess()) {
                                       if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                           LeftOrderView.setData(listResponseData.getPageData(), isShowLoadingUI);
                                       } else {
                                           if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                               LeftOrderView.fail(listResponseData.getMessage());//服务器请求失败的错误信息
                                           }
                                           LeftOrderView.noData();
                                       }
                                   } else {
                                       ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());//服务器错误信息
                                   }
                                   // This runs after every response whatever the flag, while the
                                   // error path checks isShowLoadingUI.
                                   LeftOrderView.hideProgress();
                               }
                           },
                        new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                                 if(isShowLoadingUI){
                                                     LeftOrderView.hideProgress();
                                                 }

                                                 LeftOrderView.noData();
                                             }
                                         }
                );
        mSubscriptions.add(subscription);
        // Saved after adding it, so the next loadData call can remove this request.
        mListSubscription = subscription;
    }

    @Override
    public void GenerateAliPayOrder(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            LeftOrderView.showProgress();
        }
        Subscription subscription = ApiManager.getApiService().genOrderformAli(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<RewardBean>>() {
                               @Override
                               public void call(ResponseData<RewardBean> listResponseData) {
                                   if (listResponseData.isSuccess()) {
                                       LeftOrderView.setAliPayData(listResponseData.getData(), isShowLoadingUI);
                                   } else {
                                       // A failure flag shows the server message but does not call
                                       // noData, while a thrown error does.
                                       ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());//服务器错误信息
                                   }
                                   if (isShowLoadingUI) {
                                       LeftOrderView.hideProgress();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                                 // An error switches the view to its no-data state
                                                 // even though this request is not a list load.
                                                 LeftOrderView.noData();
                                                 if(isShowLoadingUI){
                                                     LeftOrderView.hideProgress();
                                                 }
                                             }
                                         }
                );
        mSubscriptions.add(subscription);
    }

    @Override
    public void GenerateWxinPayOrder(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            LeftOrderView.showProgress();
        }
        Subscription subscription = ApiManager.getApiService().genOrderformWX(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<RewardBean>>() {
                               @Override
                               public void call(ResponseData<RewardBean> listResponseData) {
                                   if (listResponseData.isSuccess()) {
                                       LeftOrderView.setWxinPayData(listResponseData.getData(), isShowLoadingUI);
                                   } else {
                                       ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());//服务器错误信息
                                   }
                                   if (isShowLoadingUI) {
                                       LeftOrderView.hideProgress();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                                 LeftOrderView.noData();
                                                 if(isShowLoadingUI){
                                                     LeftOrderView.hideProgress();
                                                 }
                                             }
                                         }
                );
        mSubscriptions.add(subscription);
    }

    @Override
    public void GenerateYinLianOrder(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            LeftOrderView.showProgress();
        }
        Subscription subscription = ApiManager.getApiService().genOrderformUnion(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<RewardBean>>() {
                               @Override
                               public void call(ResponseData<RewardBean> listResponseData) {
                                   if (listResponseData.isSuccess()) {
                                       LeftOrderView.setYinlianPayData(listResponseData.getData(), isShowLoadingUI);
                                   } else {
                                       ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());//服务器错误信息
                                   }
                                   if (isShowLoadingUI) {
                                       LeftOrderView.hideProgress();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                                 LeftOrderView.noData();
                                                 if(isShowLoadingUI){
                                                     LeftOrderView.hideProgress();
                                                 }
                                             }
                                         }
                );
        mSubscriptions.add(subscription);
    }

    @Override
    public void paySuccessForClient(RequestBean requestBean, final boolean isShowLoadingUI) {
        // Pending order-generation requests from this presenter keep running.
        Subscription subscription = ApiManager.getApiService().paySuccessForClient(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<String>>() {
                               @Override
                               public void call(ResponseData<String> listResponseData) {
                                   // The outcome rests only on isSuccess(); the String payload and
                                   // message are ignored.
                                   if (listResponseData.isSuccess()) {
                                       LeftOrderView.setPaySuccess(true);
                                   }else{
                                       LeftOrderView.setPaySuccess(false);
                                   }

                               }
                           },
                        new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 // A network or parsing error counts as an
                                                 // unconfirmed payment, so the view gets false here
                                                 // as well, with no error toast.
                                                 LeftOrderView.setPaySuccess(false);
                                             }
                                         }
                );
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {


    }

    @Override
    public void unsubscribe() {
        // Cancels list, order and pay-success requests alike; the stale mListSubscription
        // reference is simply overwritten by the next list load.
        mSubscriptions.clear();
    }
}
