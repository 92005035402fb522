/*
 * Loads a paged class notice list for a ClassNoticeView. loadClassNotice clears any pending
 * request, fetches on the io scheduler, and reports on the main thread. The flag argument decides
 * whether progress is shown and is also forwarded to setData. Every outcome, including a server
 * error and a thrown error, ends with hideProgress, and with noData unless items arrived.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.ClassNoticeBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.ClassNoticeContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class ClassNoticePresenterImpl implements ClassNoticeContract.ClassNoticePresenter {
    private ClassNoticeContract.ClassNoticeView classNoticeView;
    /**
     * Holds at most one notice request, since loadClassNotice clears it before adding.
     */
    private CompositeSubscription mSubscriptions;

    public ClassNoticePresenterImpl(ClassNoticeContract.ClassNoticeView classNoticeView) {
        this.classNoticeView = classNoticeView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    /**
     * Cancels pending notice requests when the view detaches.
     */
    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }

    @Override
    public void loadClassNotice(RequestBean requestBean, final boolean flag) {
        if (flag) {
            classNoticeView.showProgress();
        }
        // Clearing first keeps only the newest request live, so an older reply cannot overwrite a
        // newer one.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().classNoticeList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<ClassNoticeBean>>>() {
                    @Override
                    public void call(ResponseData<List<ClassNoticeBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // Progress is hidden on success and on a server error.
                            classNoticeView.hideProgress();
                            // Empty means null or zero items. For example, 0 notices gives noData,
                            // and 2 notices go to setData with the flag.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                classNoticeView.setData(listResponseData.getPageData(), flag);
                            } else {
                                classNoticeView.noData();
                            }

                        } else {
                            // A server failure hides progress and shows the empty state before the
                            // server message is displayed.
                            classNoticeView.hideProgress();
                            classNoticeView.noData();
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Thrown errors hide progress unconditionally, even when flag was false,
                        // then show the exception and the empty state.
                        classNoticeView.hideProgress();
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        classNoticeView.noData();
                    }
                });

        mSubscriptions.add(subscription);
    }
}
