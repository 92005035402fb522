/*
 * Lists news search results with pull-to-refresh and paging, and opens a news detail screen for a
 * tapped row. onViewCreated wires the views and creates the shared RequestBean and NewsPresenter.
 * getData sets page, page size, name and user id. onRefresh and onLoadMore set the page and the
 * user id again before each loadData. The presenter reports back through setData, noData, fail and
 * the progress callbacks. curPage chooses between replacing and appending rows, and noData steps
 * it back after an empty later page.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindNewsAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.NewsContract;
import com.weltenor.xxapp.presenterImpl.NewsPresenter;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class FindSearchNewsFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener,NewsContract.NewsView{
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    /**
     * Holds the page last requested, sent as "curPage". It starts at 1.
     */
    private int curPage = 1;
    FindNewsAdapter adapter;
    /**
     * Holds the rows the adapter shows. Page 1 replaces them and later pages append.
     */
    private List<MyClassDetailBean.HotNoticeBean> NewsList = new ArrayList<>();
    private RequestBean requestBean;
    private NewsContract.NewsPresenter presenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_search_fragment, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // requestBean and presenter are created only here, so getData, onRefresh and onLoadMore
        // must not run before the view exists.
        initRequestBean();
        presenter = new NewsPresenter(this);
    }
    /**
     * Starts a search at page 1 with 10 rows per page. The name is set only here, so refresh and
     * load-more reuse whatever name is still in the shared request.
     */
    public void getData(String key){
        curPage =1;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", 10);
        requestBean.addParams("name", key);
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        presenter.loadData(requestBean,true);
    }
    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
    }


    public void initView(){
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new FindNewsAdapter(activity);
        swipeTarget.setAdapter(adapter);

        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are cast straight to MyClassDetailBean.HotNoticeBean, so the adapter must only hold MyClassDetailBean.HotNoticeBean
                // values.
                MyClassDetailBean.HotNoticeBean bean= (MyClassDetailBean.HotNoticeBean) parent.getItemAtPosition(position);
                // The row's id goes to FindNewsDetailActivity under the extra "id".
                startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id",bean.getId()));
            }
        });
    }
    @Override
    public void onLoadMore() {
        // Steps to the next page before asking. The user id is read again from MainApplication on
        // each load-more.
        curPage++;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        // Refresh goes back to page 1 and also sets the user id again.
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        presenter.loadData(requestBean, true);
    }

    @Override
    public void setData(List<MyClassDetailBean.HotNoticeBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // For example, page 1 with 10 rows gives 10, and page 2 with 10 more gives 20.
        if (curPage==1){
            NewsList.clear();
        }
        NewsList.addAll(datas);
        // The adapter receives the same list object each time, and notifyDataSetChanged then
        // redraws the ListView.
        adapter.setData(NewsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(NewsContract.NewsPresenter presenter) {

    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Stopping both indicators covers a load started by either a refresh or a load-more.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);

    }

    @Override
    public void noData() {
        // An empty first page shows the placeholder and empties the earlier rows; an empty later
        // page rolls the counter back by one.
        if (curPage==1){
            nodata.setVisibility(View.VISIBLE);
            NewsList.clear();
            adapter.setData(NewsList);
            adapter.notifyDataSetChanged();
        }else {
            // For example, load-more moves curPage from 2 to 3. An empty answer brings it back to
            // 2, so the next swipe asks for page 3 again.
            curPage--;
        }
    }
}
