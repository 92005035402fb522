/*
 * Shows a paged, pull-to-refresh list of comments for one object, identified by an id and a type
 * string, and lets the user post a new comment. initView reads id, type and isShowKeyboard from
 * the intent and wires the adapter, swipe layout and input field. Refresh calls getData for page
 * 1, load-more calls getMore, and the presenter answers through setData, noData and the progress
 * callbacks. Posting goes through sendData, and returnCommitData reloads page 1.
 */
package com.weltenor.xxapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CommentListAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CommentContract;
import com.weltenor.xxapp.presenterImpl.CommentListPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.StringUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.commentView.CommentView;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 评论列表界面
 */
public class CommentListActivity extends BaseActivity implements CommentListAdapter.OnReplayListener, CommentContract.CommentView {

    /**
     * Read from the intent; when true, initView opens the comment input window on its own shortly
     * after the screen appears.
     */
    private boolean isShowKeyboard = false;

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.iv_nodata)
    ImageView iv_nodata;
    @BindView(R.id.iv_net_error)
    ImageView iv_net_error;
    @BindView(R.id.swipe_target)
    ListView list_view;
    @BindView(R.id.swipeToLoadLayout)//下拉刷新和上拉加载items
            SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.edt_comment)
    TextView comment_edt;
    private String id;
    private String type;

    private CommentListAdapter adapter;

    private CommentListPresenterImpl commentListPresenter;

    /**
     * Kept so returnCommitData can close the input window that submitted the comment once the
     * server answers.
     */
    private PopupWindow mPopupWindowKey; // 当前评论输入弹窗

    public interface CommentType {

        String PROGRAM = "program";


        // 课程
        String COURSE = "course";
        //圈子
        String CIRCLE = "circle";

    }

    public interface CommentViewType {
        // 评价
        int COMMENT = 0;

        // 回复
        int REPLY = 1;
    }

    /**
     * String concatenation turns a null id or type into the text "null" rather than leaving it
     * absent; with isShowKeyboard false the list opens without the input window.
     */
    public static void gotoCommentAct(Activity context, String id, String CommentType, boolean isShowKeyboard) {
        Bundle bundle = new Bundle();
        bundle.putString("id", "" + id);
        bundle.putString("type", "" + CommentType);
        bundle.putBoolean("isShowKeyboard", isShowKeyboard);
        ActivityUtils.startActivity(context, CommentListActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before getData, which sends its request through it.
        commentListPresenter = new CommentListPresenterImpl(this);
        getData();

    }

    /**
     * Tapping the empty-state or network-error image reloads from page 1.
     */
    @OnClick(R.id.iv_nodata)
    public void iv_nodata(View view) {
        getData();
    }

    @OnClick(R.id.iv_net_error)
    public void net_error(View view) {
        getData();
    }

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        isShowKeyboard = getIntent().getBooleanExtra("isShowKeyboard", false);
        // Starts with the empty image shown; setData hides it once any result arrives.
        iv_nodata.setVisibility(View.VISIBLE);
        iv_net_error.setVisibility(View.GONE);
        if (isShowKeyboard) {
            // new Handler() posts to the current thread's looper; after 600 ms the input window
            // opens, and submitted text is posted as a top-level comment with empty reply ids.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    CommentView.getInstance(activity).showReplayWindow(new CommentView.CommentListener() {
                        @Override
                        public void sumbit(String content, PopupWindow mPopupWindow) {
                            sendData(type, content, id, "", "", mPopupWindow);
                        }
                    });
                }
            }, (long) 600);
        }

        topBar.setTitle("评论列表");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new CommentListAdapter(activity);
        list_view.setAdapter(adapter);
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setLoadingMore(false);

        adapter.setOnReplayListener(this);

        comment_edt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentView.getInstance(activity).showReplayWindow(new CommentView.CommentListener() {
                    @Override
                    public void sumbit(String content, PopupWindow mPopupWindow) {
                        sendData(type, content, id, "", "", mPopupWindow);
                    }
                });
            }
        });

        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                getMore();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_common_comment_list;
    }

    /**
     * Page number shared by getData, getMore, setData and noData: setData replaces the list on
     * page 1 and appends otherwise, so it must match the page last requested.
     */
    int curPage = 1;
    private void getData() {
        curPage = 1;
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("objectId", id);
        requestBean.addParams("objectType", type);
        commentListPresenter.getData(requestBean, true);
    }

    private void getMore() {
        // curPage is raised before the request; if that page turns out empty, noData lowers it
        // again.
        curPage++;
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("objectId", id);
        requestBean.addParams("objectType", type);
        commentListPresenter.getData(requestBean, false);
    }
    private void request(){

    }
    @Override
    public void showDeleteAction(String TYPE, int position) {

    }

    private void sendData(final String type, final String content, String targetId, final String replyid, final String parentId, PopupWindow
            mPopupWindow) {
        // Null or empty content only shows a toast; no request is made and the popup stays open.
        if (content == null || content.length() == 0) {
            ToastUtil.showToast(activity, "请输入评论内容");
            return;
        }
        mPopupWindowKey = mPopupWindow;
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("objectId", targetId);
        requestBean.addParams("objectType", type);
        // The text is sent encoded by StringUtils.getToBASE64; score is always 10, and a missing
        // user id is sent as "0".
        requestBean.addParams("content", StringUtils.getToBASE64(content));
        requestBean.addParams("score", 10);
        requestBean.addParams("userId", getUserid() == null?"0":getUserid());
        commentListPresenter.commitCommentData(requestBean, true);
    }

    @Override
    public void replayCallBack(String content, String TYPE, String objectId, PopupWindow mPopupWindow) {
        // Uses this screen's own type and id as the commented object, passing TYPE and objectId as
        // the reply arguments.
        sendData(type, content, id, TYPE, objectId, mPopupWindow);
    }

    @Override
    public void setPresenter(CommentContract.CommentPresenter presenter) {

    }

    @Override
    public void setData(List<CommentBean> list, boolean type) {
        iv_nodata.setVisibility(View.GONE);
        // Example: after two load-mores curPage is 3, so the returned list is appended after pages
        // 1 and 2 instead of replacing them.
        if (curPage == 1){
            adapter.setData(list);
        }else{
            adapter.addData(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void returnCommitData(String data, boolean showLoadingUI) {
        ToastUtil.showToast(activity,""+data);
        if (mPopupWindowKey != null && mPopupWindowKey.isShowing()){
            mPopupWindowKey.dismiss();
        }
        // Reloads from page 1 so the list reflects the submission.
        getData();
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {
        // An empty page 1 means no comments, so the empty image shows; otherwise curPage steps
        // back, e.g. an empty page 4 returns it to 3 so the next load-more asks for page 4 again.
        if (curPage == 1){
            iv_nodata.setVisibility(View.VISIBLE);
        }else{
            curPage--;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both indicators are stopped whatever started the request, since this one callback ends
        // refresh and load-more alike.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }
}
