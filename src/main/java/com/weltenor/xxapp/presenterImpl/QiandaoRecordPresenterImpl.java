/*
 * Loads the sign-in record list and passes it to the view. The request runs on the I/O scheduler,
 * and its callbacks run on the main thread. Each load clears the shared composite first, so a
 * newer load cancels an older one still pending, and unsubscribe() cancels whatever is left. No
 * progress indicator is driven here.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.QiandaoBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.QiandaoRecordContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * describe:签到记录
 */

public class QiandaoRecordPresenterImpl implements QiandaoRecordContract.QiandaoRecordPresenter {

    QiandaoRecordContract.QiandaoRecordView qiandaoRecordView;

    private CompositeSubscription mSubscriptions;

    public QiandaoRecordPresenterImpl(QiandaoRecordContract.QiandaoRecordView qiandaoRecordView) {
        this.qiandaoRecordView = qiandaoRecordView;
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
    public void loadQiandaoRecord(RequestBean requestBean) {
        // Cancels an earlier record load still in flight, so its response cannot overwrite the
        // newer list.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().signupList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<QiandaoBean>>>() {
                    @Override
                    public void call(ResponseData<List<QiandaoBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // The records come from getPageData(), not getData(); a null or empty
                            // page is shown through noData() instead of as an empty list.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                qiandaoRecordView.setData(listResponseData.getPageData());
                            } else {
                                qiandaoRecordView.noData();
                            }
                        } else {
                            // A server-reported failure only shows the message and leaves the
                            // view's current content in place.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Thrown errors are reported to the user and then end in noData().
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        qiandaoRecordView.noData();

                    }
                });
        mSubscriptions.add(subscription);
    }

}
