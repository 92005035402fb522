/*
 * Fetches a page of notice items for a news view, running the request on RxJava's io scheduler and
 * delivering it on the Android main thread. Each load clears the presenter's CompositeSubscription
 * first, so only the most recent request can deliver to the view. A non-empty page goes to
 * setData. An empty successful page gives an optional message plus the no-data state, and failures
 * show an error. unsubscribe() cancels whatever is pending.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.LeftNewsContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LeftNewsPresenter implements LeftNewsContract.LeftNewsPresenter {
    /**
     * Receives the page data, messages and progress changes; it is assigned once in the
     * constructor.
     */
    LeftNewsContract.LeftNewsView LeftNewsView;
    private CompositeSubscription mSubscriptions;
    public LeftNewsPresenter(LeftNewsContract.LeftNewsView LeftNewsView) {
        this.LeftNewsView=LeftNewsView;
        mSubscriptions = new CompositeSubscription();

    }

    @Override
    public void loadData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            LeftNewsView.showProgress();
        }
        // Clearing before subscribing cancels a slower earlier page load, so it can never
        // overwrite the newer result.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().myNewsList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<MyClassDetailBean.HotNoticeBean>>>() {
                               @Override
                               public void call(ResponseData<List<MyClassDetailBean.HotNoticeBean>> listResponseData) {
                                   if (listResponseData.isSuccess()) {
                                       // A null page and an empty page both lead to noData,
                                       // preceded by fail only when the server sent a non-empty
                                       // message.
                                       if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                           LeftNewsView.setData(listResponseData.getPageData(), isShowLoadingUI);
                                       } else {
                                           if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                               LeftNewsView.fail(listResponseData.getMessage());//服务器请求失败的错误信息
                                           }
                                           LeftNewsView.noData();
                                       }
                                   } else {
                                       ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());//服务器错误信息
                                   }
                                   // This runs after every response whatever the flag, while the
                                   // error path hides the spinner only when it was requested.
                                   LeftNewsView.hideProgress();
                               }
                           },
                        new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                                 if(isShowLoadingUI){
                                                     LeftNewsView.hideProgress();
                                                 }

                                                 // noData is called even for a silent load, so the
                                                 // view shows its empty state after any failed
                                                 // request.
                                                 LeftNewsView.noData();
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
        // clear() cancels the pending request but keeps the composite reusable for the next
        // loadData call.
        mSubscriptions.clear();
    }
}
