/*
 * Loads the course arrangement list for an offline class and hands it to a view, fetching on the
 * IO scheduler and calling back on the main thread. Each load clears the composite subscription
 * first, so only the newest request can update the view, and unsubscribe clears it too. No
 * progress indicator is driven here, and the list is read from getData rather than from a paged
 * field.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.OffCourseArrangeConstract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class OffCourseArrangePresenterImpl implements OffCourseArrangeConstract.OffCourseArrangePresenter{
    OffCourseArrangeConstract.OffCourseArrangeView offCourseArrangeView;
    private CompositeSubscription mSubscriptions;

    public OffCourseArrangePresenterImpl(OffCourseArrangeConstract.OffCourseArrangeView offCourseArrangeView){
        this.offCourseArrangeView=offCourseArrangeView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void loadOffLineCourse(RequestBean requestBean) {
        // Cancels an earlier arrangement request before starting a new one.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().offLineClassCourseList(requestBean.getParams()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ResponseData<List<MyGroupCourseDataBean.CourseListBean>>>() {
                    @Override
                    public void call(ResponseData<List<MyGroupCourseDataBean.CourseListBean>> listResponseData) {
                        if(listResponseData.isSuccess()){
                            // A null list or a list of size zero counts as empty. For example, two
                            // CourseListBean entries go to setData, while none leads to noData.
                            if(listResponseData.getData()!=null&&listResponseData.getData().size()>0){
                                offCourseArrangeView.setData(listResponseData.getData());
                            }else{
                                offCourseArrangeView.noData();
                            }
                        }else{
                            // A failed response only shows the server message. The view gets
                            // neither setData nor noData, so it keeps its previous content.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        // A thrown error goes to the exception helper and then leaves the view in
                        // its empty state.
                        offCourseArrangeView.noData();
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
