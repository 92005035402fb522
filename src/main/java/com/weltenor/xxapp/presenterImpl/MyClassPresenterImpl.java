/*
 * Fetches the user's class list as paged data and hands it to a view, working on the IO scheduler
 * and calling back on the main thread. loadMyClass cancels earlier pending requests and optionally
 * shows progress. It then routes the response to setData, to fail plus noData for an empty page,
 * or to a server error message. unsubscribe clears the one composite subscription the class keeps.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyClassPresenterImpl implements MyClassContract.MyClassPresenter {
    private MyClassContract.MyClassView myClassView;
    private CompositeSubscription mSubscriptions;

    public MyClassPresenterImpl(MyClassContract.MyClassView myClassView) {
        this.myClassView = myClassView;
        mSubscriptions = new CompositeSubscription();
    }
    /**
     * showloading is forwarded to setData. It also decides whether progress is shown and whether
     * the error path hides it.
     */
    @Override
    public void loadMyClass(RequestBean requestBean, final boolean showloading) {
        if(showloading){
            myClassView.showProgress();
        }
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().userClassList(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<TrainCourseBean>>>() {
                    @Override
                    public void call(ResponseData<List<TrainCourseBean>> listResponseData) {
                        // The list comes from getPageData, not getData. A null page or a zero-size
                        // page counts as empty.
                        if(listResponseData.isSuccess()){
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                myClassView.setData(listResponseData.getPageData(), showloading);
                            } else {
                                // On an empty page the server message is shown only when it is
                                // non-empty, and noData runs in either case.
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    myClassView.fail(listResponseData.getMessage());
                                }
                                myClassView.noData();
                            }
                        }else{
                            // A failed response shows the server message through the helper and
                            // calls neither fail nor noData.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // Reached after every response branch, regardless of showloading.
                        myClassView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        // On error, progress is hidden only if it was shown, then the view is
                        // cleared with noData.
                        if(showloading){
                            myClassView.hideProgress();
                        }
                        myClassView.noData();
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
