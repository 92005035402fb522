/*
 * Shows a pull-to-refresh list of apps of type 1 for the current user and lets the user add one of
 * them. onCreate builds one RequestBean and asks AppPresenter to load it, and the presenter
 * answers through the AppView callbacks. The list overload of setData fills the adapter, and
 * noData shows the empty image. add records a row index and sends a save request using the same
 * bean. The String overload of setData then marks that row as owned, redraws it, and broadcasts
 * "myAppList". showProgress and hideProgress surround each request, and hideProgress also stops
 * the refresh spinner.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindAddMenuAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.AppContract;
import com.weltenor.xxapp.presenterImpl.AppPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 添加应用-轻应用
 */

public class FindAddMenuActivity extends BaseActivity implements OnRefreshListener, AppContract.AppView{
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    //数据
    private AppContract.AppPresenter presenter;
    /**
     * One instance is reused for every load, refresh and save request this screen makes.
     */
    private RequestBean requestBean;
    FindAddMenuAdapter adapter;
    /**
     * Holds the rows from the last list setData; add's index and the save callback both point into
     * it.
     */
    private List<AppBean> list = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.find_add_menu;
    }

    @Override

    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadData, because the first request sends this bean.
        initRequestBean();
        presenter = new AppPresenter(this);
        presenter.loadData(requestBean,true);
    }

    private void initRequestBean(){
        requestBean = new RequestBean();
        requestBean.addParams("userId",getUserid());
        // The type value is fixed at 1 on this screen and is sent together with userId.
        requestBean.addParams("type",1);
    }

    @Override
    public void initView() {
        topbar.setTitle("添加轻应用");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The empty-state image starts hidden, and only noData makes it visible.
        nodata.setVisibility(View.GONE);
        //刷新设置
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);

        adapter = new FindAddMenuAdapter(activity);
        swipeTarget.setAdapter(adapter);
    }

    /**
     * Position of the row last passed to add; the save callback uses it to choose which row to
     * mark.
     */
    int index = 0;
    /**
     * Stores the row position, puts the id into the shared bean as appId, and asks the presenter
     * to save; the result arrives through setData(String).
     */
    public void add(int index ,int id) {
        this.index = index;
        requestBean.addParams("appId",id);
        presenter.saveData(requestBean,true);
    }

    @Override
    public void onRefresh() {
        presenter.loadData(requestBean,true);
    }

    @Override
    public void setData(List<AppBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // Replaces the list reference rather than copying into it, so later index lookups use the
        // presenter's list.
        list=datas;
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(String data, boolean isShouLoadingUI) {
        // The String payload is not read. For example, after add(2, id) succeeds, only list.get(2)
        // is flipped to owned.
        list.get(index).setOwned(true);
        adapter.setData(list);
        adapter.notifyDataSetChanged();

        Intent itn = new Intent();
        // Other receivers registered for this action are told that the user's app list changed.
        itn.setAction("myAppList");
        sendBroadcast(itn);

    }

    /**
     * Left empty because the presenter is created and assigned in onCreate.
     */
    @Override
    public void setPresenter(AppContract.AppPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {
        nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Stops the pull-to-refresh animation no matter which request just finished.
        swipeToLoadLayout.setRefreshing(false);
    }
}
