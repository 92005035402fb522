/*
 * Sends an account-binding request for a third-party login and reports the result to its view.
 * Each BindIn call clears the presenter's CompositeSubscription first, so only the latest bind
 * request can answer. Any response hides the spinner. A success passes the returned UserBean to
 * setData, and a failure passes the server message to addFalseMsg, while thrown errors show an
 * error and the no-data state.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginThirdContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class LoginThirdPresenter implements LoginThirdContract.LoginThirdPresenter {
    /**
     * Receives the bound user, failure messages and progress changes; it is set once in the
     * constructor.
     */
    LoginThirdContract.LoginThirdView loginThirdView;
    private CompositeSubscription mSubscriptions;

    public LoginThirdPresenter(LoginThirdContract.LoginThirdView loginThirdView) {
        this.loginThirdView = loginThirdView;
        mSubscriptions = new CompositeSubscription();
    }



    @Override
    public void BindIn(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            loginThirdView.showProgress();
        }
        // Cancels an earlier bind still in flight, so a repeated tap cannot deliver two results.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().bindAccount(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<UserBean>>() {
                               @Override
                               public void call(ResponseData<UserBean> userBeanResponseData) {
                                   loginThirdView.hideProgress();
                                   if (userBeanResponseData.isSuccess()) {
                                       // getData() is passed without a null check, so the view
                                       // must handle a successful response that carries no user.
                                       loginThirdView.setData(userBeanResponseData.getData(), isShowLoadingUI);
                                   } else {
                                       // The message is passed unfiltered, unlike the login
                                       // screen's fail path, so it may be null or empty.
                                       loginThirdView.addFalseMsg(userBeanResponseData.getMessage());
                                   }

                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ExceptionUtil.exception(UIUtils.getContext(), throwable);//请求异常错误信息
                                if (isShowLoadingUI) {
                                    loginThirdView.hideProgress();
                                }
                                loginThirdView.noData();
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
        // clear() cancels a pending bind and keeps the composite reusable for later BindIn calls.
        mSubscriptions.clear();
    }
}
