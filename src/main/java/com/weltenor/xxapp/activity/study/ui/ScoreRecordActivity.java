/*
 * Shows a paged list of score records for the current user, along with the user's total score,
 * using a presenter that calls back into this view. onCreate builds one shared request holding
 * userId, curPage and perPage 10, then asks the presenter for the first page and for the user
 * info. Pull-to-refresh and load-more rewrite curPage on that same request and reload. Results
 * arrive in setData, which clears or appends to ScoreRecordList and pushes it to the adapter,
 * while hideProgress stops both swipe indicators and the progress dialog.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.adapter.ScoreRecordAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.ScoreRecordBean;
import com.weltenor.xxapp.contract.ScoreRecordContract;
import com.weltenor.xxapp.presenterImpl.ScoreRecordPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * @className: ScoreRecordActivity
 * @package: package com.weltenor.xxapp.activity.study.ui;
 */
public class ScoreRecordActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, ScoreRecordContract.ScoreRecordView{
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    @BindView(R.id.my_xuefen)
    TextView myXuefen;
    @BindView(R.id.tv_learning_score)
    TextView tv_learning_score;
    /**
     * Built once in initRequestBean and reused by every page load; only its curPage param is
     * rewritten afterwards.
     */
    private RequestBean requestBean;
    /**
     * 1-based page number; onRefresh resets it to 1, and setData treats 1 as "replace the list"
     * rather than "append".
     */
    private int curPage = 1;
    /**
     * Accumulates every page loaded so far; the adapter is handed this same list on each update.
     */
    private List<ScoreRecordBean> ScoreRecordList = new ArrayList<ScoreRecordBean>();
    private ScoreRecordContract.ScoreRecordPresenter presenter;
    ScoreRecordAdapter adapter;

    /**
     * Tapping the empty-state image runs a full refresh from page 1.
     */
    @OnClick(R.id.nodata)
    public void nodata() {
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.study_score_record;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initRequestBean();
        presenter = new ScoreRecordPresenter(this);
        // requestBean must exist before this call, which is why initRequestBean runs first; true
        // asks the presenter to show its loading UI.
        presenter.loadData(requestBean, true);
        presenter.loadUserInfo(initRequestBean2(), true);
        // The label is the value stored under "resunit" in SPUtils, or empty when nothing is
        // stored, followed by a colon.
        myXuefen.setText((String) SPUtils.get(this,"resunit","") +":");
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid().toString());
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", 10);
    }

    /**
     * A separate request for user info holding only userId, so it carries none of the list paging
     * params.
     */
    private RequestBean initRequestBean2() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid().toString());
        return requestBean;
    }

    @Override
    public void initView() {
        topbar.setTitle("我的" + (String) SPUtils.get(this,"resunit",""));
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Shows the cached score from the application's user info until setUserData replaces it
        // with the presenter's result; skipped when no user info is cached.
        if (MainApplication.getInstance().getUserInfo()!= null)
            tv_learning_score.setText(ObjectFormatUtils.getDoubleString(MainApplication.getInstance().getUserInfo().getLearningScore()) + "");

        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new ScoreRecordAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }


    @Override
    public void onLoadMore() {
        // Example: after page 2 has loaded, this sends curPage 3 without the loading UI; setData
        // rolls curPage back if page 3 comes back empty.
        curPage++;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes setData clear the old rows before adding the new ones.
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, true);
    }

    @Override
    public void setData(ResponseData<List<ScoreRecordBean>> listResponseData, boolean isShouLoadingUI) {
        // Hidden first so a non-empty result never leaves the placeholder showing; it is shown
        // again below only if the whole list ends up empty.
        nodata.setVisibility(View.GONE);

        if (curPage == 1) {
            ScoreRecordList.clear();
        } else if (listResponseData.getPageData().size() <= 0 && curPage > 1) {
            curPage--;
        }
        ScoreRecordList.addAll(listResponseData.getPageData());
        adapter.setData(ScoreRecordList);
        adapter.notifyDataSetChanged();
        // Only an empty total list shows the placeholder; an empty later page leaves the rows
        // already shown in place.
        if (ScoreRecordList.size() == 0) {
            noData();
        }
    }

    @Override
    public void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI) {
        tv_learning_score.setText(userInfo.getScore() + "");
    }

    @Override
    public void setPresenter(ScoreRecordBean presenter) {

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

    /**
     * Runs when a request ends, so it stops both swipe indicators whether the load was a refresh
     * or a load-more.
     */
    @Override
    public void hideProgress() {
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
