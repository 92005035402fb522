/*
 * Shows a paged list of users for one circle, requested with type hot, inside
 * PersonalCircleDetailActivity, whose SwipeToLoadLayout it stops after each load. The circle comes
 * from the obj argument. request sends curPage and the circle id to CircleStudentPresenterImpl,
 * which replies through setData, noData and the progress callbacks. curPage decides whether
 * results replace or extend the adapter, and tapping a user opens PersonalMainActivity with that
 * user's id.
 */
package com.weltenor.xxapp.activity.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.HongrenAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleStudentContract;
import com.weltenor.xxapp.presenterImpl.CircleStudentPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.widget.MyListView;

import java.util.List;

public class HongRenFragment extends BaseFragment implements CircleStudentContract.StudentGroupView {
    @BindView(R.id.mylv)
    MyListView listView;
    private CircleStudentPresenterImpl circleStudentPresenter;
    private HongrenAdapter hongrenAdapter;
    private CircleBean circleBean;
    private int curPage = 1;

    /**
     * Every call creates a new fragment with its bundle, so each circle page gets its own circle.
     */
    public static Fragment getIntance(Bundle bundle) {
        Fragment fragment = new HongRenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_circle_detail_hongren_fragment, null, false);
        ButterKnife.bind(this, view);
        circleBean = (CircleBean) getArguments().getSerializable("obj");
        circleStudentPresenter = new CircleStudentPresenterImpl(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hongrenAdapter = new HongrenAdapter(activity);
        listView.setAdapter(hongrenAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                YearBookBean groupStudentBean = (YearBookBean) adapterView.getItemAtPosition(position);
                Bundle bundle = new Bundle();
                bundle.putString("userId", groupStudentBean.getUserId() + "");
                ActivityUtils.startActivity(activity, PersonalMainActivity.class, bundle);
            }
        });
        getData();
    }

    /**
     * Restarts at page 1, so setData replaces the list.
     */
    void getData() {
        curPage = 1;
        request();
    }

    /**
     * Asks for the next page; noData undoes the increment if that page is empty.
     */
    void getMore() {
        curPage++;
        request();
    }

    private void request() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
        // Without a circle, the id 0 is sent instead.
        requestBean.addParams("circleId", circleBean == null ? Integer.valueOf(0) : circleBean.getId());
        requestBean.addParams("type", "hot");
        circleStudentPresenter.getData(requestBean, true);
    }


    /**
     * Page 1 replaces the adapter contents; any other page is appended, for example page 2 after
     * page 1.
     */
    @Override
    public void setData(List<YearBookBean> data, boolean isShowLoadingUi) {
        if (curPage == 1) {
            hongrenAdapter.setData(data);
        } else {
            hongrenAdapter.addData(data);
        }
        hongrenAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CircleStudentContract.StudentGroupPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * Stops the parent's indicators and rolls back a later page, for example 3 back to 2. An empty
     * first page leaves the list as it was.
     */
    @Override
    public void noData() {
        ((PersonalCircleDetailActivity) getActivity()).getSwipeToLoadLayout().setLoadingMore(false);
        ((PersonalCircleDetailActivity) getActivity()).getSwipeToLoadLayout().setRefreshing(false);
        if (curPage != 1) {
            curPage--;
        }
    }

    @Override
    public void showProgress() {
        // No dialog is shown once the activity is finishing.
        if (!activity.isFinishing()) {
            showProgressDialog("");
        }
    }

    /**
     * The casts require the host to be PersonalCircleDetailActivity; any other host throws
     * ClassCastException.
     */
    @Override
    public void hideProgress() {
        closeProgressDialog();
        ((PersonalCircleDetailActivity) getActivity()).getSwipeToLoadLayout().setLoadingMore(false);
        ((PersonalCircleDetailActivity) getActivity()).getSwipeToLoadLayout().setRefreshing(false);
    }
}
