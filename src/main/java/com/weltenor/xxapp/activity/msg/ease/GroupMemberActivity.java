/*
 * Shows all members of one chat group in a paged list with pull-to-refresh and load-more. initView
 * reads the group id from the launching intent, sets up the adapter and listeners, then builds the
 * presenter and requests page one; the presenter answers through setData, noData, showProgress and
 * hideProgress. The page field is shared state: getData resets it to 1, getMore increments it,
 * setData uses it to choose between replacing and appending, and noData steps it back after an
 * empty later page. A broadcast receiver registered in initView reloads the list or closes the
 * screen, and onDestroy unregisters it.
 */
package com.weltenor.xxapp.activity.msg.ease;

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

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.msg.adapter.GroupMemberAdapter;
import com.weltenor.xxapp.activity.msg.ease.bean.GroupMemberVo;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.presenterImpl.IMMemPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 所有群成员
 */
public class GroupMemberActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener,IMContract.MemView {

    private GroupMemberAdapter adapter;;
    private  String groupId;
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.swipe_target)
    ListView list_view;

    @BindView(R.id.iv_nodata)
    ImageView iv_nodata;
    @BindView(R.id.iv_net_error)
    ImageView iv_net_error;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    int page = 1;
    int pageSize = 20;
    private MyRefreshReceiver myRefreshReceiver;
    private IMContract.MemPresenter memPresenter;
    @OnClick(R.id.iv_nodata) public void iv_nodata(View view){
        getData();
    }
    @OnClick(R.id.iv_net_error) public void net_error(View view){
        getData();
    }
    @Override
    public void initView() {
        registerRefresh();
        topBar.setLeftButtonListener( R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // groupId is null when the intent lacks the extra; request then sends an empty GP_ID.
        groupId = getIntent().getStringExtra("groupId");
        topBar.setTitle("全部群成员");

        adapter = new GroupMemberAdapter(activity);
        list_view.setAdapter(adapter);

        list_view.setFooterDividersEnabled(false);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle=new Bundle();
                // The cast assumes the adapter's items are GroupMemberVo objects; the member's
                // USER_ID is passed to the personal page under the key userId.
                GroupMemberVo groupMemberVo = (GroupMemberVo) parent.getItemAtPosition(position);
                bundle.putString("userId", groupMemberVo.getUSER_ID());
                ActivityUtils.startActivity(PersonalMainActivity.class,bundle);
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // The presenter must exist before the first request, because request calls memPresenter
        // directly.
        memPresenter = new IMMemPresenterImpl(this);
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_msg_groupmember_activity;
    }

    public void getData(){
        page = 1;
        request();
    }

    private void getMore(){
        // Example: with page at 1, a pull-up sends pageNo 2 and pageSize 20; if that page comes
        // back empty, noData sets page back to 1, so the next pull-up asks for page 2 again.
        page++;
        request();
    }


    private void request(){
        IMRequestBean imRequestBean = new IMRequestBean();
        imRequestBean.addParams("pageNo",page);
        imRequestBean.addParams("pageSize",pageSize);
        imRequestBean.addParams("GP_ID",groupId ==null?"":groupId);
        // The value of getUserid() is sent as SESSION_TOKEN; a null value becomes an empty string.
        imRequestBean.addParams("SESSION_TOKEN",getUserid() ==null?"":getUserid());
        memPresenter.getData(imRequestBean,true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void onDestroy() {
        try {
            // The field is nulled after unregistering so a second pass skips it, and any exception
            // from unregisterReceiver is swallowed so super.onDestroy still runs.
            if (myRefreshReceiver != null){
                activity.unregisterReceiver(myRefreshReceiver);
                myRefreshReceiver =null;
            }
        }catch (Exception e){

        }
        super.onDestroy();
    }

    public static final String MYREFRESHRECEIVER_ACTION = "action_group_changed";
    public static final String MYREFRESHRECEIVER_ACTION_MY ="action_group_changed_my";
    private void registerRefresh() {
        IntentFilter intentFilter = new IntentFilter(MYREFRESHRECEIVER_ACTION);
        IntentFilter intentFilter1 = new IntentFilter(MYREFRESHRECEIVER_ACTION_MY);
        myRefreshReceiver = new MyRefreshReceiver();
        activity.registerReceiver(myRefreshReceiver,intentFilter);
        // One receiver instance is registered for both filters, so it sees both actions and tells
        // them apart by the intent action in onReceive.
        activity.registerReceiver(myRefreshReceiver,intentFilter1);
    }
    private class MyRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Because of the two filters, any other action here is MYREFRESHRECEIVER_ACTION_MY,
            // which closes the screen instead of reloading it.
            if(intent.getAction().equals(MYREFRESHRECEIVER_ACTION)){
                getData();
            }else {
                finish();
            }

        }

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
    public void setData(List<GroupMemberVo> vos,boolean isListNull) {
        iv_nodata.setVisibility(View.GONE);
        iv_net_error.setVisibility(View.GONE);
        // Page 1 replaces the adapter's data and later pages append, so page must still hold the
        // requested number when the reply arrives.
        if (page ==1){
            adapter.setData(vos);
        }else {
            adapter.addData(vos);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(IMContract.MemPresenter presenter) {

    }

    @Override
    public void fail(String message) {

    }

    @Override
    public void noData() {
        // After an empty first page, page stays 1; after an empty later page, the increment from
        // getMore is undone so the same page is asked for next time. The no-data image is shown in
        // both cases.
        if (page ==1){
            page = 1;
        }else {
            page --;
        }
        iv_nodata.setVisibility(View.VISIBLE);
        iv_net_error.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both swipe indicators are stopped, because this callback doesn't know whether the
        // request came from a refresh or a load-more.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
