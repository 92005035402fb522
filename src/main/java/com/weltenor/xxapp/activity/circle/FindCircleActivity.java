/*
 * Shows a paged, pull-to-refresh list of circles that the user can sort by date, hot or matchRate,
 * and opens the tapped circle in PersonalCircleDetailActivity. Every load goes through request,
 * which sends curPage, sortBy and userId to CirclePresenterImpl. The presenter answers through
 * setData, noData, showProgress and hideProgress. curPage is the state they share: getData resets
 * it, getMore raises it, and the callbacks read it to decide whether results replace or extend the
 * adapter. initView creates the adapter and presenter that request and setData use, so no load can
 * run before it.
 */
package com.weltenor.xxapp.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindSearchActivity;
import com.weltenor.xxapp.adapter.FindCircleAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.presenterImpl.CirclePresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.io.Serializable;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class FindCircleActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,
        CircleContract.CircleView {
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.swipe_target)
    ListView list_view;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    /**
     * Page sent with the next request: getData sets it to 1, getMore raises it, and noData lowers
     * it again when a later page comes back empty.
     */
    private int curPage = 1;
    private CirclePresenterImpl circlePresenter;
    private FindCircleAdapter adapter;
    /**
     * Sort key reused by refresh and load-more, so both keep the tab last chosen; only the radio
     * group listener changes it.
     */
    private String sort = Sort.date;


    /**
     * Reloads page 1 with the current sort field, so the list matches the selected tab.
     */
    @OnClick(R.id.nodata)
    public void clickNoData(View view) {
        getData(sort);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topBar.setRightButtonListener(R.mipmap.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, FindSearchActivity.class).putExtra("index", 3));
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        topBar.setTitle("发现圈子");
        adapter = new FindCircleAdapter(activity);
        list_view.setAdapter(adapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                // The cast assumes the adapter's items are Serializable, since the item is passed
                // under key obj.
                bundle.putSerializable("obj", (Serializable) parent.getItemAtPosition(position));
                ActivityUtils.startActivity(activity, PersonalCircleDetailActivity.class, bundle);
            }
        });
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id that matches no case leaves sort unchanged, but page 1 is still reloaded.
                switch (checkedId) {
                    case R.id.rb_hot:
                        sort = Sort.hot;
                        break;
                    case R.id.rb_like:
                        sort = Sort.matchRate;
                        break;
                    case R.id.rb_time:
                        sort = Sort.date;
                        break;
                }
                getData(sort);
            }
        });
        circlePresenter = new CirclePresenterImpl(this);
        // The first load is sorted by date, which matches the initial value of sort.
        getData(Sort.date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_circle_layout;
    }

    void getData(String sort) {
        curPage = 1;
        request(sort);
    }

    void getMore(String sort) {
        curPage++;
        request(sort);
    }

    /**
     * Builds the request from the current curPage, so getData and getMore must set curPage before
     * calling it; the presenter always gets true as its second argument here.
     */
    void request(String sort) {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("sortBy", sort);
        requestBean.addParams("userId", getUserid());
        circlePresenter.getData(requestBean, true);
    }

    @Override
    public void onLoadMore() {
        getMore(sort);
    }

    @Override
    public void onRefresh() {
        getData(sort);
    }

    /**
     * Page 1 replaces the adapter contents, for example after a refresh from page 3; any other
     * page is appended. The empty-state image is hidden whenever data arrives.
     */
    @Override
    public void setData(List<CircleBean> circleBeanList, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        if (curPage == 1) {
            adapter.setData(circleBeanList);
        } else {
            adapter.addData(circleBeanList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CircleContract.CirclePresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * An empty first page shows the empty-state image. An empty later page undoes getMore's
     * increment, for example 4 back to 3, so the next load-more asks for page 4 again.
     */
    @Override
    public void noData() {
        if (curPage == 1) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            curPage--;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    /**
     * Both indicators are stopped because the same callback ends refresh and load-more alike.
     */
    @Override
    public void hideProgress() {
        closeProgressDialog();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Values sent as sortBy in request.
     */
    private interface Sort {
        String date = "date";
        String hot = "hot";
        String matchRate = "matchRate";
    }
}
