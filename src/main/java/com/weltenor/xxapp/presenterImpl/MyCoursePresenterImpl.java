/*
 * Requests the user's course list and passes the paged result to the course view: it clears
 * pending work, fetches on the IO scheduler and delivers on the main thread. A non-empty page goes
 * to setData along with the loading flag. An empty page produces an optional fail message and
 * noData. A server failure goes to the shared error helper, and a thrown error goes to the
 * exception helper followed by noData. The composite subscription is the only shared state, and
 * unsubscribe clears it.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.MyCourseContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class MyCoursePresenterImpl implements MyCourseContract.MyCoursePresenter{
    /**
     * Package-private field set only in the constructor. Every callback uses it without a null
     * check.
     */
    MyCourseContract.myCourseView myCourseView;
    private CompositeSubscription mSubscriptions;
    public MyCoursePresenterImpl(MyCourseContract.myCourseView myCourseView){
        this.myCourseView=myCourseView;
        mSubscriptions = new CompositeSubscription();
    }
    /**
     * isShouLoadingUI is forwarded to setData, so the view can tell a visible load from a silent
     * one. It also gates showProgress and the error path's hideProgress.
     */
    @Override
    public void LoadMyCourse(RequestBean requestBean,final boolean isShouLoadingUI) {
        if(isShouLoadingUI){
            myCourseView.showProgress();
        }
        // Cancels any earlier course request so a stale response cannot overwrite a newer one.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().myCourseList(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<MyCourseBean>>>() {
                    @Override
                    public void call(ResponseData<List<MyCourseBean>> listResponseData) {
                        if(listResponseData.isSuccess()){
                            // For example, a page of three courses goes to setData, while a null
                            // page or a zero-size page takes the empty branch.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size() > 0) {
                                myCourseView.setData(listResponseData.getPageData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    myCourseView.fail(listResponseData.getMessage());
                                }
                                myCourseView.noData();
                            }
                        }else{
                            // On failure the view keeps whatever it already shows, and only a
                            // message is surfaced.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // Success and failure responses both hide progress here.
                        myCourseView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if(isShouLoadingUI){
                            myCourseView.hideProgress();
                        }
                        myCourseView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
}
