/*
 * Serves the group settings screen through a GSettingView. getData loads the group's settings, and
 * delete removes a member through the same deleteMember endpoint and handling as the delete-member
 * presenter. Both chains subscribe on the IO scheduler and deliver on the main thread. They share
 * a CompositeSubscription that unsubscribe clears. getMemberNum is part of the contract but sends
 * no request.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.activity.msg.ease.bean.GroupSettingVo;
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

public class IMGroupSettingPresenterImpl implements IMContract.GSettingPresenter{


    private IMContract.GSettingView gSettingView;
    private CompositeSubscription compositeSubscription;

    public IMGroupSettingPresenterImpl(IMContract.GSettingView gSettingView) {

        this.gSettingView = gSettingView;
        compositeSubscription = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // This cancels both settings and delete requests at once. The composite stays reusable
        // afterwards.
        compositeSubscription.clear();
    }

    @Override
    public void getData(IMRequestBean requestBean,final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            gSettingView.showProgress();
        }
        // The settings endpoint returns a single GroupSettingVo, so the empty check below is only
        // for null, with no size test.
        Subscription subscription = ApiManager.getIMApiService().settings(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<GroupSettingVo>>() {
                    @Override
                    public void call(IMResponseBean<GroupSettingVo> groupSettingVoIMResponseBean) {
                        // A success value other than "1" shows the server message only. The view
                        // keeps whatever settings it already displays and gets no noData.
                        if (groupSettingVoIMResponseBean.getSuccess().equals("1")){
                            if (groupSettingVoIMResponseBean.getData() != null) {
                                gSettingView.setData(groupSettingVoIMResponseBean.getData(), isShowLoadingUI);
                            } else {
                                gSettingView.noData();
                            }
                        }else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),""+groupSettingVoIMResponseBean.getMessage());
                        }

                        // This is reached after both branches, so progress is hidden even when the
                        // flag was false.
                        gSettingView.hideProgress();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is reported, the spinner is hidden only if this call showed
                        // it, and the view falls back to its empty state.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShowLoadingUI){
                            gSettingView.hideProgress();
                        }
                        gSettingView.noData();
                    }
                });
         compositeSubscription.add(subscription);
    }


    /**
     * This method sends nothing, touches no view method and ignores both arguments.
     */
    @Override
    public void getMemberNum(IMRequestBean requestBean,final boolean isShowLoadingUI) {

    }

    @Override
    public void delete(IMRequestBean requestBean,final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            gSettingView.showProgress();
        }
        // The request bean must already name the member to remove. It is sent unchanged.
        Subscription subscription = ApiManager.getIMApiService().deleteMember(requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IMResponseBean<BaseBean>>() {
                    @Override
                    public void call(IMResponseBean<BaseBean> imResponseBean) {
                        if (imResponseBean.getSuccess().equals("1")){
                            // A success of "1" with null data reaches only hideProgress, so the
                            // view is not told the deletion happened.
                            if (imResponseBean.getData() != null ) {
                                gSettingView.handleDelete(imResponseBean,isShowLoadingUI);
                            }
                        }else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),""+imResponseBean.getMessage());
                        }

                        gSettingView.hideProgress();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike getData's failure path, this one calls no noData, so the settings
                        // already shown stay visible after a failed delete.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShowLoadingUI){
                            gSettingView.hideProgress();
                        }
                    }
                });

         compositeSubscription.add(subscription);
    }
}
