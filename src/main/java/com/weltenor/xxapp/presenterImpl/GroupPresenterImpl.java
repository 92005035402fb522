/*
 * Fetches the user's group list from the IM API service and hands it to the group view on the main
 * thread. Success is decided by a "1" flag in the response. Any other outcome, whether a failed
 * flag, an empty list or a thrown error, leaves the view in its empty state. Requests are only
 * cancelled together by unsubscribe.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.activity.msg.ease.bean.MyGroupVo;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.bean.IMResponseBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GroupPresenterImpl implements IMContract.GroupPresenter {

    private IMContract.GroupView  groupView;
    private CompositeSubscription compositeSubscription;

    public GroupPresenterImpl(IMContract.GroupView groupView) {
        this.groupView = groupView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void getData(IMRequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            groupView.showProgress();
        }

        // The whole request bean is sent to the IM service, not a params map. No earlier query is
        // cancelled, so overlapping calls each stay in the set and each one reports to the view.
        Subscription subscription = ApiManager.getIMApiService()
                .queryList(requestBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<IMResponseBean<List<MyGroupVo>>>() {
                    @Override
                    public void call(IMResponseBean<List<MyGroupVo>> listIMResponseBean) {
                        // Calling equals on the literal keeps a null flag from throwing, and a
                        // null flag then counts as failure.
                        if ("1".equals(listIMResponseBean.getSuccess())) {
                            // An empty successful list is reported to the view through noData.
                            if (listIMResponseBean.getData() != null && listIMResponseBean.getData().size() > 0) {
                                groupView.setData(listIMResponseBean.getData(), isShowLoadingUI);
                            } else {
                                groupView.noData();
                            }
                        } else {
                            // A failed flag shows the server message and then puts the view in its
                            // empty state.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),""+listIMResponseBean.getMessage());
                            groupView.noData();
                        }

                        // Hidden after every branch of a delivered response, whether or not
                        // progress was shown.
                        groupView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            groupView.hideProgress();
                        }
                        groupView.noData();

                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear cancels every pending query and keeps the set ready for later calls.
        compositeSubscription.clear();
    }

}
