/*
 * Lists the user's courses in pages of 10, lets the user switch between two list types with a
 * radio tab, and opens a course's detail screen when a row is tapped. initView creates the
 * presenter and loads page 1; refresh, load-more and tab changes adjust currentPage or type and
 * build a fresh request from them. setData and noData merge the results into myCourseBeens and
 * hand that list to the adapter, replacing the rows on page 1 and appending on later pages. Every
 * callback stops the swipe indicators.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.adapter.SelectTimetableAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyCourseContract;
import com.weltenor.xxapp.presenterImpl.MyCoursePresenterImpl;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * @className: SelectTimetableActivity
 * @package: package com.weltenor.xxapp.activity.study.ui;
 */
public class SelectTimetableActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,
        MyCourseContract.myCourseView, RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.rb_timetable_on)
    RadioButton rbTimetableOn;
    @BindView(R.id.rb_timetable_out)
    RadioButton rbTimetableOut;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.tvRefresh)
    TextView tvRefresh;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;

    private MyCourseContract.MyCoursePresenter myCoursePresenter;
    SelectTimetableAdapter adapter;
    /**
     * The rows shown by the adapter; item clicks index into this list, so it must stay in step
     * with what the adapter was last given.
     */
    private List<MyCourseBean> myCourseBeens = new ArrayList<>();
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * The listType sent with each request and passed to the adapter: 1 for the first tab, 3 for
     * the second.
     */
    int type = 1;

    @Override
    public int getLayoutId() {
        return R.layout.study_select_timetable;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        topbar.setTitle("我的课表");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new SelectTimetableAdapter(activity, type);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes myCourseBeens directly; the course and clazz ids are turned
                // into strings by concatenation.
                StudyDetailActivity.gotoStudyDetailActivity("" + myCourseBeens.get(position).getCourseId(), "" + myCourseBeens.get(position).getClazzId(),"自选课程");
            }
        });
        // Tab changes reload through onCheckedChanged, which uses the presenter created just
        // below.
        rgTab.setOnCheckedChangeListener(this);
        //获取我的课程信息
        myCoursePresenter = new MyCoursePresenterImpl(this);
        // First page load, shown with the presenter's loading UI.
        myCoursePresenter.LoadMyCourse(initRequestBean(), true);
    }

    /**
     * Builds a new request on each call, so currentPage and type must be updated before calling
     * it; for example, the second tab on page 2 sends listType 3, curPage 2, perPage 10.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("listType", type);
        requestBean.addParams("curPage", currentPage);
        requestBean.addParams("perPage", pageSize);
        return requestBean;
    }

    @Override
    public void onLoadMore() {
        currentPage++;
        // Paging shows no loading UI; setData appends the new page's rows to the existing ones.
        myCoursePresenter.LoadMyCourse(initRequestBean(), false);
    }

    @Override
    public void onRefresh() {
        // Page 1 makes setData clear the old rows before adding new ones; the swipe header, not a
        // dialog, shows progress here.
        currentPage = 1;
        myCoursePresenter.LoadMyCourse(initRequestBean(), false);
    }

    @Override
    public void setData(List<MyCourseBean> beans, boolean isShouLoadingUI) {
        // The indicators and dialog are closed as soon as data arrives, whatever page was
        // requested.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        closeProgressDialog();
        // A null beans list only stops the indicators; the rows stay as they were.
        if (beans != null && beans.size() > 0) {
            if (currentPage == 1) {
                myCourseBeens.clear();
            }
            myCourseBeens.addAll(beans);
            adapter.setMyCourseBeens(myCourseBeens);
            adapter.notifyDataSetChanged();
        } else if (beans != null && beans.size() == 0 ) {
            if (currentPage == 1){
                myCourseBeens.clear();
            }
            adapter.setMyCourseBeens(myCourseBeens);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(MyCourseContract.MyCoursePresenter presenter) {

    }

    /**
     * Failure only stops the indicators; no message is shown and the rows stay.
     */
    @Override
    public void fail(String msg) {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        if (currentPage > 1) {
            currentPage--;
        }
    }

    @Override
    public void noData() {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        // On a later page, no data keeps the rows that are already loaded.
        if (currentPage == 1){
            myCourseBeens.clear();
            adapter.setMyCourseBeens(myCourseBeens);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中...");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    /**
     * The checked id picks type, and an id matching neither button leaves type unchanged; the list
     * and page are then reset, and page 1 of that type is requested with the loading UI.
     */
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        switch (i){
            case R.id.rb_timetable_on:
                type = 1;
                break;
            case R.id.rb_timetable_out:
                type = 3;
                break;
        }
        // Cleared before the request so stale rows of the other type are never merged with the new
        // ones.
        myCourseBeens.clear();
        adapter.setMyCourseBeens(myCourseBeens);
        adapter.notifyDataSetChanged();
        currentPage = 1;
        adapter.setType(type);
        myCoursePresenter.LoadMyCourse(initRequestBean(), true);
    }
}
