/*
 * Loads one course's details, saves course info and enrols in the course through the API service.
 * Each result is delivered to the detail view on the main thread. All three requests share one
 * composite set. A detail load replaces only the earlier detail load, while the save and enrol
 * requests just accumulate until unsubscribe clears everything. Only the detail load drives the
 * progress indicator, and only its server failures show a message.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CourseDetailContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CourseDetailPresenterImpl implements CourseDetailContract.CourseDetaiPresenter {

    private CourseDetailContract.CourseDetailView courseDetailView;
    private CompositeSubscription mSubscriptions;
    /**
     * The most recent detail request, so the next loadCourseDetail can drop it from the set.
     */
    private Subscription mDetailSubscription;

    public CourseDetailPresenterImpl(CourseDetailContract.CourseDetailView courseDetailView) {
        this.courseDetailView = courseDetailView;
        mSubscriptions = new CompositeSubscription();
    }


    @Override
    public void loadCourseDetail(RequestBean requestBean) {
          // Progress is shown on every call, because this method has no flag for a silent load.
          courseDetailView.showProgress();
          // Only an earlier detail request is cancelled here. setTime and chooseCourse add to the
          // set without clearing, so they run alongside a detail load and a later one keeps them.
          if (mDetailSubscription != null) {
              mSubscriptions.remove(mDetailSubscription);
          }
        Subscription subscription = ApiManager.getApiService()
                .onlineCourseDetail(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<CourseDetailBean>>() {
                    @Override
                    public void call(ResponseData<CourseDetailBean> listResponseData) {
                        courseDetailView.hideProgress();
                        if (listResponseData.isSuccess()) {
                            // The data is handed to setData as returned, with no null or empty
                            // check.
                            courseDetailView.setData(listResponseData.getData());
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // No error message is shown here. The view only hides progress and
                        // switches to its empty state.
                        courseDetailView.hideProgress();
                        courseDetailView.noData();
                    }
                });
        mDetailSubscription = subscription;
        mSubscriptions.add(subscription);

    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
       // clear cancels the detail, save and enrol requests alike and keeps the set usable for
       // later calls.
       mSubscriptions.clear();
    }

    @Override
    public void setTime(RequestBean requestBean) {
        // The save runs in the background, and both of its outcomes are ignored, so the view is
        // never told whether it worked. Only unsubscribe cancels it.
        Subscription subscription = ApiManager.getApiService()
                .courseInfoSave(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                        } else {
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        mSubscriptions.add(subscription);

    }

    @Override
    public void chooseCourse(RequestBean requestBean) {
        // The view gets true only when isSuccess holds. A server-reported failure and a thrown
        // error both give false, and no message is shown.
        Subscription subscription = ApiManager.getApiService()
                .chooseCourse(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            courseDetailView.chooseCourse(true);
                        } else {
                            courseDetailView.chooseCourse(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        courseDetailView.chooseCourse(false);
                    }
                });
        mSubscriptions.add(subscription);
    }
}
