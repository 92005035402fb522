/*
 * Drives a screen that shows a program's detail, its class list, class selection and an area list.
 * Each request goes through the API service on an IO thread, and its result is delivered to
 * ClassView on the Android main thread. Every request follows the same shape: optional
 * showProgress, then the network call, then setData, setClassId or setAreaData on usable data,
 * fail or noData on an empty body, a server error message when isSuccess is false, and finally
 * hideProgress. All requests share one CompositeSubscription, and loadClassListData, selClass and
 * the network path of loadAreaData clear it first, so starting one of them cancels any request
 * still pending from this presenter. The area list is stored in SPUtils as JSON after its first
 * successful fetch and read back from there afterwards.
 */
package com.weltenor.xxapp.presenterImpl;

import com.google.gson.Gson;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.AreaBean;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.ClazzBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.contract.TitleDetailClassListContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TitleDetailClassListPresenter implements TitleDetailClassListContract.ClassPresenter {
    /**
     * View that receives every result; it is held for the presenter's life and called only from
     * main-thread callbacks.
     */
    TitleDetailClassListContract.ClassView ClassView;
    /**
     * Holds each pending request so clear() can cancel them; because all load methods share it, a
     * clear in one method also cancels the other methods' pending requests.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * SPUtils key under which the Gson-serialized AreaCache is stored.
     */
    private static final String areaListKey = "__areaList";
    /**
     * Static, so it is shared by every instance of this presenter: once any instance has stored
     * the area list, loadAreaData on any instance tries the cache first. Nothing in this class
     * sets it back to true.
     */
    private static boolean isFirstLoad = true;

    public TitleDetailClassListPresenter(TitleDetailClassListContract.ClassView ClassView) {
        this.ClassView = ClassView;
        mSubscriptions = new CompositeSubscription();
    }

    /**
     * Fetches the program detail and passes it to setData. Unlike the other loads it does not
     * clear mSubscriptions first, so it runs alongside whatever is already pending, though a later
     * call to one of the clearing loads will cancel it.
     */
    @Override
    public void loadTitleDetailData(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            this.ClassView.showProgress();
        Subscription subscription = ApiManager.getApiService().programDetail(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<ZhuntiDetailBean>>() {
                    @Override
                    public void call(ResponseData<ZhuntiDetailBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // A null body with no message leaves the view untouched apart from
                            // hideProgress; noData is not called on this path.
                            if (listResponseData.getData() != null)
                                ClassView.setData(listResponseData.getData(), isShouLoadingUI);
                            else if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                ClassView.fail(listResponseData.getMessage());
                            }
                        } else {
                            // When isSuccess is false, only the server message is shown through
                            // ExceptionUtil; the view gets neither data nor noData.
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        // Runs for every delivered response, whether or not showProgress was
                        // called for this request.
                        ClassView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Any error from the request ends here: progress is hidden only if it was
                        // shown, and noData is always signalled.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            ClassView.hideProgress();
                        ClassView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadClassListData(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            this.ClassView.showProgress();
        // Cancels every pending request of this presenter before starting, so a quick second call
        // replaces the first instead of both delivering results.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().projectClassList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<ProjectClassBean>>>() {
                    @Override
                    public void call(ResponseData<List<ProjectClassBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            // An empty list counts as no data: a success response with data [] and
                            // a non-empty message calls fail with that message, then noData; with
                            // a null or empty message only noData runs.
                            if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                ClassView.setData(listResponseData.getData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    ClassView.fail(listResponseData.getMessage());
                                }
                                ClassView.noData();
                            }

                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        ClassView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            ClassView.hideProgress();
                        ClassView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Sends the class selection and hands the returned ClazzBean to setClassId; empty and error
     * handling match loadClassListData, except that any non-null body counts as a result.
     */
    @Override
    public void selClass(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI)
            this.ClassView.showProgress();
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().selClass(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<ClazzBean>>() {
                    @Override
                    public void call(ResponseData<ClazzBean> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null) {
                                ClassView.setClassId(listResponseData.getData(), isShouLoadingUI);
                            } else {
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    ClassView.fail(listResponseData.getMessage());
                                }
                                ClassView.noData();
                            }

                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        ClassView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            ClassView.hideProgress();
                        ClassView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    @Override
    public void loadAreaData(RequestBean requestBean, boolean isShouLoadingUI) {
        // after the first successful load, the area list is served from the local cache
        if (!isFirstLoad) {
            // A missing or empty stored entry falls through to the network load below.
            String aresJson = SPUtils.get(areaListKey, "");
            if (aresJson != null && !"".equals(aresJson)) {
                // Cached results are always passed with false as the second argument, whatever
                // isShouLoadingUI is, and no progress is shown or hidden on this path.
                AreaCache areaCache = new Gson().fromJson(aresJson, AreaCache.class);
                List<AreaBean> list = areaCache.data;
                this.ClassView.setAreaData(list, false);
                // Returning here means no network request is made and mSubscriptions is left
                // untouched.
                return;
            }
        }
        if (isShouLoadingUI)
            this.ClassView.showProgress();
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService().getAreaList(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<AreaBean>>>() {
                    @Override
                    public void call(ResponseData<List<AreaBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                ClassView.setAreaData(listResponseData.getData(), isShouLoadingUI);

                                // The list is wrapped in AreaCache, serialized with Gson and
                                // saved, and only then is isFirstLoad cleared, so an empty or
                                // failed fetch sends the next call to the network again.
                                AreaCache areaCache = new AreaCache();
                                areaCache.data = listResponseData.getData();
                                SPUtils.put(areaListKey, new Gson().toJson(areaCache));
                                isFirstLoad = false;

                            } else {
                                // An empty success result gives fail when a message is present
                                // but, unlike the other loads, no noData.
                                if (listResponseData.getMessage() != null && !"".equals(listResponseData.getMessage())) {
                                    ClassView.fail(listResponseData.getMessage());
                                }
                            }
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), listResponseData.getMessage());
                        }
                        ClassView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the view gets only the optional hideProgress, with no noData
                        // call.
                        ExceptionUtil.exception(UIUtils.getContext(), throwable);
                        if (isShouLoadingUI)
                            ClassView.hideProgress();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Wrapper that lets Gson store the list as one JSON object under areaListKey and read it back
     * into the same shape.
     */
    public static class AreaCache{
        List<AreaBean> data=new ArrayList<>();
    }

    /**
     * Nothing is started on subscribe; every request begins from an explicit load call.
     */
    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        // clear rather than unsubscribe cancels pending requests but keeps the composite usable,
        // so loads made after this are still tracked.
        mSubscriptions.clear();
    }
}
