/*
 * Presenter that fetches category data for a CategoryView in two pairs of parallel requests that
 * share one CompositeSubscription. loadData clears that composite, then starts the course and news
 * category requests. It uses a pending counter so that progress is hidden only after both finish.
 * loadFilterAndOrderData starts the filter and order field requests without clearing, so they run
 * beside anything already active, and each hides progress on its own. All callbacks are delivered
 * on the main thread, where the counter is read and changed.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.bean.OrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CategoryContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CategoryPresenter implements CategoryContract.CategoryPresenter {
    /**
     * The field has the same name as the view type, so CategoryView in the method bodies refers to
     * this field, not to the type.
     */
    CategoryContract.CategoryView CategoryView;
    private CompositeSubscription mSubscriptions;
    /**
     * Number of requests from the current loadData call that have not yet reported. It is set to 2
     * before they start, and whichever callback ends each request decrements it once.
     */
    private int mPendingCategoryRequests;

    public CategoryPresenter(CategoryContract.CategoryView CategoryView) {
        this.CategoryView = CategoryView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void loadData(RequestBean requestBean, final boolean isShouLoadingUI) {

        if (isShouLoadingUI) {
            CategoryView.showProgress();
        }

        // Cancels every request in the composite, including filter and order ones, before the
        // counter is reset. This keeps replies of cancelled requests from being delivered and
        // decrementing the new count.
        mSubscriptions.clear();
        mPendingCategoryRequests = 2;

        Subscription subscription = ApiManager.getApiService()
                .courseCategorys(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CategoryBean>>>() {
                    @Override
                    public void call(ResponseData<List<CategoryBean>> listResponseData) {

                        // Only a successful, non-empty reply reaches the course setter. An empty
                        // one goes to fail (when its message is non-empty) and then to noData.
                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                CategoryView.setCourseCategoryData(listResponseData.getData(), isShouLoadingUI);

                            } else {

                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    CategoryView.fail(listResponseData.getMessage());
                                }
                                CategoryView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                        // Progress is hidden once both category requests have finished.
                        if (--mPendingCategoryRequests == 0) {
                            // When both requests succeed, the first to finish takes the counter
                            // from 2 to 1 and the second takes it from 1 to 0 and hides progress.
                            // On this success path progress is hidden regardless of
                            // isShouLoadingUI.
                            CategoryView.hideProgress();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // On an error the counter still drops, but progress is hidden only if it
                        // was shown. For example, if news succeeds (2 to 1) and this request fails
                        // (1 to 0) with isShouLoadingUI false, hideProgress is never called.
                        if (--mPendingCategoryRequests == 0 && isShouLoadingUI) {
                            CategoryView.hideProgress();
                        }
                        // noData runs on any error, even if the other request has already filled
                        // its part of the view.
                        CategoryView.noData();
                    }
                });
        mSubscriptions.add(subscription);


        // Uses the same params as the course request; the two run in parallel and may finish in
        // either order.
        Subscription subscription2 = ApiManager.getApiService()
                .newsCategorys(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CategoryBean>>>() {
                    @Override
                    public void call(ResponseData<List<CategoryBean>> listResponseData) {

                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                // News categories go to their own setter, so the view receives
                                // course and news data separately.
                                CategoryView.setNewsCategoryData(listResponseData.getData(), isShouLoadingUI);

                            } else {

                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    CategoryView.fail(listResponseData.getMessage());
                                }
                                CategoryView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                        if (--mPendingCategoryRequests == 0) {
                            CategoryView.hideProgress();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (--mPendingCategoryRequests == 0 && isShouLoadingUI) {
                            CategoryView.hideProgress();
                        }
                        CategoryView.noData();
                    }
                });
        mSubscriptions.add(subscription2);
    }

    /**
     * type is passed through unchanged to setFilterData and setOrderData, so the view receives it
     * together with the fields.
     */
    @Override
    public void loadFilterAndOrderData(RequestBean requestBean, final boolean isShouLoadingUI, final String type) {
        if (isShouLoadingUI) {
            CategoryView.showProgress();
        }

        // There is no clear here: a running loadData pair keeps going, and these two requests
        // never touch its pending count.
        Subscription subscription3 = ApiManager.getApiService()
                .filterFields(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<FilterBean>>>() {
                    @Override
                    public void call(ResponseData<List<FilterBean>> listResponseData) {

                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                CategoryView.setFilterData(listResponseData.getData(), isShouLoadingUI, type);

                            } else {

                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    CategoryView.fail(listResponseData.getMessage());
                                }
                                CategoryView.noData();
                            }

                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                        // Hidden after this response alone, so whichever of the filter and order
                        // requests answers first hides progress while the other may still be
                        // running.
                        CategoryView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI) {
                            CategoryView.hideProgress();
                        }
                        // Both requests call noData on an error or an empty reply, so one of them
                        // failing still signals no data even if the other has filled its part.
                        CategoryView.noData();
                    }
                });
        mSubscriptions.add(subscription3);

        Subscription subscription4 = ApiManager.getApiService()
                .orderFields(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<OrderBean>>>() {
                    @Override
                    public void call(ResponseData<List<OrderBean>> listResponseData) {

                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                CategoryView.setOrderData(listResponseData.getData(), isShouLoadingUI, type);

                            } else {

                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    CategoryView.fail(listResponseData.getMessage());
                                }
                                CategoryView.noData();
                            }

                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                        // Same unconditional hide as in the filter callback.
                        CategoryView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI) {
                            CategoryView.hideProgress();
                        }
                        CategoryView.noData();
                    }
                });
        mSubscriptions.add(subscription4);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels all four kinds of request at once, since every subscription goes into this
        // composite.
        mSubscriptions.clear();
    }
}
