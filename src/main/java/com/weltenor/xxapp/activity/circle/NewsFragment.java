/*
 * Shows the paged news feed of one circle inside PersonalCircleDetailActivity. onViewCreated reads
 * the CircleBean from obj and loads page 1. request sends objectId, objectType circle and curPage
 * to CircleFreshPresenterImpl, which answers through setData, noData and the progress callbacks.
 * curPage decides replace versus append, and hideProgress stops the parent's refresh and load-more
 * indicators.
 */
package com.weltenor.xxapp.activity.circle;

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

public class NewsFragment extends BaseFragment implements CircleContract.CircleFreshView {
    private int curPage = 1;
    @BindView(R.id.circle_detail_news_mlistview)
    MyListView listView;
    private CircleNewsAdapter circleDetailNewsAdapter;
    private CircleBean bean;
    private CircleContract.CircleFreshPresenter circleFreshPresenter;

    /**
     * Every call creates a new fragment with its bundle, so each circle page gets its own circle.
     */
    public static Fragment getIntance(Bundle bundle) {
        Fragment fragment = new NewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_circle_detail_news_fragment, null, false);
        ButterKnife.bind(this, view);
        circleFreshPresenter = new CircleFreshPresenterImpl(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read here, just before the first request, so bean is set when request runs.
        bean = (CircleBean) getArguments().getSerializable("obj");
        circleDetailNewsAdapter = new CircleNewsAdapter(activity);
        listView.setAdapter(circleDetailNewsAdapter);
        getData();
    }

    /**
     * Public, unlike request: getData restarts at page 1, and getMore asks for the next page.
     */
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
        // Without a circle, the id 1 is sent instead.
        requestBean.addParams("objectId", bean == null ? Integer.valueOf(1) : bean.getId());
        requestBean.addParams("objectType", "circle");
        requestBean.addParams("curPage", curPage);
        // Unlike the other lists in this package, this presenter gets false as its second
        // argument.
        circleFreshPresenter.getData(requestBean, false);
    }


    @Override
    public void setData(List<CircleFreshBean> dataBean, boolean isShouLoadingUI) {
        // Page 1 replaces the adapter contents; later pages are appended.
        if (curPage == 1) {
            circleDetailNewsAdapter.setData(dataBean);
        } else {
            circleDetailNewsAdapter.addData(dataBean);
        }
        circleDetailNewsAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CircleContract.CircleFreshPresenter presenter) {

    }


    @Override
    public void fail(String msg) {

    }


    /**
     * The first page keeps curPage at 1, and a later page rolls back getMore's increment, for
     * example 3 back to 2. hideProgress then stops the dialog and the parent's indicators.
     */
    @Override
    public void noData() {
        if (curPage == 1) {
            curPage = 1;
        } else {
            curPage--;
        }
        hideProgress();
    }

    @Override
    public void showProgress() {
        // No dialog is shown once the activity is finishing.
        if (!activity.isFinishing()) {
            showProgressDialog("");
        }
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // The null check skips the indicators when the parent has no layout, but the cast still
        // requires a PersonalCircleDetailActivity host.
        if (getActivity() != null && ((PersonalCircleDetailActivity) getActivity()).getSwipeToLoadLayout() != null) {
            ((PersonalCircleDetailActivity) getActivity()).getSwipeToLoadLayout().setLoadingMore(false);
            ((PersonalCircleDetailActivity) getActivity()).getSwipeToLoadLayout().setRefreshing(false);

        }

    }
}
