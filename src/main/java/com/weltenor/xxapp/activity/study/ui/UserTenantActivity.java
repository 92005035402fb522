/*
 * Shows the user's tenant list ten per page, with pull-to-refresh and load-more driving a
 * presenter that answers through setData, noData and fail. curPage is the page being fetched, and
 * it is written into the shared request before each load. Refresh resets it to 1 and load-more
 * advances it. setData replaces the kept list on page 1 and appends on later pages. noData either
 * reveals the empty image or steps curPage back, so the next load-more retries the same page.
 * Tapping the empty image triggers a refresh.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.adapter.UserTenantAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserTenantBean;
import com.weltenor.xxapp.contract.UserTenantContract;
import com.weltenor.xxapp.presenterImpl.UserTenantPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class UserTenantActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, UserTenantContract.UserTenantView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;

    private UserTenantContract.UserTenantPresenter presenter;
    private RequestBean requestBean;
    private int curPage = 1;
    /**
     * Holds every page fetched since the last refresh; the adapter is given this whole list each
     * time.
     */
    private List<UserTenantBean> userTenantList = new ArrayList<>();

    UserTenantAdapter adapter;

    @OnClick(R.id.nodata)
    public void nodata() {
        // Tapping the placeholder retries from page 1.
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.study_select_use;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request is built before the presenter loads, so the first load already carries the
        // user id, page 1 and a page size of 10.
        initRequestBean();
        presenter = new UserTenantPresenter(this);
        presenter.loadData(requestBean, true);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid().toString());
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", 10);
    }

    @Override
    public void initView() {
        topbar.setTitle("我的应用");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        adapter = new UserTenantAdapter(activity);
        swipeTarget.setAdapter(adapter);

        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
    }

    @Override
    public void onLoadMore() {
        curPage++;
        // Sets the page parameter on the shared request before loading; after page 2 has loaded,
        // this asks for page 3.
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, false);

    }

    @Override
    public void onRefresh() {
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, true);
    }

    @Override
    public void setData(List<UserTenantBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // A refresh (page 1) discards earlier pages before adding; later pages are appended, so
        // after pages 1 and 2 the list holds up to 20 items.
        if (curPage == 1) {
            userTenantList.clear();
        }
        userTenantList.addAll(datas);
        adapter.setData(userTenantList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(UserTenantBean presenter) {

    }

    @Override
    public void fail(String msg) {
        // Failures only show a toast, and the list already shown stays as it is.
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {
        if (curPage == 1) {
            userTenantList.clear();
            adapter.setData(userTenantList);
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
        } else {
            // An empty later page rolls curPage back, for example from 3 to 2, so the next
            // load-more asks for page 3 again instead of skipping to 4.
            curPage--;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both swipe indicators are stopped whichever kind of load has just ended.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
