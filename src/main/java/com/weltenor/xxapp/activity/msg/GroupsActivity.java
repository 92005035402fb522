/*
 * Lists the user's groups with pull-to-refresh and opens a group chat when a row is tapped.
 * Loading always restarts at page 1 through getData. That happens on first show, on refresh, on a
 * tap of the no-data or network-error image, and when the registered broadcast arrives. The
 * presenter replies through setData, noData, showProgress and hideProgress, which toggle the
 * placeholder images and stop the swipe indicators. pageNo is shared state: setData uses it to
 * choose between replacing and appending rows, and noData rolls it back.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMGroup;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.adapter.GroupAdapter;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.activity.msg.ease.bean.MyGroupVo;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.presenterImpl.GroupPresenterImpl;
import com.weltenor.xxapp.widget.TopBar;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class GroupsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, IMContract.GroupView {

    @BindView(R.id.iv_nodata)
    ImageView          iv_nodata;
    @BindView(R.id.iv_net_error)
    ImageView          iv_net_error;
    @BindView(R.id.swipe_target)
    ListView           list_view;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout  swipeToLoadLayout;
    @BindView(R.id.topbar)
    TopBar             topBar;

    /**
     * Broadcast actions used to ask this screen to reload its groups.
     */
    public static final String MYREFRESHRECEIVER_ACTION    = "action_group_changed";
    public static final String MYREFRESHRECEIVER_ACTION_MY    = "action_group_changed_my";
    private GroupAdapter           adapter;
    /**
     * Page sent with each request; 1 means the first page.
     */
    private int                    pageNo                     = 1;
    /**
     * Number of groups requested per page.
     */
    private int                    pageSize                   = 10;
    private GroupPresenterImpl groupPresenterImpl;
    protected List<EMGroup>        grouplist ;
    private MyRefreshReceiver myRefreshReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        groupPresenterImpl = new GroupPresenterImpl(this);
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setTitle("群组");
        adapter = new GroupAdapter(activity);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a group chat with the tapped group's id and name.
                MyEaseChatActivity.gotoGroupChat(activity, adapter.getItem(position).getGP_ID(),adapter.getItem(position).getGP_NAME());
            }
        });

        // This activity handles both swipe gestures itself.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        registerRefresh();

        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_msg_group_actvity;
    }

    /**
     * Both placeholder images work as retry buttons and reload from page 1.
     */
    @OnClick(R.id.iv_net_error)
    public void net_error(View view){
        getData();
    }

    @OnClick(R.id.iv_nodata)
    public void iv_nodata(View view){
        getData();
    }

    private void getData(){
        // Resetting to page 1 makes the next setData replace the list instead of appending.
        pageNo = 1;
        request();
    }

    private void request() {
        IMRequestBean imRequestBean = new IMRequestBean();
        imRequestBean.addParams("pageNo",pageNo);
        imRequestBean.addParams("pageSize",pageSize);
        // A missing user id is sent as "0" so the request always carries a token.
        imRequestBean.addParams("SESSION_TOKEN", getUserid() == null?"0":getUserid());
        groupPresenterImpl.getData(imRequestBean,true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered and nulled before super.onDestroy; errors are ignored.
        try {
            if (myRefreshReceiver!=null){
                activity.unregisterReceiver(myRefreshReceiver);
                myRefreshReceiver = null;
            }
        }catch (Exception e){

        }
        super.onDestroy();
    }

    private void registerRefresh() {
        IntentFilter intentFilter = new IntentFilter(MYREFRESHRECEIVER_ACTION);
        intentFilter.addAction(MYREFRESHRECEIVER_ACTION_MY);
        myRefreshReceiver = new MyRefreshReceiver();
        activity.registerReceiver(myRefreshReceiver, intentFilter);
    }

    @Override
    public void onLoadMore() {
        // Load-more only hides the footer indicator; no further page is requested, so pageNo stays
        // at 1.
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * 接收刷新群组广播
     */
    private class MyRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any matching broadcast reloads from the first page.
            getData();
        }
    }

    @Override
    public void setData(List<MyGroupVo> data,boolean isShowLoadingUi) {
        // Arriving data hides both placeholder images.
        iv_nodata.setVisibility(View.GONE);
        iv_net_error.setVisibility(View.GONE);
        // Page 1 replaces the adapter's rows; a later page appends to them, e.g. pageNo 2 adds its
        // ten rows after the first ten.
        if(pageNo==1){
            adapter.setDatas(data);
        }else{
            adapter.addDatas(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(IMContract.GroupPresenter presenter) {
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {
        // On an empty later page, pageNo steps back so the next load asks for the same page again,
        // e.g. 3 becomes 2. Page 1 stays at 1.
        if (pageNo==1){
            pageNo =1;
        }else{
            pageNo--;
        }
        // The no-data image is shown whatever page was empty.
        iv_nodata.setVisibility(View.VISIBLE);
        iv_net_error.setVisibility(View.GONE);
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both swipe indicators are stopped whenever loading ends, on success or failure.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
