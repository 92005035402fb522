/*
 * Presenter for a certificate list. loadData queries the API service for a page of certificates on
 * the io scheduler and reports the outcome to a CerView on the main thread. Each load clears the
 * single CompositeSubscription before adding its own subscription, so at most one request is live
 * and unsubscribe cancels it.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CerContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Title:证书列表presenter
 */
public class CerPresenter implements CerContract.CerPresenter {
    /**
     * Set in the constructor and used by every callback in loadData.
     */
    CerContract.CerView CerView;
    private CompositeSubscription mSubscriptions;

    public CerPresenter(CerContract.CerView CerView) {
        this.CerView = CerView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }


    @Override
    public void loadData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            CerView.showProgress();
        }
        // Cancelling the pending request here keeps an older search reply from overwriting the
        // results of a newer one.
        mSubscriptions.clear();
        Subscription rxSubscription = ApiManager.getApiService().searchCertList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CertBean>>>() {
                    @Override
                    public void call(ResponseData<List<CertBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // The list comes from getPageData, not getData. A null list or size 0
                            // counts as empty: for example, size 0 with message "m" calls
                            // fail("m") then noData().
                            if (listResponseData.getPageData()!=null&&listResponseData.getPageData().size()>0) {
                                CerView.setData(listResponseData.getPageData(), isShowLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    CerView.fail(listResponseData.getMessage());
                                }
                                CerView.noData();
                            }
                        } else {
                            // A server failure shows the message and leaves the list untouched;
                            // progress is hidden after either branch.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        CerView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On an error, progress is hidden only if this call showed it, and noData
                        // is always called.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            CerView.hideProgress();
                        }
                        CerView.noData();
                    }
                });
        mSubscriptions.add(rxSubscription);

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
