/*
 * Sends a friend application and a silent is-friend check to the IM API, then relays the outcomes
 * to an ApplyFriendView. Each call runs the network request on the IO scheduler and delivers its
 * result on the Android main thread, so view methods run on the UI thread. Both requests are added
 * to one CompositeSubscription, and unsubscribe clears it so no callback reaches the view
 * afterwards.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.FriendBean;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.bean.IMResponseBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class IMApplyFriendPresenterImpl implements IMContract.ApplyFriendPresenter {
    private IMContract.ApplyFriendView friendView;
    private CompositeSubscription compositeSubscription;

    public IMApplyFriendPresenterImpl(IMContract.ApplyFriendView friendView) {
        this.friendView = friendView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Clear, unlike unsubscribe on the composite itself, leaves it usable, so later getData or
        // isFriend calls can still register.
        compositeSubscription.clear();
    }

    @Override
    public void getData(IMRequestBean requestBean, final boolean isShowLoadingUI) {
        // The flag shows the spinner here, decides whether the error path hides it, and is
        // forwarded to setData.
        if (isShowLoadingUI) {
            friendView.showProgress();
        }
        Subscription subscription = ApiManager.getIMApiService().applyFriend(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<BaseBean>>() {
                    @Override
                    public void call(IMResponseBean<BaseBean> imResponseBean) {
                        // Only a success string of "1" counts as accepted. Any other value shows
                        // the server message and leaves the view's data as it was. The "" prefix
                        // turns a null message into the text "null".
                        if (imResponseBean.getSuccess().equals("1")) {
                            if (imResponseBean.getData() != null) {
                                friendView.setData(imResponseBean, isShowLoadingUI);
                            } else {
                                friendView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), "" + imResponseBean.getMessage());
                        }
                        // This runs after either branch, so a response hides the progress even
                        // when the flag was false.
                        friendView.hideProgress();

                    }

                }, new Action1<Throwable>() {
                    // A network or parsing failure is reported, the spinner is hidden only if this
                    // call showed it, and the view is switched to its empty state.
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            friendView.hideProgress();
                        }
                        friendView.noData();
                    }
                });

        compositeSubscription.add(subscription);
    }

    @Override
    public void isFriend(IMRequestBean requestBean) {
        Subscription subscription = ApiManager.getIMApiService().isFriend(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<FriendBean>>() {
                    @Override
                    public void call(IMResponseBean<FriendBean> imResponseBean) {
                        // The whole response is passed on without checking success or data, so the
                        // view has to inspect both.
                        friendView.setFriendData(imResponseBean);

                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored for this silent check
                    }
                });

        compositeSubscription.add(subscription);

    }
}
