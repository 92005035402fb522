/*
 * Loads a program's course list and detail and submits an enrollment, each through the API service
 * on an IO thread, with results delivered to courseView on the Android main thread. All three
 * calls report through the same setData method on the view, passing a TitleDetailCourseAllBean, a
 * ZhuntiDetailBean or a String depending on the call. Requests are tracked in one
 * CompositeSubscription. Only loadData clears it before starting, so loadData cancels any pending
 * detail or enroll request, while loadDataDetail and projectEnroll are added alongside whatever is
 * already running.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.TitleDetailCourseAllBean;
import com.weltenor.xxapp.contract.TitleDetailCourseListContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TitleDetialCourseListPresenter implements TitleDetailCourseListContract.TitleDetailCourseListPresenter {
    TitleDetailCourseListContract.CourseView courseView;
    /**
     * Tracks every pending request; loadData and unsubscribe clear it.
     */
    private CompositeSubscription mSubscriptions;

    public TitleDetialCourseListPresenter(TitleDetailCourseListContract.CourseView courseView) {
        this.courseView = courseView;
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Fetches the course list for a program. A non-null body goes to setData; a null body gives
     * fail (when the message is non-empty) and then noData.
     */
    @Override
    public void loadData(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            this.courseView.showProgress();
        // Clearing first means a repeated loadData replaces any earlier course-list request, but
        // it also cancels a pending detail or enroll request from this presenter.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().programCourseList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<TitleDetailCourseAllBean>>() {
                    @Override
                    public void call(ResponseData<TitleDetailCourseAllBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null) {
                                courseView.setData(listResponseData.getData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    courseView.fail(listResponseData.getMessage());
                                }
                                courseView.noData();
                            }

                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // hideProgress runs for every delivered response, even when
                        // isShouLoadingUI was false.
                        courseView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error, progress is hidden only if it was shown, and noData always
                        // follows.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            courseView.hideProgress();
                        courseView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Fetches the program detail without clearing earlier requests, so it can run alongside a
     * pending loadData or projectEnroll.
     */
    @Override
    public void loadDataDetail(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            this.courseView.showProgress();
        Subscription subscription = ApiManager.getApiService().programDetail(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<ZhuntiDetailBean>>() {
                    @Override
                    public void call(ResponseData<ZhuntiDetailBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A null body with a null or empty message reaches only hideProgress;
                            // noData is not called on this path.
                            if (listResponseData.getData() != null)
                                courseView.setData(listResponseData.getData(), isShouLoadingUI);
                            else if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                courseView.fail(listResponseData.getMessage());
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        courseView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            courseView.hideProgress();
                        courseView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Submits an enrollment; the String body goes to the same setData method that receives the
     * list and detail results.
     */
    @Override
    public void projectEnroll(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            this.courseView.showProgress();
        Subscription subscription = ApiManager.getApiService().projectEnroll(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<String>>() {
                    @Override
                    public void call(ResponseData<String> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null)
                                courseView.setData(listResponseData.getData(), isShouLoadingUI);
                            else if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                courseView.fail(listResponseData.getMessage());
                            }
                        } else {
                            // When isSuccess is false, only the server message is shown; the view
                            // gets no fail or noData.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        courseView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            courseView.hideProgress();
                        // A failed enroll request also calls noData, the same as a failed list
                        // load.
                        courseView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels all pending requests while keeping the composite usable for later calls.
        mSubscriptions.clear();
    }


}
