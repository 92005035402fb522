/*
 * Fetches the tenant list from the API and passes the outcome to the view's callbacks. loadData
 * cancels any earlier request held in the shared CompositeSubscription, runs the call on the io
 * scheduler and delivers on the Android main thread, so each view call runs on the UI thread.
 * unsubscribe cancels whatever is still running.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.UserTenantBean;
import com.weltenor.xxapp.contract.UserTenantContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserTenantPresenter implements UserTenantContract.UserTenantPresenter {

    UserTenantContract.UserTenantView UserTenantView;
    /**
     * clear() unsubscribes the held requests but leaves the composite usable for the next add,
     * which unsubscribe() would not.
     */
    private CompositeSubscription mSubscriptions;

    public UserTenantPresenter(UserTenantContract.UserTenantView UserTenantView) {
        this.UserTenantView = UserTenantView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    /**
     * isShowLoadingUI decides whether the spinner appears and is also passed on to setData.
     */
    @Override
    public void loadData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            UserTenantView.showProgress();
        }
        // Cancelling first means only the latest request reaches the view, so a slow older reply
        // cannot overwrite newer data.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().myTenantList(requestBean.getParams()).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<UserTenantBean>>>() {
                    @Override
                    public void call(ResponseData<List<UserTenantBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A successful reply with null or zero items counts as no data.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                UserTenantView.setData(listResponseData.getPageData(), isShowLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {//如果有提示信息，则弹出提示信息
                                    UserTenantView.fail(listResponseData.getMessage());
                                }
                                UserTenantView.noData();
                            }
                        } else {
                            // A failed reply only gets a toast; noData is not called on this path.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // Called on every reply, even when no spinner was shown.
                        UserTenantView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            UserTenantView.hideProgress();
                        }
                        UserTenantView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
