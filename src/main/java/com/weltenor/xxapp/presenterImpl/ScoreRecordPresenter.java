/*
 * Loads a learner's study info (userStudyinfo) and a paged score list (userlearnScoreList) and
 * forwards each result to the view. Both requests run on the io scheduler, deliver on the main
 * thread, and share one CompositeSubscription. unsubscribe() cancels both. Only loadData clears
 * the composite before it starts. Server failures go to ExceptionUtil.showServerErrorMsg, and
 * thrown errors go to ExceptionUtil.exception followed by noData.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ScoreRecordBean;
import com.weltenor.xxapp.contract.ScoreRecordContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ScoreRecordPresenter implements ScoreRecordContract.ScoreRecordPresenter {
    ScoreRecordContract.ScoreRecordView ScoreRecordView;
    private CompositeSubscription mSubscriptions;
    public ScoreRecordPresenter(ScoreRecordContract.ScoreRecordView ScoreRecordView) {
        this.ScoreRecordView = ScoreRecordView;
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
    public void loadUserInfo(RequestBean requestBean, boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            ScoreRecordView.showProgress();
        }
        // This method does not clear mSubscriptions, so it can run beside an earlier request. A
        // later loadData call clears the shared composite and cancels it as well.
        Subscription subscription = ApiManager.getApiService().userStudyinfo(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<LearnUserBean>>() {
                    @Override
                    public void call(ResponseData<LearnUserBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // getData is passed on unchecked, so a successful response with null
                            // data reaches setUserData as null.
                            ScoreRecordView.setUserData(listResponseData.getData(), isShowLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }

                        // Here hideProgress is called only if progress was shown, which differs
                        // from loadData's success path.
                        if (isShowLoadingUI) {
                            ScoreRecordView.hideProgress();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        ScoreRecordView.noData();
                        if (isShowLoadingUI) {
                            ScoreRecordView.hideProgress();
                        }


                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadData(RequestBean requestBean, boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            ScoreRecordView.showProgress();
        }
        // Clearing the shared composite cancels both a previous score list request and any pending
        // loadUserInfo request.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().userlearnScoreList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<ScoreRecordBean>>>() {
                    @Override
                    public void call(ResponseData<List<ScoreRecordBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A successful response whose page list is null or empty makes no data
                            // or noData call; only hideProgress runs, so the view keeps what it
                            // already shows.
                            if (listResponseData.getPageData() != null &&
                                    listResponseData.getPageData().size() > 0) {
                                // The whole ResponseData is handed over rather than just its page
                                // list.
                                ScoreRecordView.setData(listResponseData, isShowLoadingUI);
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),listResponseData.getMessage());
                        }

                        // Runs after both the success and the server-failure branch, whatever
                        // isShowLoadingUI was.
                        ScoreRecordView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShowLoadingUI) {
                            ScoreRecordView.hideProgress();
                        }
                        ScoreRecordView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }



}
