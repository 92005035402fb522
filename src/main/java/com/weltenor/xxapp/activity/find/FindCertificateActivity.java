/*
 * Lists certificates for the current user page by page, with pull-to-refresh, load-more and a
 * three-way sort choice. One RequestBean carries userId, pageNo and sortBy. onRefresh resets
 * pageNo to 1 and onLoadMore advances it, and both send the bean to CerPresenter. The presenter
 * replies through CerView callbacks: setData clears the list on page 1 and appends on later pages,
 * and noData either shows the empty image on page 1 or moves the page counter back. Tapping the
 * empty image or changing the sort tab starts a new refresh, and tapping a row opens its detail
 * screen.
 */
package com.weltenor.xxapp.activity.find;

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
import com.weltenor.xxapp.adapter.FindCertificateAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CerContract;
import com.weltenor.xxapp.presenterImpl.CerPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

//发现证书
public class FindCertificateActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, CerContract.CerView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;


    //数据
    private CerContract.CerPresenter presenter;
    private RequestBean requestBean;
    FindCertificateAdapter adapter;
    /**
     * Page last requested, starting at 1; setData and noData read it to choose between replacing,
     * appending or rolling back.
     */
    private int curPage=1;
    /**
     * Collects every page loaded since the last refresh, and this is what the adapter displays.
     */
    private List<CertBean> CerList=new ArrayList<>();

    /**
     * Makes the empty-state image a retry button; the binder attaches the click.
     */
    @OnClick({R.id.nodata})
    public void nodata(){
        onRefresh();
    }
    @Override
    public int getLayoutId() {
        return R.layout.find_certificate;
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initRequestBean();
        presenter = new CerPresenter(this);
        presenter.loadData(requestBean,true);
    }

    private void initRequestBean(){
        requestBean = new RequestBean();
        // userId is sent as a String here.
        requestBean.addParams("userId",getUserid().toString());
        requestBean.addParams("pageNo",curPage);
    }

    @Override
    public void initView() {
        topbar.setTitle("发现证书");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setRightButton2Listener(R.mipmap.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button opens FindSearchActivity and passes 4 under "index".
                activity.startActivity(new Intent(activity, FindSearchActivity.class)
                        .putExtra("index",4));
            }
        });

        //点击事件
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Each tab sets one sortBy value; an id not listed adds no parameter but still
                // refreshes.
                switch (checkId) {
                    case R.id.rb_hot://排序类型：hot 热度、matchRate 匹配度、date 时间
                        requestBean.addParams("sortBy","hot");
                        break;
                    case R.id.rb_like:
                        requestBean.addParams("sortBy","matchRate");
                        break;
                    case R.id.rb_time:
                        requestBean.addParams("sortBy","date");
                        break;
                }
                // A new sort order restarts at page 1, so pages from the old order are not mixed
                // in.
                onRefresh();
            }
        });
        nodata.setVisibility(View.GONE);

        //刷新设置
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new FindCertificateAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CertBean bean= (CertBean) parent.getItemAtPosition(position);
                activity.startActivity(new Intent(activity, FindCertificateDetailActivity.class)
                        .putExtra("id",bean.getId()));

            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request. If that page comes back empty, noData
        // moves it back, for example from 3 to 4 and back to 3.
        curPage ++;
        requestBean.addParams("pageNo",curPage);
        presenter.loadData(requestBean,false);
    }

    @Override
    public void onRefresh() {
        //重置参数
        curPage=1;
        // pageNo must be rewritten because the bean may still hold the last load-more page.
        requestBean.addParams("pageNo",curPage);
        presenter.loadData(requestBean,true);
    }

    @Override
    public void setData(List<CertBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // On page 1 the rows replace the old list; on page 2 or later they are added to its end.
        if (curPage==1) {
            CerList.clear();
        }
        CerList.addAll(datas);
        adapter.setData(CerList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CertBean presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {
        // The empty image appears only when the first page is empty. An empty later page just
        // undoes the increment from onLoadMore.
        if(curPage==1){
            CerList.clear();
            adapter.setData(CerList);
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
        }else{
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
        // Both spinners are stopped, because either a refresh or a load-more may have started this
        // request.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

}
