/*
 * Loads one class detail record and submits a sign-up for it through the shared API service,
 * running on the IO scheduler and calling back on the main thread. The detail load shows a
 * progress indicator, cancels earlier pending requests and ends in setData or noData. qiandao
 * reports only a true or false result to the view. Both kinds of request are tracked in one
 * composite subscription, which unsubscribe clears.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.MyClassDetailContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyClassDetailPresentImpl implements MyClassDetailContract.MyClassDetailPresenter{
    private MyClassDetailContract.MyClassDetailView myClassDetailView;
    private CompositeSubscription mSubscriptions;

    public  MyClassDetailPresentImpl(MyClassDetailContract.MyClassDetailView myClassDetailView){
        this.myClassDetailView=myClassDetailView;
        mSubscriptions = new CompositeSubscription();
    }
    @Override
    public void loadMyClassDetail(RequestBean requestBean) {
        myClassDetailView.showProgress();
        // Clearing here also cancels a qiandao request still in flight, because both methods add
        // to the same composite.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().onLineClassDetail(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<MyClassDetailBean>>() {
                    @Override
                    public void call(ResponseData<MyClassDetailBean> listResponseData) {
                        // Progress is hidden before branching, so both success and failure
                        // responses leave the indicator off.
                        myClassDetailView.hideProgress();
                        if(listResponseData.isSuccess()){
                            myClassDetailView.setData(listResponseData.getData());
                        }else{
                            myClassDetailView.noData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        myClassDetailView.hideProgress();
                        // The throwable goes to the shared exception helper with the application
                        // context before the view is told there is no data.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        myClassDetailView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void qiandao(RequestBean requestBean) {
        // Unlike loadMyClassDetail, this does not clear the composite first. A pending detail load
        // keeps running alongside it, and repeated calls each add another subscription.
        Subscription subscription = ApiManager.getApiService().saveSignup(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> listResponseData) {
                        // The view sees a plain boolean, and the server message on failure is not
                        // passed on.
                        if(listResponseData.isSuccess()){
                            myClassDetailView.qiandaoResult(true);
                        }else{
                            myClassDetailView.qiandaoResult(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error is reported the same way as a server-side failure, and
                        // the exception helper is not called here.
                        myClassDetailView.qiandaoResult(false);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
