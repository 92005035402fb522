/*
 * Loads the list of classes a user can choose from and submits the chosen class. Requests run on
 * the I/O scheduler, and callbacks run on the main thread. All requests share one composite. A
 * list load cancels only the previous list load via mLoadSubscription, while submitting a
 * selection clears the whole composite, cancelling any pending list load as well. unsubscribe()
 * cancels whatever is still pending.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.ProjectClassContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * describe:选择班级
 */

public class ProjectClassPresenterImpl implements ProjectClassContract.ProjectClassPresenter {

    ProjectClassContract.ProjectClassView projectClassView;

    private CompositeSubscription mSubscriptions;

    /**
     * Latest list request; after sumbitSelectClass clears the composite it may refer to a
     * subscription that clear has already cancelled.
     */
    private Subscription mLoadSubscription;

    public ProjectClassPresenterImpl(ProjectClassContract.ProjectClassView projectClassView) {
        this.projectClassView = projectClassView;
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
    public void loadProjectClass(RequestBean requestBean) {
        // Cancels a pending list load, so only the latest list request answers.
        if (mLoadSubscription != null) {
            mSubscriptions.remove(mLoadSubscription);
        }
        Subscription subscription = ApiManager.getApiService().projectClassList1(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<ProjectClassBean>>>() {
                    @Override
                    public void call(ResponseData<List<ProjectClassBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A null list and an empty list both lead to noData(), so setData()
                            // never receives an empty list.
                            if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                projectClassView.setData(listResponseData.getData());
                            } else {
                                projectClassView.noData();
                            }
                        } else {
                            // A server-reported failure only shows the message and leaves the
                            // view's list as it was.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        projectClassView.noData();

                    }
                });
        mLoadSubscription = subscription;
        mSubscriptions.add(subscription);
    }

    @Override
    public void sumbitSelectClass(RequestBean requestBean) {
        // Clears every pending request, including an in-flight list load, before sending the
        // selection.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().changeclazz(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> baseBean) {
                        // The server message is shown on both outcomes, after the view has
                        // received the boolean result.
                        if (baseBean.isSuccess()) {
                            projectClassView.SelectClassResult(true);
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), baseBean.getMessage());
                        } else {
                            projectClassView.SelectClassResult(false);
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), baseBean.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        // A thrown error calls noData() rather than SelectClassResult(false), so
                        // the view gets no explicit failed result for the submission.
                        projectClassView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }
}
