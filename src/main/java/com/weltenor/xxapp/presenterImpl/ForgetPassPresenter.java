/*
 * Sends a verification code and resets a password through the API service for the forgot-password
 * view. Results are delivered on the main thread. Both requests clear the same composite set
 * first, so either call cancels any pending one, and only the latest can report back. On success
 * the view gets its data call and then a message, either the server's text or a built-in default.
 * On a server failure it gets fail, but only when the message is non-empty.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.ForgetPassContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ForgetPassPresenter implements ForgetPassContract.ForgetPassPresenter {

    ForgetPassContract.ForgetPassView ForgetPassView;
    private CompositeSubscription mSubscriptions;

    public ForgetPassPresenter(ForgetPassContract.ForgetPassView ForgetPassView) {
        this.ForgetPassView = ForgetPassView;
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
    public void sendValidcode(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            ForgetPassView.showProgress();
        }
        // Clearing the shared set cancels a pending reset too, so a code request and a password
        // reset never run together.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService()
                .sendValidcode(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<String>>() {
                    @Override
                    public void call(ResponseData<String> userBeanResponseData) {
                        // Progress is hidden as soon as any response arrives, before the outcome
                        // is checked.
                        ForgetPassView.hideProgress();
                        if (userBeanResponseData.isSuccess()) {
                            // setData receives null, so success here carries no value, only the
                            // signal that the code was sent.
                            ForgetPassView.setData(null, isShowLoadingUI);
                            String mes="发送成功！";
                                // A non-null, non-empty server message replaces the default text.
                                // For example, a message "ok" is shown instead, while "" keeps the
                                // default.
                                if(userBeanResponseData.getMessage()!=null && !"".equals(userBeanResponseData.getMessage()+"")){
                                    mes=userBeanResponseData.getMessage();
                                }
                            ForgetPassView.addMes(mes);
                        } else {
                            // A failure with a null or empty message shows nothing further, and
                            // progress was already hidden above.
                            if(userBeanResponseData.getMessage()!=null && !"".equals(userBeanResponseData.getMessage())) {
                                ForgetPassView.fail(userBeanResponseData.getMessage());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error is reported by the helper, then progress is hidden if it
                        // was shown, and the view goes to its empty state.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShowLoadingUI) {
                            ForgetPassView.hideProgress();
                        }
                        ForgetPassView.noData();
                    }
                });
        mSubscriptions.add(subscription);

    }

    @Override
    public void resetPwd(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            ForgetPassView.showProgress();
        }
        // Clearing here likewise cancels a pending code request.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService()
                .resetPwd(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<String>>() {
                    @Override
                    public void call(ResponseData<String> userBeanResponseData) {
                        ForgetPassView.hideProgress();
                        if (userBeanResponseData.isSuccess()) {
                            // Unlike sendValidcode, the response data is passed on to resetData
                            // along with the flag.
                            ForgetPassView.resetData(userBeanResponseData.getData(), isShowLoadingUI);
                            String mes="修改成功！";
                            // The same rule applies as for the code request: a non-empty server
                            // message overrides the default success text.
                            if(userBeanResponseData.getMessage()!=null && !"".equals(userBeanResponseData.getMessage()+"")){
                                mes=userBeanResponseData.getMessage();
                            }
                            ForgetPassView.addMes(mes);
                        } else {
                            if(userBeanResponseData.getMessage()!=null && !"".equals(userBeanResponseData.getMessage())) {
                                ForgetPassView.fail(userBeanResponseData.getMessage());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShowLoadingUI) {
                            ForgetPassView.hideProgress();
                        }
                        ForgetPassView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }


}
