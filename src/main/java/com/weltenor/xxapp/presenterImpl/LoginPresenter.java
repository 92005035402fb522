/*
 * Runs the two login-screen requests, account login and a check for whether a third-party identity
 * is already bound. Both share one CompositeSubscription, and each clears it before starting, so
 * starting either cancels whichever request is still pending. Responses arrive on the Android main
 * thread and become view calls: setData for a user, bind() when an unbound identity needs linking,
 * fail for server messages, and noData for errors.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.LoginPresenter {
    /**
     * Receives user data, bind prompts, messages and progress changes; it is assigned once in the
     * constructor.
     */
    LoginContract.LoginView loginView;
    private CompositeSubscription mSubscriptions;

    public LoginPresenter(LoginContract.LoginView loginView) {
        this.loginView = loginView;
        mSubscriptions = new CompositeSubscription();
    }


    @Override
    public void loginIn(RequestBean requestBean, final boolean isShowLoadingUI, final boolean isVisitor) {
        if (isShowLoadingUI) {
            loginView.showProgress();
        }
        // Clearing here also cancels a pending isBindThird call, so two login flows can never both
        // reach the view.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().login(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<UserBean>>() {
                               @Override
                               public void call(ResponseData<UserBean> userBeanResponseData) {
                                   // Success requires both isSuccess() and a non-null getData(),
                                   // so a payload with a failure flag does not count as a login.
                                   if (userBeanResponseData.isSuccess() && userBeanResponseData.getData() != null) {
                                       UserBean userBean = userBeanResponseData.getData();
                                       // Marks the user before setData, so the view gets a bean
                                       // that already carries the visitor flag.
                                       userBean.setVisitor(isVisitor);
                                       loginView.setData(userBeanResponseData.getData(), isShowLoadingUI);
                                   } else {
                                       if (userBeanResponseData.getMessage() != null && !"".equals(userBeanResponseData.getMessage())) {
                                           loginView.fail(userBeanResponseData.getMessage());//服务器请求失败的错误信息
                                       }
                                       // On a rejected login the spinner is hidden whatever the
                                       // flag, after the message, if any, is shown.
                                       loginView.hideProgress();
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                if (isShowLoadingUI) {
                                    loginView.hideProgress();
                                }
                                loginView.noData();
                            }
                        }
                );
        mSubscriptions.add(subscription);
    }

    @Override
    public void isBindThird(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            loginView.showProgress();
        }
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().isBindThird(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<UserBean>>() {
                               @Override
                               public void call(ResponseData<UserBean> userBeanResponseData) {
                                   // The spinner is hidden first on every response, before any
                                   // branch is taken.
                                   loginView.hideProgress();
                                   if (userBeanResponseData.isSuccess()) {
                                       if (!"".equals(userBeanResponseData.getData()) && userBeanResponseData.getData() != null) {
                                           loginView.setData(userBeanResponseData.getData(), isShowLoadingUI);
                                       } else {
                                           // A successful response with null data means no account
                                           // is linked yet, so the view starts the bind flow
                                           // instead of logging in.
                                           loginView.bind();
                                       }
                                   } else {
                                       // A failure shows the server message only when it is
                                       // non-empty; nothing else changes in the view.
                                       if (userBeanResponseData.getMessage() != null && !"".equals(userBeanResponseData.getMessage())) {
                                           loginView.fail(userBeanResponseData.getMessage());//服务器请求失败的错误信息
                                       }
                                   }

                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                if (isShowLoadingUI) {
                                    loginView.hideProgress();
                                }
                                loginView.noData();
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
        // Cancels whichever login or bind-check request is still pending.
        mSubscriptions.clear();
    }


}
