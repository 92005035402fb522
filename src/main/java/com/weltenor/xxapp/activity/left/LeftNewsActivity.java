/*
 * Shows a paged list of the user's news entries, loaded through a presenter and handed back
 * through the view callbacks. The first page is requested once in onCreate, right after the shared
 * requestBean and the presenter are built. Pull to refresh resets curPage to 1, and load-more
 * increments it. setData and noData read curPage to replace the list, append to it, or undo an
 * empty page. A tapped item opens its detail screen by id, and the top-right button opens
 * LeftSaveNewsActivity.
 */
package com.weltenor.xxapp.activity.left;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindNewsDetailActivity;
import com.weltenor.xxapp.adapter.FindNewsAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftNewsContract;
import com.weltenor.xxapp.presenterImpl.LeftNewsPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class LeftNewsActivity extends BaseActivity implements OnRefreshListener , OnLoadMoreListener,LeftNewsContract.LeftNewsView{



	@BindView(R.id.topbar)
	TopBar topbar;
	@BindView(R.id.nodata)
	ImageView nodata;
	@OnClick(R.id.nodata)
	public void nodata() {
		// Tapping the empty-state image reloads from page 1.
		onRefresh();
	}
	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;
	@BindView(R.id.swipe_target)
	ListView swipeTarget;
	FindNewsAdapter adapter;
	/**
	 * 1-based page number, kept in step with the "curPage" entry of requestBean.
	 */
	private int curPage =1;
	private RequestBean requestBean;
	/**
	 * Holds entries from all loaded pages; the adapter is given this same list.
	 */
	private List<MyClassDetailBean.HotNoticeBean> LeftNewsList = new ArrayList<>();
	private LeftNewsContract.LeftNewsPresenter presenter;
	@Override
	public int getLayoutId() {
		return R.layout.main_left_info;
	}
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initRequestBean();
		presenter = new LeftNewsPresenter(this);
		// The list is loaded only here and by the swipe and tap actions; returning to this screen
		// does not reload it.
		presenter.loadData(requestBean,true);
	}

	private void initRequestBean() {
		requestBean = new RequestBean();
		requestBean.addParams("userId",getUserid().toString());
		requestBean.addParams("curPage",curPage);
		// Each request asks for 10 entries per page.
		requestBean.addParams("perPage",10);
	}

	@Override
	public void initView() {
		topbar.setTitle("我的资讯");
		topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		topbar.setRightButtonListener(R.mipmap.main_left_info_write, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.startActivity(new Intent(activity,LeftSaveNewsActivity.class));
			}
		});

		nodata.setVisibility(View.GONE);
		swipeToLoadLayout.setOnLoadMoreListener(this);
		swipeToLoadLayout.setOnRefreshListener(this);
		adapter = new FindNewsAdapter(activity);
		swipeTarget.setAdapter(adapter);
		swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The item comes from the adapter at the tapped position, and only its id is
				// passed to the detail screen as "id".
				MyClassDetailBean.HotNoticeBean bean = (MyClassDetailBean.HotNoticeBean)parent.getItemAtPosition(position);
				startActivity(new Intent(activity,FindNewsDetailActivity.class).putExtra("id",bean.getId()));
			}
		});
	}

	@Override
	public void onLoadMore() {
		// Moves to the next page and writes it into the shared request; false is passed where
		// refresh passes true.
		curPage++;
		requestBean.addParams("curPage",curPage);
		presenter.loadData(requestBean,false);
	}
	@Override
	public void onRefresh() {
		curPage = 1;
		requestBean.addParams("curPage",curPage);
		presenter.loadData(requestBean,true);
	}

	@Override
	public void setData(List<MyClassDetailBean.HotNoticeBean> datas, boolean isShouLoadingUI) {
		nodata.setVisibility(View.GONE);
		// Page 1 replaces the list and later pages append: after a refresh and two load-mores with
		// full pages, the list holds 30 entries.
		if (curPage == 1) {
			LeftNewsList.clear();
		}
		LeftNewsList.addAll(datas);
		// The adapter gets the same list each time, so notifyDataSetChanged redraws it with the
		// new entries.
		adapter.setData(LeftNewsList);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setPresenter(MyClassDetailBean.HotNoticeBean presenter) {

	}

	@Override
	public void fail(String msg) {
		ToastUtil.showToast(activity,msg);
	}

	@Override
	public void noData() {
		if (curPage == 1){
			nodata.setVisibility(View.VISIBLE);
		}else {
			// the requested page was empty, so step back to the last loaded one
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
		// Both indicators are stopped because the finished request may have come from either
		// gesture.
		swipeToLoadLayout.setLoadingMore(false);
		swipeToLoadLayout.setRefreshing(false);
	}
}
