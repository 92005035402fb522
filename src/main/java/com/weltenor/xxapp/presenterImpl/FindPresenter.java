/*
 * Loads the index data and the user's app menu for the find view through the API service,
 * delivering both on the main thread. Both loads clear the same composite set before starting, so
 * each one cancels the other as well as its own earlier run. Calling one right after the other
 * leaves only the second in flight. An empty result goes to noData, after any non-empty server
 * message has gone to fail. Thrown errors go to ExceptionUtil.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.IndexBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.FindContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class FindPresenter implements FindContract.FindPresenter {

    FindContract.FindView findView;
    private CompositeSubscription mSubscriptions;

    public FindPresenter(FindContract.FindView findView) {
        this.findView = findView;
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
    public void loadData(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            findView.showProgress();
        }

        // This clears the shared set, so it also cancels a pending loadMenuData. For example,
        // calling loadData and then loadMenuData straight away means only the menu result reaches
        // the view.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService()
                .studyappindex(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<IndexBean>>() {
                    @Override
                    public void call(ResponseData<IndexBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // The index is a single object, so a null check alone decides between
                            // setData and the empty branch.
                            if (listResponseData.getData() != null) {
                                findView.setData(listResponseData.getData(), isShouLoadingUI);
                            } else {
                                if(listResponseData.getMessage()!=null && !"".equals(listResponseData.getMessage())) {
                                    findView.fail(listResponseData.getMessage());
                                }
                                findView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }
                        // Hidden after every branch of a delivered response, even if this call
                        // never showed progress.
                        findView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a thrown error, progress is hidden only when this call showed it, and
                        // noData always follows.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShouLoadingUI) {
                            findView.hideProgress();
                        }
                        findView.noData();
                    }
                });
        mSubscriptions.add(subscription);

    }

    @Override
    public void loadMenuData(RequestBean requestBean, final boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            findView.showProgress();
        }

       // Clearing here cancels a pending loadData as well as an earlier menu load.
       mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService()
                .myAppList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<AppBean>>>() {
                    @Override
                    public void call(ResponseData<List<AppBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // The menu is a list, so a null or empty page list both count as no
                            // data.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size()>0) {
                                findView.setMenuData(listResponseData.getPageData(), isShouLoadingUI);
                            } else {
                                if(listResponseData.getMessage()!=null && !"".equals(listResponseData.getMessage())) {
                                    findView.fail(listResponseData.getMessage());
                                }
                                findView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }
                        // Hidden after every branch of a delivered response, including a server
                        // failure.
                        findView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error while loading the menu ends in noData, the same as the
                        // index path.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShouLoadingUI) {
                            findView.hideProgress();
                        }
                        findView.noData();
                    }
                });
        mSubscriptions.add(subscription);

    }
}
