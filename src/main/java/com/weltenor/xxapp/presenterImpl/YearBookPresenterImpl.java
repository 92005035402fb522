/*
 * Fetches a list of YearBookBean items from the API and passes it to the view. loadYearBook
 * cancels any earlier request in the shared CompositeSubscription, runs the call on the io
 * scheduler and delivers on the main thread. Every outcome other than a non-empty list ends in
 * noData, and no progress indicator is shown or hidden here.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.contract.YearBookContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class YearBookPresenterImpl implements YearBookContract.YearBookPresenter {

    YearBookContract.YearBookView yearBookView;
    /**
     * clear() cancels the held requests while keeping the composite open for later adds.
     */
    private CompositeSubscription mSubscriptions;

    public YearBookPresenterImpl(YearBookContract.YearBookView yearBookView) {
        this.yearBookView = yearBookView;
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
    public void loadYearBook(RequestBean requestBean) {
        // Only the latest load may reach the view, so an older reply cannot replace newer data.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().groupStudentList(requestBean.getParams()).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<YearBookBean>>>() {
                    @Override
                    public void call(ResponseData<List<YearBookBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // Null or zero items count as no data, the same as a failed reply
                            // below.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                yearBookView.setData(listResponseData.getPageData());
                            } else {
                                yearBookView.noData();
                            }
                        } else {
                            // A failed reply shows the empty state and then the server's own
                            // message.
                            yearBookView.noData();
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors are mapped to a readable message by exception type
                        // before the empty state is shown.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        yearBookView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

}
