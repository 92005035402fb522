/*
 * Runs a course search through the API service and passes the page of results to the course view
 * on the main thread. Each new search clears the composite set first, so it cancels any earlier
 * search and only the latest one can update the view. An empty result calls noData, after first
 * passing any non-empty server message to fail.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CourseContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CoursePresenter implements CourseContract.CoursePresenter {

    CourseContract.CourseView courseView;
    private CompositeSubscription mSubscriptions;

    public CoursePresenter(CourseContract.CourseView courseView) {
        this.courseView = courseView;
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
            courseView.showProgress();
        }
        // Clearing the whole set cancels an unfinished earlier search before this one starts.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService()
                .searchCourseList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<CourseBean>>>() {
                    @Override
                    public void call(ResponseData<List<CourseBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size()>0) {
                                courseView.setData(listResponseData.getPageData(), isShouLoadingUI);
                            } else {
                                // With an empty result, a non-empty server message reaches fail
                                // first, and noData then follows in every case. For example, a
                                // null or "" message skips fail.
                                if(listResponseData.getMessage()!=null && !"".equals(listResponseData.getMessage())) {
                                    courseView.fail(listResponseData.getMessage());
                                }
                                courseView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }
                        // This runs after every branch of a delivered response, including a server
                        // failure, so progress is always hidden once a response arrives.
                        courseView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        // On a thrown error, progress is hidden only if this call showed it, and
                        // the view is left in its empty state.
                        if (isShouLoadingUI) {
                            courseView.hideProgress();
                        }
                        courseView.noData();
                    }
                });
        mSubscriptions.add(subscription);

    }
}
