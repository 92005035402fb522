/*
 * Fetches the contact list from the IM API and pushes either the contacts or an empty state to a
 * ContactManView. The request runs on the IO scheduler and reports on the main thread. Its
 * subscription is kept in a CompositeSubscription that unsubscribe clears.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.activity.msg.ease.bean.ContactUser;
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

public class IMContactManPresenterImpl implements IMContract.ContactManPresenter {

    private IMContract.ContactManView friendView;
    private CompositeSubscription compositeSubscription;

    public IMContactManPresenterImpl(IMContract.ContactManView friendView) {
        this.friendView = friendView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Cancels any contact query still pending, so its callbacks never reach a view that is
        // gone. The composite stays usable for later calls.
        compositeSubscription.clear();
    }

    @Override
    public void getData(IMRequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            friendView.showProgress();
        }
        Subscription subscription = ApiManager.getIMApiService().contactQueryList(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<List<ContactUser>>>() {
                    @Override
                    public void call(IMResponseBean<List<ContactUser>> listIMResponseBean) {
                        // A success value other than "1" only shows the server message. It does
                        // not call noData, so a list shown earlier stays on screen.
                        if (listIMResponseBean.getSuccess().equals("1")) {
                            // A null list and an empty list both count as no data. For example, a
                            // success response with zero contacts calls noData rather than
                            // setData.
                            if (listIMResponseBean.getData() != null  && listIMResponseBean.getData().size()>0) {
                                friendView.setData(listIMResponseBean.getData(), isShowLoadingUI);
                            } else {
                                friendView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), "" + listIMResponseBean.getMessage());
                        }
                        // This is reached on every response path, whatever the flag was.
                        friendView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A thrown error always ends in noData, even when contacts were shown
                        // before. The spinner is hidden only if this call showed it.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            friendView.hideProgress();
                        }
                        friendView.noData();
                    }
                });

        compositeSubscription.add(subscription);
    }
}
