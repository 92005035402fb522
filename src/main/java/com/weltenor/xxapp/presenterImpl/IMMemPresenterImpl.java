/*
 * Loads a group's member list from the IM API and shows either the members or an empty state on a
 * MemView. The request runs on the IO scheduler, and callbacks run on the main thread. Its
 * subscription is held in a CompositeSubscription that unsubscribe clears.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.activity.msg.ease.bean.GroupMemberVo;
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

public class IMMemPresenterImpl implements IMContract.MemPresenter {


    private IMContract.MemView memView;
    private CompositeSubscription compositeSubscription;

    public IMMemPresenterImpl(IMContract.MemView memView) {

        this.memView = memView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // Pending member queries are dropped here. Later getData calls can still add new ones.
        compositeSubscription.clear();
    }

    @Override
    public void getData(IMRequestBean requestBean,final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            memView.showProgress();
        }
        Subscription subscription = ApiManager.getIMApiService().members(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<List<GroupMemberVo>>>() {
                    @Override
                    public void call(IMResponseBean<List<GroupMemberVo>> listIMResponseBean) {
                        // Writing the constant first means a null success value takes the else
                        // branch instead of throwing. Every value other than "1" shows the server
                        // message without calling noData.
                        if ("1".equals(listIMResponseBean.getSuccess())) {
                            // For example, a success response with zero members calls noData, and
                            // one with three members calls setData.
                            if (listIMResponseBean.getData() != null && listIMResponseBean.getData().size()>0) {
                                memView.setData(listIMResponseBean.getData(), isShowLoadingUI);
                            } else {
                                memView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), "" + listIMResponseBean.getMessage());
                        }
                        // This runs on every response, even when the flag was false and no spinner
                        // was shown.
                        memView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are reported through getExceptionMsg. The spinner is hidden
                        // only if this call showed it, and the view then shows its empty state.
                        ExceptionUtil.getExceptionMsg(UIUtils.getContext(), throwable);
                        if (isShowLoadingUI) {
                            memView.hideProgress();
                        }
                        memView.noData();
                    }
                });
         compositeSubscription.add(subscription);
    }
}
