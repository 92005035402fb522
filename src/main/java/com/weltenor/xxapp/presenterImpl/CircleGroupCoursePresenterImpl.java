/*
 * Loads group course data for a CircleGroupCourseView. getData requests it through the API
 * service, handles the reply on the main thread, and keeps the subscription in a
 * CompositeSubscription that unsubscribe clears. Progress is hidden on both the reply path and the
 * error path, and either a null data object or an error leads to noData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.CircleMyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CircleGroupCoursePresenterImpl implements CircleContract.CircleGroupCoursePresenter {
    CircleContract.CircleGroupCourseView circleGroupCourseView;
    /**
     * Created with the presenter; clear() in unsubscribe empties it but leaves it usable.
     */
    CompositeSubscription compositeSubscription = new CompositeSubscription();

    public CircleGroupCoursePresenterImpl(CircleContract.CircleGroupCourseView circleGroupCourseView) {
        this.circleGroupCourseView = circleGroupCourseView;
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
        if (isShowLoadingUi) {
            circleGroupCourseView.showProgress();
        }
        // Pending requests are not cleared first. Although subscribeOn comes after observeOn here,
        // the request still runs on io, and only the position of observeOn decides where callbacks
        // run.
        Subscription subscription = ApiManager.getApiService().circleOnlineGroupCourseList(requestBean.getParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<ResponseData<CircleMyGroupCourseDataBean>>() {
                    @Override
                    public void call(ResponseData<CircleMyGroupCourseDataBean> circleMyGroupCourseDataBeanResponseData) {
                        // Hidden unconditionally, so a quiet load with isShowLoadingUi false also
                        // calls hideProgress.
                        circleGroupCourseView.hideProgress();
                        if (circleMyGroupCourseDataBeanResponseData.isSuccess()) {
                            if (circleMyGroupCourseDataBeanResponseData.getData()!=null) {
                                // Only a null data object counts as empty; the bean's own contents
                                // are not checked here.
                                circleGroupCourseView.setData(circleMyGroupCourseDataBeanResponseData.getData(),isShowLoadingUi);
                            } else {
                                circleGroupCourseView.noData();
                            }
                        } else {
                            // "" + message turns a null message into the text "null".
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),""+circleMyGroupCourseDataBeanResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        // Errors hide the progress indicator and show the empty state.
                        circleGroupCourseView.hideProgress();
                        circleGroupCourseView.noData();
                    }
                });
        compositeSubscription.add(subscription);
    }
}
