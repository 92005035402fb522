/*
 * Loads the user's certificate list (myCertificateList) and shows it as a page in the view. The
 * request runs on the io scheduler, delivers on the main thread, and is held in mSubscriptions.
 * Each new loadData call, and unsubscribe(), cancels it. Empty pages, server failures and thrown
 * errors each end in a different view call.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.StudyCertBean;
import com.weltenor.xxapp.contract.StudyCerContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class StudyCerPresenter implements StudyCerContract.StudyCerPresenter {
    StudyCerContract.StudyCerView StudyCerView;
    private CompositeSubscription mSubscriptions;

    public StudyCerPresenter(StudyCerContract.StudyCerView StudyCerView) {
        this.StudyCerView = StudyCerView;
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
    public void loadData(RequestBean requestBean, boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            StudyCerView.showProgress();
        }
        // Keeps at most one certificate request active, so a slow older reply cannot replace newer
        // data.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().myCertificateList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<StudyCertBean>>>() {
                    @Override
                    public void call(ResponseData<List<StudyCertBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // For example, a successful reply with an empty page list shows its
                            // message, if there is one, and then calls noData instead of setData.
                            if (listResponseData.getPageData() != null
                                    && listResponseData.getPageData().size() > 0){
                                StudyCerView.setData(listResponseData.getPageData(), isShowLoadingUI);
                            } else {
                                if(listResponseData.getMessage()!= null && !"".equals(listResponseData.getMessage())){
                                    StudyCerView.fail(listResponseData.getMessage());
                                }
                                StudyCerView.noData();
                            }
                        } else {
                            // An unsuccessful reply is shown through ExceptionUtil only. The
                            // view's list is left as it was.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }

                        StudyCerView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors thrown by the request are reported, and the view is set to its
                        // empty state after the progress is hidden.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShowLoadingUI) {
                            StudyCerView.hideProgress();
                        }
                        StudyCerView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
