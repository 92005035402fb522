/*
 * Shows the signed-in user's orders ten to a page and lets the user pay unpaid ones or open
 * details of the rest. Pull-to-refresh and load-more change curPage and reuse one shared
 * requestBean for every list load, and the presenter answers through setData or noData. Tapping an
 * order with status "1" asks the presenter for a payment order for that order's pay path. The
 * presenter then calls one of the set…PayData methods, which hand the payload to PayUtils with
 * this activity as the PayResultCallback. A successful payResultCallback reports the order to the
 * server through paySuccessForClient, and setPaySuccess reloads from page 1.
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

import com.google.gson.Gson;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.pay.weixin.WeixinResult;
import com.weltenor.xxapp.adapter.LeftOrderAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.LeftOrderContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.presenterImpl.LeftOrderPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 我的订单
 */

public class LeftOrderActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, LeftOrderContract.LeftOrderView,PayResultCallback {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    /**
     * The empty-state image doubles as a retry button: tapping it runs a full refresh from page 1.
     */
    @OnClick(R.id.nodata)
    public void nodata(){
        onRefresh();
    }
    /**
     * Built once in initRequestBean and reused for every list load, so userId and perPage carry
     * over; only curPage is added again before each load.
     */
    private RequestBean requestBean;
    /**
     * Page numbers start at 1. onRefresh resets this to 1, onLoadMore increments it, and noData
     * steps it back when a later page comes back empty.
     */
    private int curPage = 1;
    private  LeftOrderContract.LeftOrderPresenter presenter;
    LeftOrderAdapter adapter;
    /**
     * Orders from all loaded pages, in order. It is the same list handed to the adapter, so list
     * positions index straight into it.
     */
    private List<MyOrderBean> LeftOrderList = new ArrayList<>();
    /**
     * The order last tapped. payResultCallback reads its order number after payment, so it must be
     * set before any payment starts.
     */
    private MyOrderBean myOrderBean;
    /**
     * Filled in by the Alipay, WeChat and UnionPay responses and sent with the payment-success report.
     */
    private String payTime = "";
    /**
     * Created in onCreate with this screen as callback and released in onDestroy.
     */
    WeixinResult result;

    @Override
    public int getLayoutId() {
        return R.layout.study_select_use;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initRequestBean must run before the first load, because loadData receives requestBean.
        initRequestBean();
        presenter=new LeftOrderPresenter(this);
        result = new WeixinResult(activity, this);
        presenter.loadData(requestBean,true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        result.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a returned Intent is passed on; with null data nothing is reported.
        if (data != null) {
            PayUtils.yinlianResult(data, this);
        }
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid().toString());
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", 10);
    }

    @Override
    public void initView() {
        topbar.setTitle("我的订单");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Stays hidden until noData arrives for page 1.
        nodata.setVisibility(View.GONE);

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new LeftOrderAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                myOrderBean = LeftOrderList.get(position);
                // Status "1" starts a payment. Any other status opens the order's detail page.
                if(myOrderBean.getStatus().equals("1")){
                    // Only "ali" and "union" are matched. Every other pay path, including unknown
                    // ones, goes to the WeChat request.
                    if(myOrderBean.getPayPath().equals("ali")){
                        presenter.GenerateAliPayOrder(initRequest(myOrderBean),false);
                    }else if(myOrderBean.getPayPath().equals("union")){
                        presenter.GenerateYinLianOrder(initRequest(myOrderBean),false);
                    }else {
                        presenter.GenerateWxinPayOrder(initRequest(myOrderBean),false);
                    }
                }else{
                    // The detail page gets the order's detail URL under "content" and a fixed
                    // title under "name".
                    Intent intent = new Intent(BaseActivity.activity, CeyanDetailActivity.class);
                    intent.putExtra("name", "订单详情");
                    intent.putExtra("content", myOrderBean.getDetailUrl());
                    BaseActivity.activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds a separate request that carries only orderNo, so the shared list request keeps its
     * paging parameters.
     */
    private RequestBean initRequest(MyOrderBean myOrderBean){
          RequestBean requestBean = new RequestBean();
         requestBean.addParams("orderNo",myOrderBean.getOrderNo());
        return requestBean;
    }

    /**
     * Asks for the next page. For example, curPage 2 becomes 3, and because it is no longer 1,
     * setData appends the result instead of replacing the list.
     */
    @Override
    public void onLoadMore() {
        curPage++;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes setData clear the old orders before adding the new ones.
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, true);
    }

    @Override
    public void setData(List<MyOrderBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // Only a page-1 result replaces the list; any later page is added to the end.
        if (curPage == 1) {
            LeftOrderList.clear();
        }
        LeftOrderList.addAll(datas);
        adapter.setData(LeftOrderList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MyOrderBean presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    /**
     * On an empty page 1 the retry image is shown. On a later page the increment is undone: an
     * empty page 3 sets curPage back to 2, so the next load-more asks for page 3 again.
     */
    @Override
    public void noData() {
        if (curPage == 1) {
            nodata.setVisibility(View.VISIBLE);
        }else{
            curPage--;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    /**
     * Stops both swipe indicators, because this method cannot tell whether a refresh or a
     * load-more started the request.
     */
    @Override
    public void hideProgress() {
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * A flag of 1 is treated as success and reported with the tapped order's number under
     * "orderNum" and the saved payTime. Any other flag only shows the message.
     */
    @Override
    public void payResultCallback(int flag, String msg) {
        if (flag == 1) {
            RequestBean requestBean = new RequestBean();
            requestBean.addParams("orderNum", myOrderBean.getOrderNo());
            requestBean.addParams("payTime",payTime);
            presenter.paySuccessForClient(requestBean,false);
        } else {
            ToastUtil.showToast(this, msg);
        }
    }

    @Override
    public void setAliPayData(RewardBean rewardBean,boolean isShowLoadingUI) {
        // A null response is ignored, so no payment screen opens.
        if (rewardBean != null) {
            payTime = rewardBean.getPayTime();
            PayUtils.pay(UIUtils.getActivity(),rewardBean.getSign(), LeftOrderActivity.this, 1);
        }
    }

    @Override
    public void setWxinPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        payTime = rewardBean.getPayTime();
        // The WeChat payment gets the unifiedorder object serialized to JSON, with pay type 2.
        PayUtils.pay(UIUtils.getActivity(),new Gson().toJson(rewardBean.getUnifiedorder()).toString(), LeftOrderActivity.this, 2);
    }

    @Override
    public void setYinlianPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        // The UnionPay payment gets the sign string with pay type 3.
        payTime = rewardBean.getPayTime();
        PayUtils.pay(UIUtils.getActivity(),rewardBean.getSign(), LeftOrderActivity.this, 3);
    }

    @Override
    public void setPaySuccess(boolean isSuccess) {
        // Reloads from page 1 so the paid order shows its new status.
        if(isSuccess){
            onRefresh();
        }
    }
}
