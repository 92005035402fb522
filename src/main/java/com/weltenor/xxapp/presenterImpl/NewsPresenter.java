/*
 * Serves two screens with one presenter: a paged news list and a single article detail. Each is
 * fetched through the shared API service on the IO scheduler and delivered on the main thread. The
 * constructor decides which screen is served: one sets the list view and the other sets the detail
 * view, leaving the other field null. A given instance therefore fits only loadData or only
 * loadDataDetail. Both loads cancel pending requests through the single composite subscription,
 * which unsubscribe also clears.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.NewsContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewsPresenter implements NewsContract.NewsPresenter{
    /**
     * Set only by the list constructor, and null when the detail constructor was used.
     */
    NewsContract.NewsView newsView;
    /**
     * Set only by the detail constructor, and null when the list constructor was used.
     */
    NewsContract.NewsDetailView newsDetailView;
    private CompositeSubscription mSubscriptions;

    public NewsPresenter(NewsContract.NewsView newsView){
        this.newsView=newsView;
        mSubscriptions = new CompositeSubscription();
    }
    /**
     * Needs an instance built with the list view. The loading flag gates showProgress and the
     * error path's hideProgress, and is forwarded to setData.
     */
    @Override
    public void loadData(RequestBean requestBean, final boolean isShouLoadingUI) {
        if(isShouLoadingUI){
            newsView.showProgress();
        }
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().searchNewsList(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<MyClassDetailBean.HotNoticeBean>>>() {
                    @Override
                    public void call(ResponseData<List<MyClassDetailBean.HotNoticeBean>> listResponseData) {
                        if(listResponseData.isSuccess()){
                            // List items are HotNoticeBean entries nested in the class detail
                            // bean. A null page or an empty page takes the empty branch.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                newsView.setData(listResponseData.getPageData(), isShouLoadingUI);
                            } else {
                                // An empty page shows the server message when one exists, and
                                // always ends in noData.
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    newsView.fail(listResponseData.getMessage());
                                }
                                newsView.noData();
                            }
                        }else{
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // Runs after every response branch, even when progress was never shown.
                        newsView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if(isShouLoadingUI){
                            newsView.hideProgress();
                        }
                        newsView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }
    /**
     * Second constructor overload, chosen by the static type of the argument. A view that
     * implements both contract interfaces makes the call ambiguous unless it is cast to one of
     * them.
     */
    public NewsPresenter(NewsContract.NewsDetailView newsDetailView){
        this.newsDetailView=newsDetailView;
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Needs an instance built with the detail view. The response carries one HotNoticeBean in
     * getData rather than a page.
     */
    @Override
    public void loadDataDetail(RequestBean requestBean, final boolean isShouLoadingUI) {
        if(isShouLoadingUI){
            newsDetailView.showProgress();
        }
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().articleDetail(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<MyClassDetailBean.HotNoticeBean>>() {
                    @Override
                    public void call(ResponseData<MyClassDetailBean.HotNoticeBean> listResponseData) {
                        if(listResponseData.isSuccess()){
                            // Unlike the list branch, a null article never calls noData. The view
                            // gets fail only when the server sent a non-empty message.
                            if (listResponseData.getData() != null) {
                                newsDetailView.setData(listResponseData.getData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    newsDetailView.fail(listResponseData.getMessage());
                                }
                            }
                        }else{
                            // A server failure shows the message through the helper and leaves the
                            // detail view as it was.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        newsDetailView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if(isShouLoadingUI){
                            newsDetailView.hideProgress();
                        }
                        // Only the error path calls noData on the detail view.
                        newsDetailView.noData();
                    }
                });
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
