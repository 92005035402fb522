/*
 * Loads a single group course data object from the onlineGroupCourseList endpoint and hands it to
 * a view, fetching on the IO scheduler and calling back on the main thread. Each load cancels the
 * previous one through the shared composite subscription, which unsubscribe also clears. No
 * progress indicator is shown or hidden here.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.MyGroupClassContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyGroupClassPresenterImpl implements MyGroupClassContract.MyGroupClassPresenter{
    MyGroupClassContract.MyGroupClassView myGroupClassView;
    private CompositeSubscription mSubscriptions;

    public MyGroupClassPresenterImpl(MyGroupClassContract.MyGroupClassView myGroupClassView){
        this.myGroupClassView=myGroupClassView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void loadMyGroupClass(RequestBean requestBean) {
        // Dropping the earlier subscription first means only the latest request can reach setData
        // or noData.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().onlineGroupCourseList(requestBean.getParams()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<MyGroupCourseDataBean>>() {
                    @Override
                    public void call(ResponseData<MyGroupCourseDataBean> listResponseData) {
                        if(listResponseData.isSuccess()){
                            // The data object is passed on as is, even when getData returns null.
                            // Only isSuccess decides the branch.
                            myGroupClassView.setData(listResponseData.getData());
                        }else {
                            // A server failure shows no message. The view only gets noData.
                            myGroupClassView.noData();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        // A thrown error goes to the helper, then ends in the same noData state as
                        // a failed response.
                        myGroupClassView.noData();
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
