/*
 * Shows a paged list of circles that the user can sort by hot, date or match rate through a
 * RadioGroup, with pull-to-refresh and load-more from SwipeToLoadLayout. The sort field holds the
 * selected tab's key and is reused by refresh, load-more and the no-data reload. curPage is reset
 * by getData, raised by getMore, and read by the presenter callbacks setData and noData to replace
 * or append results. Tapping a row opens PersonalCircleDetailActivity with that row's item under
 * "obj".
 */
package com.weltenor.xxapp.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.find.FindSearchActivity;
import com.weltenor.xxapp.adapter.FindCircleAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.presenterImpl.CirclePresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class CircleFragment extends BaseFragment
    implements OnLoadMoreListener, OnRefreshListener, CircleContract.CircleView {
  private interface Sort {
    String hot = "hot";
    String date = "date";
    String matchRate = "matchRate";
  }
  
  /**
   * Starts as date to match the first request made in onViewCreated.
   */
  private String sort = Sort.date;
  
  @BindView(R.id.topbar)
  TopBar topBar;
  
  @BindView(R.id.nodata)
  ImageView nodata;
  
  @BindView(R.id.swipe_target)
  ListView list_view;
  
  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;
  
  private CirclePresenterImpl circlePresenter;
  private FindCircleAdapter adapter;
  private int curPage = 1;
  
  @BindView(R.id.rg_tab)
  RadioGroup rg_tab;
  
  @OnClick(R.id.nodata)
  public void clickNoData(View view){
    // Reload after an empty result uses the sort of the selected tab.
    getData(sort);
  }
  
  @Nullable @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.module_circle_layout, container, false);
    ButterKnife.bind(this, view);
    return view;
  }
  
  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    topBar.setLeftButtonListener(R.mipmap.persion, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((MainActivity)getActivity()).toggleLeftSliding();
      }
    });
    topBar.setRightButton2Listener(R.mipmap.search, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          activity.startActivity(new Intent(activity, FindSearchActivity.class)
            .putExtra("index",3));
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
        bundle.putSerializable("obj", adapter.getItem(position));
        ActivityUtils.startActivity(activity, PersonalCircleDetailActivity.class, bundle);
      }
    });
    // An id outside the three tabs leaves sort unchanged but still reloads page 1.
    rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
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
    // Created after the listeners are set but before the first getData, which calls into it
    // through request.
    circlePresenter = new CirclePresenterImpl(this);
    getData(Sort.date);
  }
  
  
  void getData(String sort) {
    curPage = 1;
    request(sort);
  }
  
  void getMore(String sort) {
    curPage++;
    request(sort);
  }
  
  void request(String sort) {
    // Only the page and the sort key are sent; no page size is given.
    RequestBean requestBean = new RequestBean();
    requestBean.addParams("curPage", curPage);
    requestBean.addParams("sortBy", sort);
    circlePresenter.getData(requestBean, false);
  }
  
  @Override
  public void onLoadMore() {
    getMore(sort);
  }
  
  @Override
  public void onRefresh() {
    getData(sort);
  }
  
  @Override
  public void setData(List<CircleBean> circleBeanList, boolean isShouLoadingUI) {
    nodata.setVisibility(View.GONE);
    // curPage 1 means a refresh or tab change, so the list is replaced; any later page is
    // appended.
    if(curPage == 1){
      adapter.setData(circleBeanList);
    }else{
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
  
  @Override
  public void noData() {
    // On page 1 the list is emptied and the no-data image shown. On a later page curPage steps
    // back, so an empty page 4 leaves curPage at 3 and the next load-more asks for page 4 again.
    if(curPage == 1){
      adapter.setData(new ArrayList<CircleBean>());
      adapter.notifyDataSetChanged();
      nodata.setVisibility(View.VISIBLE);
    }else{
      curPage = curPage -1;
    }
  
  }
  
  @Override
  public void showProgress() {
    showProgressDialog("");
  }
  
  @Override
  public void hideProgress() {
    closeProgressDialog();
    // Both indicators are stopped here because hideProgress ends a refresh as well as a load-more
    // request.
    swipeToLoadLayout.setRefreshing(false);
    swipeToLoadLayout.setLoadingMore(false);
  }
  
}
