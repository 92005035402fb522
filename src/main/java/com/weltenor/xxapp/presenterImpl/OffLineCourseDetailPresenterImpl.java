/*
 * Fetches the detail of one offline course and shows it in a view, with the request on the IO
 * scheduler and callbacks on the main thread. The load shows progress first, cancels earlier
 * requests held in the composite subscription, and hides progress on every outcome. Success passes
 * the returned bean to setData, a server failure shows its message, and a thrown error ends in
 * noData. unsubscribe clears the composite.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.OffLineBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.OfflineCourseDetailContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffLineCourseDetailPresenterImpl implements OfflineCourseDetailContract.OffLineCourseDetailPresenter{
    private OfflineCourseDetailContract.OffLineCourseDetailView offLineCourseDetailView;
    private CompositeSubscription mSubscriptions;

    public OffLineCourseDetailPresenterImpl(OfflineCourseDetailContract.OffLineCourseDetailView offLineCourseDetailView){
        this.offLineCourseDetailView=offLineCourseDetailView;
        mSubscriptions = new CompositeSubscription();
    }
    @Override
    public void loadOffLineCourse(RequestBean requestBean) {
        // Progress is always shown here because there is no loading flag, and both callbacks hide
        // it.
        offLineCourseDetailView.showProgress();
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().offlineCourseDetail(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<OffLineBean>>() {
                    @Override
                    public void call(ResponseData<OffLineBean> myClassDetailBeanResponseData) {
                        // Hidden before branching, so neither a success nor a failure leaves the
                        // indicator running.
                        offLineCourseDetailView.hideProgress();
                        if(myClassDetailBeanResponseData.isSuccess()){
                            // The bean is passed without a null check, so a successful response
                            // with no data reaches setData as null.
                            offLineCourseDetailView.setData(myClassDetailBeanResponseData.getData());
                        }else{
                            // A server failure does not call noData. Only the error path does.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), myClassDetailBeanResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        offLineCourseDetailView.hideProgress();
                        // Progress is hidden before the helper runs, so the indicator is already
                        // gone when the error is reported.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        offLineCourseDetailView.noData();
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
