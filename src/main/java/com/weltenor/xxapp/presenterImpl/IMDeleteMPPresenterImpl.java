/*
 * Asks the IM API to delete a member and hands a successful result to a DeleteMGView. The request
 * runs on the IO scheduler, and its response is handled on the main thread. Its subscription is
 * stored in a CompositeSubscription that unsubscribe clears.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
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

public class IMDeleteMPPresenterImpl implements IMContract.DeleteMGPresenter {
    private IMContract.DeleteMGView deleteMGView;
    private CompositeSubscription compositeSubscription;

    public IMDeleteMPPresenterImpl(IMContract.DeleteMGView deleteMGView) {
        this.deleteMGView = deleteMGView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        compositeSubscription.clear();
    }

    @Override
    public void getData(IMRequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            deleteMGView.showProgress();
        }
        // The request bean goes to deleteMember unchanged, so it must already identify the member
        // to remove.
        Subscription subscription = ApiManager.getIMApiService().deleteMember(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<BaseBean>>() {
                    @Override
                    public void call(IMResponseBean<BaseBean> imResponseBean) {
                        // A success of "1" with null data calls no view method except
                        // hideProgress. No empty-state callback exists on this path.
                        if (imResponseBean.getSuccess().equals("1")){
                            if (imResponseBean.getData() != null ) {
                                deleteMGView.handleDelete(imResponseBean,isShowLoadingUI);
                            }
                        }else {
                            // The "" concatenation turns a null server message into the string
                            // "null".
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),""+imResponseBean.getMessage());
                        }

                        // This hides the progress on every response, even when the flag kept it
                        // from being shown.
                        deleteMGView.hideProgress();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike the other presenters, a failure here sends no empty-state call.
                        // The view only gets the error report and, if the flag is set,
                        // hideProgress.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShowLoadingUI){
                            deleteMGView.hideProgress();
                        }
                    }
                });

         compositeSubscription.add(subscription);
    }

}
