/*
 * Loads a circle's comments page by page through CommentListPresenterImpl and shows them in a
 * MyListView. onViewCreated reads the "obj" CircleBean from the arguments, creates the presenter
 * and adapter, then requests page 1. The presenter reports back through setData, noData,
 * showProgress and hideProgress. The last two stop the refresh and load-more indicators on the
 * host PersonalCircleDetailActivity's swipe layout, and noData also rolls the page counter back.
 * getIntance hands out one shared instance, which onDestroy clears.
 */
package com.weltenor.xxapp.activity.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.CommentListActivity;
import com.weltenor.xxapp.adapter.CommentListAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CommentContract;
import com.weltenor.xxapp.presenterImpl.CommentListPresenterImpl;
import com.weltenor.xxapp.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表fragment(自控件)
 */

public class CommentFragment extends BaseFragment implements PersonalCircleDetailActivity.ClickCommentListener, CommentListAdapter.OnReplayListener, CommentContract.CommentView {

    /**
     * Shared by every getIntance call until onDestroy sets it back to null.
     */
    private static Fragment fragment;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_circle_detail_comment_fragment, null, false);
        ButterKnife.bind(this, view);
        // The fragment only registers as the comment-click listener when it is hosted by
        // PersonalCircleDetailActivity.
        if (activity instanceof PersonalCircleDetailActivity) {
            ((PersonalCircleDetailActivity) activity).setClickCommentListener(this);
        }
        return view;
    }

    @BindView(R.id.circle_detail_comment_mlistview)
    MyListView listView;
    private CommentListAdapter adapter;
    private CircleBean circleBean;

    /**
     * The bundle is applied only when a new instance is created, so while one exists, later calls
     * return it with its first arguments.
     */
    public static Fragment getIntance(Bundle circleBean) {
        if (fragment == null) {
            fragment = new CommentFragment();
            fragment.setArguments(circleBean);
        }
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // circleBean stays null without arguments, and request then sends objectId "1".
            circleBean = (CircleBean) getArguments().getSerializable("obj");
        }
        // The presenter must exist before getData, because request calls it straight away.
        commentListPresenter = new CommentListPresenterImpl(this);
        adapter = new CommentListAdapter(activity);
        listView.setAdapter(adapter);
        getData();
    }

    private int curPage = 1;

    /**
     * Resets to the first page, so setData replaces the adapter contents instead of appending.
     */
    public void getData() {
        curPage = 1;
        request();
    }

    private void request() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("objectId", circleBean == null ? "1" : circleBean.getId());
        requestBean.addParams("objectType", "circle");
        commentListPresenter.getData(requestBean, true);
    }

    /**
     * Advances the page before asking for it; if the presenter then calls noData, the counter goes
     * back, for example 3 returns to 2.
     */
    public void getMore() {
        curPage++;
        request();
    }

    @Override
    public void clickCommentEd(TextView textView, RelativeLayout relativeLayout) {
        // Opens the full comment list for this circle; it does nothing when no CircleBean was
        // supplied.
        if (circleBean != null) {
            CommentListActivity.gotoCommentAct(activity, circleBean.getId(), "circle", true);
        }
    }


    @Override
    public void showDeleteAction(String replyId, int position) {

    }

    @Override
    public void replayCallBack(String content, String replyid, String commentId, PopupWindow popupWindow) {

    }

    /**
     * Reused buffer, cleared on each non-empty response; the adapter always gets a fresh copy, so
     * later clears do not touch its rows.
     */
    List<CommentBean> commentAdapterVoList = new ArrayList<>();

    @Override
    public void setData(List<CommentBean> commentBeanList, boolean isShowLoadingUI) {
        // A null or empty response leaves both the buffer and the adapter unchanged.
        if (commentBeanList != null && commentBeanList.size() > 0) {
            // flatten comments and their replies into one list for the adapter
            commentAdapterVoList.clear();
            for (CommentBean vo : commentBeanList) {
                vo.setFlag(0);
                commentAdapterVoList.add(vo);
                if (vo.getReplyList() != null && vo.getReplyList().size() > 0) {
                    for (CommentBean replay : vo.getReplyList()) {
                        replay.setFlag(1);
                        commentAdapterVoList.add(replay);
                    }
                }
            }
            // Page 1 replaces the rows and later pages append. For example, two comments with one
            // reply each become four rows with flags 0, 1, 0, 1.
            if(curPage == 1) {
                adapter.setData(new ArrayList<>(commentAdapterVoList));
                adapter.notifyDataSetChanged();
            }else {
                adapter.addData(new ArrayList<>(commentAdapterVoList));
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void returnCommitData(String msg, boolean isShowLoadingUI) {

    }

    CommentListPresenterImpl commentListPresenter;

    @Override
    public void setPresenter(CommentContract.CommentPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * Stops both swipe indicators when the host is PersonalCircleDetailActivity.
     */
    @Override
    public void noData() {
        if (getActivity() instanceof PersonalCircleDetailActivity) {
            ((PersonalCircleDetailActivity)getActivity()).getSwipeToLoadLayout().setLoadingMore(false);
            ((PersonalCircleDetailActivity)getActivity()).getSwipeToLoadLayout().setRefreshing(false);
        }
        // The page counter never drops below 1, so a failed first load keeps curPage at 1.
        if (curPage != 1) {
            curPage--;
        }
    }

    @Override
    public void showProgress() {
        // The dialog is skipped while the activity is finishing.
        if (!activity.isFinishing()) {
            showProgressDialog("");
        }
    }

    @Override
    public void hideProgress() {
        // Closes the dialog and stops both swipe indicators, whichever of refresh or load-more
        // started the request.
        closeProgressDialog();
        ((PersonalCircleDetailActivity)getActivity()).getSwipeToLoadLayout().setLoadingMore(false);
        ((PersonalCircleDetailActivity)getActivity()).getSwipeToLoadLayout().setRefreshing(false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // With the shared instance cleared, the next getIntance call creates a new fragment with
        // new arguments.
        fragment = null;
    }
}
