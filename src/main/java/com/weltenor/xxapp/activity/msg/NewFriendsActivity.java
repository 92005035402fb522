/*
 * Lists incoming friend requests page by page with pull-to-refresh and load-more, fetching through
 * an IM friend presenter that reports back via setData, noData and the progress callbacks. The
 * page field is shared state: getData resets it to 1, getMore bumps it, setData replaces the list
 * on page 1 and appends otherwise, and noData rolls back an empty later page. Two placeholder
 * images, for no data and for a network error, both retry from page 1 when tapped.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.adapter.NewFriendsAdapter;
import com.weltenor.xxapp.activity.msg.ease.bean.FriendRequestVo;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.presenterImpl.IMFriendPresenterImpl;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class NewFriendsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, IMContract.FriendView {
    public IMContract.FriendPresenter friendPresenter;
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView list_view;
    private NewFriendsAdapter adapter;
    int page = 1, pageSize = 20;
    @BindView(R.id.iv_nodata)
    ImageView iv_nodata;//无消息

    @BindView(R.id.iv_net_error)
    ImageView iv_net_error;//网络错误

    @OnClick(R.id.iv_nodata)
    void iv_nodata(View view) {
        getData();
    }

    @OnClick(R.id.iv_net_error)
    void net_error(View view) {
        getData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {
        // The presenter must exist before the getData call at the end of this method sends its
        // first request.
        friendPresenter = new IMFriendPresenterImpl(this);
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle("新朋友");
        adapter = new NewFriendsAdapter(this);
        list_view.setAdapter(adapter);
        list_view.setFooterDividersEnabled(false);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_msg_em_activity_new_friends_msg;
    }

    public void getData() {
        page = 1;
        request();
    }

    /**
     * The page is advanced before the request, so the reply is handled as a later page; an empty
     * reply undoes the step in noData.
     */
    private void getMore() {
        page++;
        request();
    }

    private void request() {
        IMRequestBean imRequestBean = new IMRequestBean();
        // A missing user id is sent as an empty token rather than null.
        imRequestBean.addParams("SESSION_TOKEN", getUserid() == null ? "" : getUserid());
        imRequestBean.addParams("pageNo", page);
        imRequestBean.addParams("pageSize", 10);
        this.friendPresenter.getData(imRequestBean, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onLoadMore() {
        getMore();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void setData(List<FriendRequestVo> data, boolean isShowLoadingUi) {
        // Any data, even on a later page, hides both placeholders.
        iv_nodata.setVisibility(View.GONE);
        iv_net_error.setVisibility(View.GONE);
        if (page == 1)
            adapter.setDatas(data);
        else
            adapter.addDatas(data);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void setDisposeFriSucc(IMRequestBean imRequestBean) {
        // After a request is handled, the list reloads from page 1.
        getData();
    }

    @Override
    public void setPresenter(IMContract.FriendPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

        // An empty first page clears the list and shows the no-data image. An empty later page
        // moves page back, e.g. from 3 to 2, so the next load-more asks for page 3 again.
        if (page == 1) {
            page = 1;
            adapter.setDatas(new ArrayList<FriendRequestVo>());
            adapter.notifyDataSetChanged();
            iv_nodata.setVisibility(View.VISIBLE);
            iv_net_error.setVisibility(View.GONE);
        } else {
            page--;
        }

    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both swipe indicators are stopped, since this runs for refresh and load-more alike.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

}
