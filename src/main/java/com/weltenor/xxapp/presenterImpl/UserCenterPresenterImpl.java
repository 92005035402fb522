/*
 * Loads user study info, the data behind loadTuisong and the app menu for a user-center screen,
 * and sends a saveSignup request. Each call runs through the API service on an IO thread, with
 * results delivered on the Android main thread. None of the methods clears mSubscriptions before
 * adding to it, so all four requests can run at once, and only unsubscribe cancels them. No method
 * here shows or hides progress.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.UserCenterContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class UserCenterPresenterImpl implements UserCenterContract.UserCenterPresenter {
    private UserCenterContract.UserCenterView userCenterView;
    /**
     * Collects every request so unsubscribe can cancel them together.
     */
    private CompositeSubscription mSubscriptions;

    public UserCenterPresenterImpl(UserCenterContract.UserCenterView userCenterView) {
        this.userCenterView = userCenterView;
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Passes getData to setUserData whenever isSuccess is true, with no null check; on a request
     * error, noData is called instead.
     */
    @Override
    public void loadUserInfo(RequestBean requestBean) {
        Subscription subscription = ApiManager.getApiService().userStudyinfo(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<LearnUserBean>>() {
                    @Override
                    public void call(ResponseData<LearnUserBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            userCenterView.setUserData(listResponseData.getData());
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        userCenterView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Same pattern as loadUserInfo, but calls userStudyCenterList and delivers to setTuiSongData.
     */
    @Override
    public void loadTuisong(RequestBean requestBean) {
        Subscription subscription = ApiManager.getApiService().userStudyCenterList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<LearnTuisongBean>>() {
                    @Override
                    public void call(ResponseData<LearnTuisongBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            userCenterView.setTuiSongData(listResponseData.getData());
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        userCenterView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Calls saveSignup and reports the outcome to qiandaoResult only as a boolean.
     */
    @Override
    public void qiandao(RequestBean requestBean) {
        Subscription subscription = ApiManager.getApiService().saveSignup(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    // Only isSuccess matters; the BaseBean body and any message are ignored.
                    @Override
                    public void call(ResponseData<BaseBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            userCenterView.qiandaoResult(true);
                        } else {
                            userCenterView.qiandaoResult(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A request error also reports false, and unlike the other methods no
                        // error is passed to ExceptionUtil.
                        userCenterView.qiandaoResult(false);
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Reads the menu from getPageData; an empty or missing page gives fail (when a message is
     * present) and then noData.
     */
    @Override
    public void loadMenuData(RequestBean requestBean) {
        Subscription subscription = ApiManager.getApiService().myAppList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<AppBean>>>() {
                    @Override
                    public void call(ResponseData<List<AppBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A success response whose page list is [] and whose message is
                            // non-empty calls fail with that message, then noData; with a null or
                            // empty message only noData runs.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                userCenterView.setMenuData(listResponseData.getPageData());
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    userCenterView.fail(listResponseData.getMessage());
                                }
                                userCenterView.noData();
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error is only reported through ExceptionUtil; unlike loadUserInfo and
                        // loadTuisong, the view gets no noData call here.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);

                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear rather than unsubscribe cancels pending requests but keeps the composite usable
        // for calls made afterwards.
        mSubscriptions.clear();
    }
}
