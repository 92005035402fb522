/*
 * Loads a page of system messages (appMsgs) and shows it in the view. The request runs on the io
 * scheduler and its callbacks on the main thread. Its Subscription sits in mSubscriptions, which
 * each loadData call and unsubscribe() clear, so only the newest request reaches the view. Empty
 * pages show a server message, if there is one, and then the empty state.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.SystemMsgBean;
import com.weltenor.xxapp.contract.SystemMsgContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SystemMsgPresenterImpl implements SystemMsgContract.SystemMsgPresenter {
    SystemMsgContract.SystemMsgView systemMsgView;
    private CompositeSubscription mSubscriptions;

    public SystemMsgPresenterImpl(SystemMsgContract.SystemMsgView systemMsgView) {
        this.systemMsgView = systemMsgView;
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
    public void loadData(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            systemMsgView.showProgress();
        }
        // Drops an earlier message request so its late reply cannot overwrite this one.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().appMsgs(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<SystemMsgBean>>>() {
                    @Override
                    public void call(ResponseData<List<SystemMsgBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A successful reply with a null or zero-length page list counts as
                            // empty. For example, size 0 leads to fail(message), if the message is
                            // non-empty, followed by noData.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                systemMsgView.setData(listResponseData.getPageData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage()!= null && !"".equals(listResponseData.getMessage())) {
                                    systemMsgView.fail(listResponseData.getMessage());
                                }
                                systemMsgView.noData();
                            }
                        } else {
                            // An unsuccessful reply is shown through the shared server error
                            // display. The view gets no fail or noData call here.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }

                        // This runs for every reply, even when isShouLoadingUI was false and
                        // showProgress was never called.
                        systemMsgView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing errors are reported through ExceptionUtil
                        // and then end in noData.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI) {
                            systemMsgView.hideProgress();
                        }
                        systemMsgView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }



}
