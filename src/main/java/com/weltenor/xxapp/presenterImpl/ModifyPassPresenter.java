/*
 * Sends a password-change request through the shared API service and reports the outcome to a
 * view. ModifyPwd cancels any earlier pending request, runs the call on the IO scheduler and
 * delivers the response on the Android main thread. There the view gets the returned user data
 * with a message, a failure message, or, on a thrown error, a noData signal. The composite
 * subscription is the only state kept between calls, and unsubscribe clears it so no later
 * callback reaches the view.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.ModifyPassContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ModifyPassPresenter  implements ModifyPassContract.ModifyPassPresenter{
    /**
     * Receives every callback. It is set once in the constructor and never null-checked, so it
     * must be non-null.
     */
    ModifyPassContract.ModifyPassView modifyPassView;
    private CompositeSubscription mSubscriptions;

    public ModifyPassPresenter(ModifyPassContract.ModifyPassView modifyPassView){
        this.modifyPassView = modifyPassView;
        mSubscriptions = new CompositeSubscription();
    }
    @Override
    public void ModifyPwd(RequestBean requestBean, final boolean isShowLoadingUI) {
        if(isShowLoadingUI){
            modifyPassView.showProgress();
        }
        // Clearing first unsubscribes any request still in flight from an earlier call, so after
        // two quick submits only the latest one can update the view.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().setpwd(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<UserBean>>() {
                    @Override
                    public void call(ResponseData<UserBean> userBeanResponseData) {
                        // Progress is hidden on every response, even when isShowLoadingUI was
                        // false and showProgress never ran. The error path below hides it only
                        // when the flag is set.
                        modifyPassView.hideProgress();
                        if(userBeanResponseData.isSuccess()){
                            modifyPassView.resetData(userBeanResponseData.getData(),isShowLoadingUI);
                            // Fallback text for when the server message is null or empty. A
                            // non-empty server message replaces it.
                            String msg="修改成功！";
                            if(userBeanResponseData.getMessage() != null && !"".equals(userBeanResponseData.getMessage())){
                                msg=userBeanResponseData.getMessage();
                            }
                            modifyPassView.addMes(msg);
                        }else{
                            // A failed response with a null or empty message produces no further
                            // view callback beyond the hidden progress.
                            if (userBeanResponseData.getMessage() != null && !"".equals(userBeanResponseData.getMessage())) {
                                modifyPassView.fail(userBeanResponseData.getMessage());
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if(isShowLoadingUI){
                            modifyPassView.hideProgress();
                        }
                        modifyPassView.noData();
                    }
                });
        // Tracked after subscribe returns, so a clear from the next call or from unsubscribe
        // cancels it.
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
