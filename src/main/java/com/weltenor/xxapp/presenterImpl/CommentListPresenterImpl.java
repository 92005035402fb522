/*
 * Loads a page of comments and posts new comments through the API service, handing the results to
 * the comment view on the Android main thread. Each request runs on the io scheduler, and its
 * subscription goes into one composite set that is used to cancel requests. A new list load drops
 * only the previous list load, while a post clears the whole set. Server failures and thrown
 * errors are both shown through ExceptionUtil. unsubscribe cancels every pending request, so no
 * callback reaches the view after it.
 */
package com.weltenor.xxapp.presenterImpl;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.contract.CommentContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class CommentListPresenterImpl implements CommentContract.CommentPresenter {
    private CommentContract.CommentView commentView;
    /**
     * Holds every request this presenter has started. commitCommentData clears it before posting,
     * and unsubscribe clears it for good.
     */
    private CompositeSubscription mSubscriptions;
    /**
     * The latest list request, kept so the next getData can pick it out of the set. It is not
     * reset to null when that request completes.
     */
    private Subscription mListSubscription;


    public CommentListPresenterImpl(CommentContract.CommentView commentView) {
        this.commentView = commentView;
        mSubscriptions = new CompositeSubscription();
    }
    @Override
    public void getData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            commentView.showProgress();
        }

        // Removing the previous list request first unsubscribes it if still in flight, so only the
        // newest list request can reach the view. A pending commit is left running.
        if (mListSubscription != null) {
            mSubscriptions.remove(mListSubscription);
        }
        // subscribeOn acts on the upstream call wherever it sits in the chain. The request
        // therefore runs on the io scheduler, while the earlier observeOn still delivers the
        // response on the main thread.
        Subscription subscription = ApiManager.getApiService()
                .commentList(requestBean.getParams())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<ResponseData<List<CommentBean>>>() {
                    @Override
                    public void call(ResponseData<List<CommentBean>> listResponseData) {
                        commentView.hideProgress();
                        if (listResponseData.isSuccess()) {
                            // A successful response whose page list is null or empty counts as no
                            // data, so the view gets noData and never setData with an empty list.
                            if (listResponseData.getPageData() != null && listResponseData.getPageData().size()>0) {
                                commentView.setData(listResponseData.getPageData(), isShowLoadingUI);
                            } else {
                                commentView.noData();
                            }
                        } else {
                            // Prefixing "" hands the helper a String whatever getMessage returns.
                            // A null message therefore arrives as the text "null".
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(),""+listResponseData.getMessage());
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parsing error goes to the shared exception helper, and the
                        // view is then put in its empty state.
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShowLoadingUI) {
                            commentView.hideProgress();
                        }
                        commentView.noData();
                    }
                });
        // Stored before it is added, so the next getData call can find this request and cancel it.
        mListSubscription = subscription;
        mSubscriptions.add(subscription);

    }

    /**
     * Does nothing. Requests start only from getData or commitCommentData.
     */
    @Override
    public void subscribe() {


    }

    @Override
    public void commitCommentData(RequestBean requestBean, final boolean isShowLoadingUI) {
        if (isShowLoadingUI) {
            commentView.showProgress();
        }

        // This shares the subscription set with getData, so posting a comment cancels an
        // unfinished list load, but a list load does not cancel a pending post.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getApiService()
                .saveComment(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<BaseBean>>() {
                    @Override
                    public void call(ResponseData<BaseBean> baseBeanResponseData) {
                        commentView.hideProgress();
                        if (baseBeanResponseData.isSuccess()) {
                            // On success, the server message and the same flag go back to the
                            // view. A server-reported failure only shows its message.
                            commentView.returnCommitData(baseBeanResponseData.getMessage(), isShowLoadingUI);
                        } else {
                            ExceptionUtil.showServerErrorMsg(UIUtils.getContext(), "" + baseBeanResponseData.getMessage());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Progress is hidden here whether or not it was shown.
                        commentView.hideProgress();
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                    }
                });
        mSubscriptions.add(subscription);
    }
    @Override
    public void unsubscribe() {
        // clear unsubscribes every request but leaves the composite usable, so new requests can
        // still be added afterwards.
        mSubscriptions.clear();
    }
}
