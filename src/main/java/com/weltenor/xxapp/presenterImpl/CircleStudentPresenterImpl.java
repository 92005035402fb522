/*
 * Loads the student list of a circle group for a StudentGroupView, one request at a time. getData
 * clears the CompositeSubscription, then subscribes a request that runs on the io scheduler and
 * replies on the main thread. It then shows progress if asked and stores the subscription.
 * unsubscribe clears the same composite.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CircleStudentContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CircleStudentPresenterImpl implements CircleStudentContract.StudentGroupPresenter {
    private CircleStudentContract.StudentGroupView studentGroupView;
    /**
     * Holds at most one request, because getData clears it before adding the new subscription.
     */
    private CompositeSubscription compositeSubscription;

    public CircleStudentPresenterImpl(CircleStudentContract.StudentGroupView studentGroupView) {
        this.studentGroupView = studentGroupView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        compositeSubscription.clear();
    }

    @Override
    public void getData(RequestBean requestBean, final boolean isShowLoadingUi) {
        // Any earlier request is cleared, so only the latest load delivers its reply.
        compositeSubscription.clear();
        // When getData runs on the main thread, the reply is posted there and cannot arrive before
        // showProgress below has run, even though the request is subscribed first.
        Subscription subscription = ApiManager.getApiService().circleGroupStudentList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<YearBookBean>>>() {
                    @Override
                    public void call(ResponseData<List<YearBookBean>> listResponseData) {
                        // Progress is hidden on every reply, whether or not it was shown.
                        studentGroupView.hideProgress();
                        if (listResponseData.isSuccess()) {
                            // A null or zero-size page gives noData. For example, 5 entries go to
                            // setData with isShowLoadingUi.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                studentGroupView.setData(listResponseData.getPageData(), isShowLoadingUi);
                            } else {
                                studentGroupView.noData();
                            }
                        } else {
                            // A server failure only shows the message; setData and noData are
                            // skipped.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // Errors show the empty state and hide progress.
                        studentGroupView.hideProgress();
                        studentGroupView.noData();
                    }
                });
        // Runs after the subscription is created but before it is stored in the composite.
        if (isShowLoadingUi) {
            studentGroupView.showProgress();
        }
        compositeSubscription.add(subscription);
    }

}
