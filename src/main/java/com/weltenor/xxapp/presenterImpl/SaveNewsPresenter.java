/*
 * Sends a news item to the server through saveNews and passes the outcome to the view as progress,
 * data, a success text, a server message or an empty state. The request runs on the io scheduler
 * and its callbacks run on the Android main thread. Its Subscription is kept in mSubscriptions, so
 * unsubscribe() or the next SaveNews call cancels it before it can reach the view. subscribe()
 * does nothing.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.SaveNewsContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SaveNewsPresenter implements SaveNewsContract.SaveNewsPresenter {
    SaveNewsContract.SaveNewsView SaveNewsView;
    private CompositeSubscription mSubscriptions;
    public SaveNewsPresenter(SaveNewsContract.SaveNewsView SaveNewsView) {
        this.SaveNewsView = SaveNewsView;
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
    public void SaveNews(RequestBean requestBean, boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            SaveNewsView.showProgress();
        }
        // Cancels any earlier save still in flight, so only the newest request can call back into
        // the view.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().saveNews(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> BaseBeanResponseData) {
                        // On a response, hideProgress runs even when isShowLoadingUI was false and
                        // showProgress was never called.
                        SaveNewsView.hideProgress();
                        if(BaseBeanResponseData.isSuccess()){
                            // setData is called before addSuccess, so the view already holds the
                            // returned data when the success text is shown.
                            SaveNewsView.setData(BaseBeanResponseData.getData(),isShowLoadingUI);
                            String msg = "发布成功！";
                            // A null or empty message keeps the default text.
                            if (BaseBeanResponseData.getMessage() != null && !"".equals(BaseBeanResponseData.getMessage())) {
                                msg = BaseBeanResponseData.getMessage();
                            }
                            SaveNewsView.addSuccess(msg);
                        } else {
                            // A failed response whose message is null or empty leads to no view
                            // call beyond the hideProgress above.
                            if (BaseBeanResponseData.getMessage()!= null && !"".equals(BaseBeanResponseData.getMessage())) {
                                SaveNewsView.fail(BaseBeanResponseData.getMessage());
                            }
                        }
                    }


                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or parsing error, ExceptionUtil reports it, the progress is
                        // hidden only if it was shown, and the view falls back to noData.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            SaveNewsView.hideProgress();
                        }
                        SaveNewsView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
