/*
 * Fetches the user's search keys (mySearchKeys) and forwards them to the view. The request runs on
 * the io scheduler and its callbacks on the main thread. Each loadData call first clears
 * mSubscriptions, so only the newest request reports back. unsubscribe() cancels it as well.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.SearchKeyBean;
import com.weltenor.xxapp.contract.SearchKeyContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SearchKeyPresenter implements SearchKeyContract.SearchKeyPresenter {
    SearchKeyContract.SearchKeyView searchKeyView;
    private CompositeSubscription mSubscriptions;

    public SearchKeyPresenter(SearchKeyContract.SearchKeyView searchKeyView) {
        this.searchKeyView = searchKeyView;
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
            searchKeyView.showProgress();
        }
        // Drops any previous search key request so an older response cannot overwrite a newer one.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().mySearchKeys(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<SearchKeyBean>>() {
                    @Override
                    public void call(ResponseData<SearchKeyBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A successful response with null data counts as empty. A non-empty
                            // server message is shown first, then noData is called.
                            if (listResponseData.getData() != null) {
                                searchKeyView.setData(listResponseData.getData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage()!= null && !"".equals(listResponseData.getMessage())) {
                                    searchKeyView.fail(listResponseData.getMessage());
                                }
                                searchKeyView.noData();
                            }
                        } else {
                            // A response marked unsuccessful goes to the shared server error
                            // display. The view gets no fail or noData call in that case.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }

                        // This runs for every response, whether or not showProgress was called.
                        searchKeyView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error is reported, the progress is hidden only if it was shown,
                        // and the view then shows its empty state.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShouLoadingUI) {
                            searchKeyView.hideProgress();
                        }
                        searchKeyView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }


}
