/*
 * Shows a paged list of CircleFreshBean items for one program object through CircleNewsAdapter.
 * onViewCreated reads objectId, attaches the adapter and calls getData. getData restarts at page 1
 * and getMore advances one page; both go through request, which sends objectId, objectType
 * "program" and curPage to CircleFreshPresenterImpl. The presenter answers with setData, which
 * replaces the list on page 1 and appends otherwise, or with noData, which steps curPage back.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CircleNewsAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.CircleFreshBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.presenterImpl.CircleFreshPresenterImpl;
import com.weltenor.xxapp.widget.MyListView;

import java.util.List;

public class RefreshFragment extends BaseFragment implements CircleContract.CircleFreshView {

    @BindView(R.id.circle_detail_news_mlistview)
    MyListView listView;
    private CircleBean bean;
    private CircleNewsAdapter circleDetailNewsAdapter;

    private CircleContract.CircleFreshPresenter circleFreshPresenter;
    private static Fragment fragment;
    private String objectId = "";
    /**
     * A one-based page number shared by request, setData and noData. It must still equal the page
     * just requested for setData to choose between replacing and appending.
     */
    private int curPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so the XML root's layout params are not
        // resolved against the container.
        View view = inflater.inflate(R.layout.module_circle_detail_news_fragment, null, false);
        ButterKnife.bind(this, view);
        circleFreshPresenter = new CircleFreshPresenterImpl(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        objectId = getArguments().getString("objectId");
        circleDetailNewsAdapter = new CircleNewsAdapter(activity);
        listView.setAdapter(circleDetailNewsAdapter);
        getData();

    }

    public void getData() {
        curPage = 1;
        request();
    }

    public void getMore() {
        curPage++;
        request();
    }

    private void request() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("objectId", objectId);
        requestBean.addParams("objectType", "program");
        requestBean.addParams("curPage", curPage);
        circleFreshPresenter.getData(requestBean, false);
    }

    @Override
    public void setPresenter(CircleContract.CircleFreshPresenter presenter) {

    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {
        // Rolls back the page that getMore advanced, so the next getMore retries the same page,
        // while page 1 stays 1. For example, curPage 3 with no data becomes 2.
        if (curPage == 1)
            curPage = 1;
        else
            curPage--;
        hideProgress();
    }

    @Override
    public void setData(List<CircleFreshBean> dataBean, boolean isShouLoadingUI) {
        // curPage picks the mode: after getData it is 1 and the list is replaced, and after
        // getMore it is above 1 and the new rows are appended.
        if (curPage == 1)
            circleDetailNewsAdapter.setData(dataBean);
        else
            circleDetailNewsAdapter.addData(dataBean);
        circleDetailNewsAdapter.notifyDataSetChanged();
    }
}
