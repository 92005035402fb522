/*
 * Presenter that supplies the area list to an AreaView, either from the server or from a JSON copy
 * kept in SPUtils. The first successful non-empty fetch in the process stores the list and clears
 * a static flag. After that, any instance serves the cached list at once, with no request and no
 * progress. Server errors and empty replies leave the flag set, so the next call fetches again.
 */
package com.weltenor.xxapp.presenterImpl;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.AreaBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.AreaListContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AreaListPresenter implements AreaListContract.AreaPresenter {
    private AreaListContract.AreaView areaView;

    private CompositeSubscription mSubscriptions;

    /**
     * Static, so every instance shares it; it starts as true again only when the class is loaded
     * in a new process.
     */
    private static boolean isFirstLoad = true;

    /**
     * Key under which the JSON of the last non-empty area list is stored.
     */
    private static final String areaListKey = "__areaList";

    public AreaListPresenter(AreaListContract.AreaView areaView) {
        this.areaView = areaView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void loadAreaData(RequestBean requestBean, final boolean isShouLoadingUI) {
        Activity activity = (Activity) areaView;

        // Fetch from the server on the first load or when nothing is cached yet
        if (isFirstLoad || !SPUtils.contains(areaListKey)) {
            // Reached on first load or when the key is missing, so deleting the stored key alone
            // is enough to force a fresh fetch.
            if (isShouLoadingUI) {
                areaView.showProgress();
            }

            // Cancels a still-running earlier fetch before starting this one.
            mSubscriptions.clear();

            Subscription subscription = ApiManager.getApiService()
                    .getAreaList(requestBean.getParams())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<ResponseData<List<AreaBean>>>() {
                        @Override
                        public void call(ResponseData<List<AreaBean>> listResponseData) {

                            if (listResponseData.isSuccess()) {
                                if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                    areaView.setAreaData(listResponseData.getData(), isShouLoadingUI);
                                    // The list is shown first, then serialized with Gson and
                                    // written under areaListKey for later calls.
                                    SPUtils.put(areaListKey, new Gson().toJson(listResponseData.getData()));
                                    // Cleared only after a non-empty success, so a failed or empty
                                    // reply does not switch later calls to the cache.
                                    isFirstLoad = false;
                                } else {

                                    if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                        areaView.fail(listResponseData.getMessage());
                                    }
                                    areaView.noData();
                                }
                            } else {
                                ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                            }

                            areaView.hideProgress();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ExceptionUtil.exception(UIUtils.getContext(), throwable);
                            if (isShouLoadingUI) {
                                areaView.hideProgress();
                            }
                            areaView.noData();
                        }
                    });
            mSubscriptions.add(subscription);
        } else {
            String aresJson = SPUtils.get(areaListKey, "");
            // The TypeToken carries the generic List<AreaBean> type, so Gson builds AreaBean
            // elements rather than generic maps.
            List<AreaBean> list = new Gson().fromJson(aresJson, new TypeToken<List<AreaBean>>() {
            }.getType());
            // The cached path passes false and never touches progress, because the result is ready
            // immediately.
            areaView.setAreaData(list, false);

        }


    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
