/*
 * Drives a detail screen with two independent requests: a detail load and a sign-up post. Both run
 * on the io scheduler, deliver on the main thread and are kept in one CompositeSubscription, so
 * unsubscribe cancels both. A new detail load cancels only the previous detail load, tracked in
 * mDetailSubscription; sign-ups never cancel one another and report only true or false to the
 * view.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.contract.ZhuanTiDetailContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ZhuantiDetailPresenterImpl implements ZhuanTiDetailContract.ZhuantiDetailPresenter {

    private ZhuanTiDetailContract.ZhuantiDetailView zhuantiDetailView;
    private CompositeSubscription mSubscriptions;
    /**
     * Last detail request, kept so the next load can remove it; CompositeSubscription.remove also
     * unsubscribes the removed request.
     */
    private Subscription mDetailSubscription;

    public ZhuantiDetailPresenterImpl(ZhuanTiDetailContract.ZhuantiDetailView zhuantiDetailView) {
        this.zhuantiDetailView = zhuantiDetailView;
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Each call adds a new subscription without cancelling earlier ones, so several quick calls
     * post several sign-ups and each reports its own result.
     */
    @Override
    public void qiandao(RequestBean requestBean) {
        Subscription subscription = ApiManager.getApiService().saveSignup(requestBean.getParams()).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            zhuantiDetailView.setQiandaoResult(true);
                        } else {
                            zhuantiDetailView.setQiandaoResult(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors give no toast; the view only learns that signing up failed.
                    @Override
                    public void call(Throwable throwable) {
                        zhuantiDetailView.setQiandaoResult(false);
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    /**
     * Cancels every running request, so no callbacks reach the view after unsubscribe.
     */
    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void loadZhauntidata(RequestBean requestBean) {
        zhuantiDetailView.showProgress();
        // Only a previous detail load is cancelled; a sign-up still in flight keeps running.
        if (mDetailSubscription != null) {
            mSubscriptions.remove(mDetailSubscription);
        }
        Subscription subscription = ApiManager.getApiService().zhuantixiangqing(requestBean.getParams()).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<ZhuntiDetailBean>>() {
                    @Override
                    public void call(ResponseData<ZhuntiDetailBean> listResponseData) {
                        // Progress is hidden before anything else on both the reply and the error
                        // path.
                        zhuantiDetailView.hideProgress();
                        if (listResponseData.isSuccess()) {
                            // The data is passed on as returned, even when it is null; only the
                            // error path calls noData.
                            zhuantiDetailView.setData(listResponseData.getData());

                        } else {
                            // A failed reply toasts the server message but calls neither setData
                            // nor noData.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        zhuantiDetailView.hideProgress();
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        zhuantiDetailView.noData();
                    }
                });
        // Remembered so the next loadZhauntidata call can cancel exactly this request.
        mDetailSubscription = subscription;
        mSubscriptions.add(subscription);
    }
}
