/*
 * Shows the user's coin balance and a paged list of coin records, with data coming from a
 * presenter and results coming back through the view callbacks. One shared requestBean and the
 * curPage counter drive paging: onRefresh sets curPage to 1, onLoadMore increments it, and setData
 * and noData read it to decide whether to replace, append or step back. requestBean must be built
 * in onCreate before onResume first calls loadData. onResume also asks for the user's info, which
 * setUserData stores and shows as the balance.
 */
package com.weltenor.xxapp.activity.left;

import android.content.Intent;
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
import com.weltenor.xxapp.activity.find.RechargeActivity;
import com.weltenor.xxapp.adapter.LeftCoinRecordAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.LeftCoinRecordContract;
import com.weltenor.xxapp.presenterImpl.LeftCoinRecordPresenter;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class LeftCoinActivity extends BaseActivity implements OnRefreshListener , OnLoadMoreListener,LeftCoinRecordContract.CoinRecordView{



	@BindView(R.id.topbar)
	TopBar topbar;
	@BindView(R.id.tv_price)
	TextView tv_price;
	@BindView(R.id.nodata)
	ImageView nodata;
	@OnClick(R.id.nodata)
	public void nodata() {
		// Tapping the empty-state image starts a fresh load from page 1.
		onRefresh();
	}
	@BindView(R.id.swipeToLoadLayout)
	SwipeToLoadLayout swipeToLoadLayout;
	@BindView(R.id.swipe_target)
	ListView swipeTarget;
	LeftCoinRecordAdapter adapter;
	/**
	 * 1-based page number, written into requestBean as "curPage" before each list request and read
	 * by setData and noData.
	 */
	private int curPage =1;
	/**
	 * One request object reused for every page; only its "curPage" entry changes between loads.
	 */
	private RequestBean requestBean;
    /**
     * Set by setUserData and read by the recharge button, so it holds whatever the last user-info
     * load returned.
     */
    private LearnUserBean learnUserBean;
	/**
	 * Holds records from all loaded pages; the adapter is handed this same list.
	 */
	private List<CoinRecordBean> CoinRecordList = new ArrayList<>();
	private LeftCoinRecordContract.CoinRecordPresenter presenter;
	@Override
	public int getLayoutId() {
		return R.layout.main_left_coin;
	}
	double learnCurrency = 0;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initRequestBean();
		presenter = new LeftCoinRecordPresenter(this);
	}

	private void initRequestBean() {
		requestBean = new RequestBean();
		requestBean.addParams("userId",getUserid().toString());
		requestBean.addParams("curPage",curPage);
		// Each request asks for 10 records per page.
		requestBean.addParams("perPage",10);
	}


	/**
	 * Builds a new request holding only the user id, used for the user-info load.
	 */
	private RequestBean initRequestBean2() {
		RequestBean requestBean2 = new RequestBean();
		requestBean2.addParams("userId",getUserid().toString());
		return requestBean2;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume and starts again from page 1, so the list is replaced rather than
		// appended to.
		curPage = 1;
		requestBean.addParams("curPage",curPage);
		presenter.loadData(requestBean,true);
		// Reloading user info on each resume refreshes the balance after returning from the
		// recharge screen.
		presenter.loadUserInfo(initRequestBean2(),true);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void initView() {
		topbar.setTitle("我的学币");
		topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		topbar.setRightButtonListener(R.mipmap.main_left_coin, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the balance from the last setUserData call to the recharge screen as the
				// int extra "learnCurrency".
				int learnCurrency = learnUserBean != null ? learnUserBean.getLearnCurrency() : (int) LeftCoinActivity.this.learnCurrency;
				startActivity(new Intent(activity, RechargeActivity.class).putExtra("learnCurrency",learnCurrency));
			}
		});

		// Shows the cached balance from the application's user info until setUserData replaces it.
		if (MainApplication.getInstance().getUserInfo()!=null){
			tv_price.setText("学币："+ ObjectFormatUtils.getDoubleString(MainApplication.getInstance().getUserInfo().getLearnCurrency()));
			learnCurrency = Double.parseDouble(ObjectFormatUtils.getDoubleString(MainApplication.getInstance().getUserInfo().getLearnCurrency()));

		}
		// The empty-state image stays hidden until noData reports an empty first page.
		nodata.setVisibility(View.GONE);
		swipeToLoadLayout.setOnLoadMoreListener(this);
		swipeToLoadLayout.setOnRefreshListener(this);
		adapter = new LeftCoinRecordAdapter(activity);
		swipeTarget.setAdapter(adapter);
		swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			}
		});
	}

	@Override
	public void onLoadMore() {
		// The page number is advanced and written into the shared request before loading;
		// loading-more passes false where refresh passes true.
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
	public void setUserData(LearnUserBean userInfo, boolean isShouLoadingUI) {
		learnUserBean = userInfo;
		tv_price.setText("学币:"+userInfo.getLearnCurrency());
	}

	@Override
	public void setData(List<CoinRecordBean> datas, boolean isShouLoadingUI) {
		nodata.setVisibility(View.GONE);
		// Page 1 replaces the list and later pages append: a refresh leaves 10 records, and one
		// load-more then adds the next 10 for 20.
		if (curPage == 1) {
			CoinRecordList.clear();
		}
		CoinRecordList.addAll(datas);
		// The adapter gets the same list each time, so notifyDataSetChanged redraws it with the
		// new records.
		adapter.setData(CoinRecordList);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void setPresenter(CoinRecordBean presenter) {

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
		// Both swipe indicators are stopped because either a refresh or a load-more may have
		// started this request.
		swipeToLoadLayout.setLoadingMore(false);
		swipeToLoadLayout.setRefreshing(false);
	}
}
