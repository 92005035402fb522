/*
 * Fragment that lists course rows for one fixed object. onCreateView inflates the layout and
 * injects lv. onViewCreated then creates the presenter and adapter, attaches the adapter and sends
 * one request. The presenter delivers the reply back through setData, which rebuilds the adapter's
 * whole list each time.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CircleStudyCourseAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CircleMyGroupCourseDataBean;
import com.weltenor.xxapp.bean.CircleMyGroupCourseListBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.presenterImpl.CircleGroupCoursePresenterImpl;
import com.weltenor.xxapp.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the signed-in user's course list for one fixed object; the view callbacks other than
 * setData do nothing, so failures and empty results leave the list as it was.
 */
public class ZhuantiContentFragment extends BaseFragment implements CircleContract.CircleGroupCourseView {
    @BindView(R.id.lv)
    MyListView lv;
    private CircleContract.CircleGroupCoursePresenter circleGroupCoursePresenter;
    private CircleStudyCourseAdapter circleStudyCourseAdapter;

    public ZhuantiContentFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.module_circle_detail_studycourse_fragment, container, false);
        // Injection must happen here so that lv is already set when onViewCreated calls setAdapter
        // on it.
        ButterKnife.bind(this, rootView);
        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter and adapter are created before getData because the reply reaches setData,
        // which writes into the adapter.
        circleGroupCoursePresenter = new CircleGroupCoursePresenterImpl(this);
        circleStudyCourseAdapter = new CircleStudyCourseAdapter(getActivity());
        lv.setAdapter(circleStudyCourseAdapter);
        getData();
    }

    private void getData() {
        RequestBean requestBean = new RequestBean();
        // The object and type are fixed; the user is the signed-in one.
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        requestBean.addParams("objectId", "109");
        requestBean.addParams("type", "class");
        circleGroupCoursePresenter.getData(requestBean, false);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void fail(String errMsg) {

    }

    @Override
    public void setData(CircleMyGroupCourseDataBean data, boolean isShouLoadingUI) {
        List<CircleMyGroupCourseListBean> list = new ArrayList<>();
        // The count, not the list's size, decides whether a section appears; the list is then
        // added whole.
        if (data.getMustCourseNum() > 0) {
            CircleMyGroupCourseListBean circleMyGroupCourseListBean = new CircleMyGroupCourseListBean();
            circleMyGroupCourseListBean.setTitle(true);
            circleMyGroupCourseListBean.setTitleName("必修课");
            list.add(circleMyGroupCourseListBean);
            list.addAll(data.getMustCourseList());
        }
        if (data.getSelectCourseNum() > 0) {
            CircleMyGroupCourseListBean circleMyGroupCourseListBean = new CircleMyGroupCourseListBean();
            circleMyGroupCourseListBean.setTitle(true);
            circleMyGroupCourseListBean.setTitleName("选修课");
            list.add(circleMyGroupCourseListBean);
            list.addAll(data.getSelectCourseList());
        }
        // The new list is handed to the adapter, and notifyDataSetChanged makes the list view
        // redraw from it.
        circleStudyCourseAdapter.setData(list);
        circleStudyCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void noData() {

    }

    @Override
    public void setPresenter(CircleContract.CircleGroupCoursePresenter presenter) {

    }
}
