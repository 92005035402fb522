/*
 * Loads incoming friend requests and accepts or rejects one of them through the IM API, reporting
 * to a FriendView. getData lists the requests, and disposeFriend sends a decision, then echoes the
 * original request bean back to the view on success. Both chains run on the IO scheduler and
 * deliver on the main thread. They share one CompositeSubscription, so a single unsubscribe
 * cancels whichever of them is pending.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.activity.msg.ease.bean.FriendRequestVo;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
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

public class IMFriendPresenterImpl implements IMContract.FriendPresenter {

    /**
     * The same view receives list results, dispose results, progress changes and empty states from
     * both requests.
     */
    private IMContract.FriendView friendView;
    private CompositeSubscription compositeSubscription;

    public IMFriendPresenterImpl(IMContract.FriendView friendView) {

        this.friendView = friendView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    /**
     * Clears pending requests from this presenter so they no longer call back into the view
     * after unsubscribe.
     */
    @Override
    public void unsubscribe() {
        compositeSubscription.clear();
    }

    @Override
    public void getData(IMRequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            friendView.showProgress();
        }
        // newFriends returns the list of pending requests. A null or zero-size list goes to
        // noData, and a non-empty list goes to setData.
        Subscription subscription = ApiManager.getIMApiService().newFriends(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<List<FriendRequestVo>>>() {
                    @Override
                    public void call(IMResponseBean<List<FriendRequestVo>> listIMResponseBean) {
                        // A success value other than "1" shows the server message but leaves the
                        // current list and skips noData.
                        if (listIMResponseBean.getSuccess().equals("1")) {
                            if (listIMResponseBean.getData() != null  && listIMResponseBean.getData().size()>0) {
                                friendView.setData(listIMResponseBean.getData(), isShowLoadingUI);
                            } else {
                                friendView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), "" + listIMResponseBean.getMessage());
                        }
                        // Progress is hidden on every response path, whether or not it was shown.
                        friendView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any thrown error ends in noData after the error is reported.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            friendView.hideProgress();
                        }
                        friendView.noData();
                    }
                });


        compositeSubscription.add(subscription);

    }

    /**
     * requestBean is final so the success callback can pass the same instance back to
     * setDisposeFriSucc. The view can then tell which request was handled.
     */
    @Override
    public void disposeFriend(final IMRequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            friendView.showProgress();
        }
        Subscription subscription = ApiManager.getIMApiService().disposeFriend(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<BaseBean>>() {
                    @Override
                    public void call(IMResponseBean<BaseBean> imResponseBean) {
                        // Only the success flag matters here. The response data is never read.
                        if (imResponseBean.getSuccess().equals("1")) {
                            friendView.setDisposeFriSucc(requestBean);
                        } else {
                            // A rejected decision shows the server message and also calls noData,
                            // unlike the server-error branch of getData.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), "" + imResponseBean.getMessage());
                            friendView.noData();
                        }

                        friendView.hideProgress();

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This path reports the error through getExceptionMsg rather than
                        // exception. It then behaves like getData's failure path: the spinner is
                        // hidden if this call showed it, and noData is called.
                        ExceptionUtil.getExceptionMsg(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            friendView.hideProgress();
                        }
                        friendView.noData();
                    }
                });

        compositeSubscription.add(subscription);
    }
}
