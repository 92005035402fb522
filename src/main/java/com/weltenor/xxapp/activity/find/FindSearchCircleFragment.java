/*
 * Shows circle search results in a pull-to-refresh list with paging, and opens a circle's detail
 * screen when a row is tapped. onViewCreated wires the views and builds one RequestBean and a
 * CirclePresenterImpl. getData, onRefresh and onLoadMore then put the page number (and getData
 * also the search key) on that shared request and ask the presenter to load. The presenter answers
 * through setData, noData, fail and the progress callbacks. Those callbacks rebuild the list, show
 * the placeholder or a toast, and stop the swipe indicators. curPage ties the calls together: it
 * decides between replacing and appending, and it is stepped back when a later page comes back
 * empty.
 */
package com.weltenor.xxapp.activity.find;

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

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.circle.PersonalCircleDetailActivity;
import com.weltenor.xxapp.adapter.FindCircleAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.presenterImpl.CirclePresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class FindSearchCircleFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener,CircleContract.CircleView {

    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;

    /**
     * Holds the page last requested, starting at 1. setData and noData read it to tell a first
     * page from a later one.
     */
    private int curPage = 1;
    FindCircleAdapter adapter;
    /**
     * Holds the rows the adapter shows. Page 1 replaces them and later pages append to them.
     */
    private List<CircleBean> CourseList = new ArrayList<>();
    private RequestBean requestBean;
    private CircleContract.CirclePresenter presenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the container plays no part in inflating the layout.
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
        presenter = new CirclePresenterImpl(this);
    }
    /**
     * Starts a new search at page 1. onRefresh and onLoadMore do not set the key again, so they
     * rely on it staying in this same request object.
     */
    public void getData(String key){
        curPage =1;
        requestBean.addParams("pageNo", curPage);
        requestBean.addParams("key", key);
        // true goes with first-page loads (here and in onRefresh) and false with onLoadMore.
        presenter.getData(requestBean,true);
    }
    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("pageNo", curPage);
    }


    public void initView(){
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        adapter = new FindCircleAdapter(activity);
        swipeTarget.setAdapter(adapter);
        // A tap opens PersonalCircleDetailActivity with the tapped adapter item in the bundle
        // under "obj".
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle =new Bundle();
                bundle.putSerializable("obj",adapter.getItem(position));
                ActivityUtils.startActivity(activity, PersonalCircleDetailActivity.class,bundle);
            }
        });
    }
    @Override
    public void onLoadMore() {
        // Moves to the next page before asking. If that page comes back empty, noData steps
        // curPage back.
        curPage++;
        requestBean.addParams("pageNo", curPage);
        presenter.getData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        requestBean.addParams("pageNo", curPage);
        presenter.getData(requestBean, true);
    }

    @Override
    public void setData(List<CircleBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // For example, a page 1 of 10 rows leaves 10 in the list, and a following page 2 of 10
        // rows makes 20.
        if (curPage==1){
            CourseList.clear();
        }
        CourseList.addAll(datas);
        // The same list object is handed to the adapter each time, and notifyDataSetChanged then
        // redraws the ListView.
        adapter.setData(CourseList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CircleContract.CirclePresenter presenter) {

    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both swipe indicators are stopped whatever started the load, so one callback ends
        // refresh and load-more alike.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {
        // On page 1 an empty result shows the placeholder, which covers the old list items.
        if (curPage==1){
            nodata.setVisibility(View.VISIBLE);
        }else {
            // For example, on page 2 a load-more makes curPage 3. An empty answer brings it back
            // to 2, so the next swipe asks for page 3 again.
            curPage--;
        }
    }
}
