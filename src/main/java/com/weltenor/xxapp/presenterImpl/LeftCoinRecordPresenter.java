/*
 * Presents a user's learning information and a paged list of coin records to a coin-record view,
 * using two independent API calls. Each call runs on RxJava's io scheduler and delivers its result
 * on the Android main thread, so every view callback happens on the UI thread. All subscriptions
 * go into one CompositeSubscription, and unsubscribe() cancels any request still pending. Neither
 * load cancels an earlier one, so repeated calls can overlap and each delivers its own result.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.LeftCoinRecordContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LeftCoinRecordPresenter implements LeftCoinRecordContract.CoinRecordPresenter {
    /**
     * Receives every result and progress change; it is set once in the constructor and never
     * replaced.
     */
    LeftCoinRecordContract.CoinRecordView CoinRecordView;
    /**
     * Holds every request started here so unsubscribe() can cancel them together; clear() leaves
     * it usable, so loads can start again afterwards.
     */
    private CompositeSubscription mSubscriptions;
    public LeftCoinRecordPresenter(LeftCoinRecordContract.CoinRecordView CoinRecordView) {
        this.CoinRecordView=CoinRecordView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void loadUserInfo(RequestBean requestBean, final boolean isShowLoadingUI) {
        // The same flag guards hideProgress in both callbacks below, so a silent load never hides
        // a spinner it did not show.
        if (isShowLoadingUI) {
            CoinRecordView.showProgress();
        }
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread) is
        // what lets the callbacks touch the view directly.
        Subscription subscription = ApiManager.getApiService().userStudyinfo(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<LearnUserBean>>() {
                               @Override
                               public void call(ResponseData<LearnUserBean> listResponseData) {
                                   // A failure flag only shows the server message; unlike the
                                   // error path, the view is not switched to its no-data state.
                                   if (listResponseData.isSuccess()) {
                                       CoinRecordView.setUserData(listResponseData.getData(), isShowLoadingUI);
                                   }else {
                                       ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());//服务器错误信息
                                   }
                                   if(isShowLoadingUI){
                                       CoinRecordView.hideProgress();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 // Network or parsing failures arrive here rather
                                                 // than as a response, and the view falls back to its
                                                 // no-data state.
                                                 ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                                 CoinRecordView.noData();
                                                 if(isShowLoadingUI){
                                                     CoinRecordView.hideProgress();
                                                 }
                                             }
                                         }
                );
        // Nothing is cleared first, so calling this twice keeps both requests alive, and both
        // results reach setUserData.
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            CoinRecordView.showProgress();
        }
        Subscription subscription = ApiManager.getApiService().myLearnCurrencyList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CoinRecordBean>>>() {
                               @Override
                               public void call(ResponseData<List<CoinRecordBean>> listResponseData) {
                                   if (listResponseData.isSuccess()) {
                                       // A null page and a zero-length page are handled alike. For
                                       // example, success with an empty list and a non-empty
                                       // message calls fail with that message and then noData.
                                       if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                           CoinRecordView.setData(listResponseData.getPageData(), isShowLoadingUI);
                                       } else {
                                           // The message is forwarded only when it is non-null and
                                           // non-empty, so an empty page without text just shows
                                           // the no-data state.
                                           if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                               CoinRecordView.fail(listResponseData.getMessage());//服务器请求失败的错误信息
                                           }
                                           CoinRecordView.noData();
                                       }
                                   } else {
                                       ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());//服务器错误信息
                                   }
                                   // On every response the spinner is hidden without checking
                                   // isShowLoadingUI, unlike the error path below, which checks
                                   // the flag.
                                   CoinRecordView.hideProgress();
                               }
                           },
                        new Action1<Throwable>() {
                                             @Override
                                             public void call(Throwable throwable) {
                                                 ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                                 if(isShowLoadingUI){
                                                     CoinRecordView.hideProgress();
                                                 }

                                                 CoinRecordView.noData();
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
        mSubscriptions.clear();
    }
}
