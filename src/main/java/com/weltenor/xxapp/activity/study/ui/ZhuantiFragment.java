/*
 * Shows a list of training courses in a fragment and loads them through a presenter when the view
 * is created. onCreateView inflates the layout, binds the views, and attaches a TrainCourseAdapter
 * and an item-click handler. It then creates a MyClassPresenterImpl with this fragment as its view
 * and asks it to load using the request from initRequestBean. The presenter reports back through
 * setData, which replaces the trainCourseBeens list that item clicks read by position. The other
 * view callbacks are empty, so a no-data result or a failure leaves the shown list as it was.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.TrainCourseAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.presenterImpl.MyClassPresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

public class ZhuantiFragment extends BaseFragment  implements MyClassContract.MyClassView {
    @BindView(R.id.swipe_target)
    ZhisouListView swipeTarget;
    @BindView(R.id.more)
    TextView more;
    /**
     * Read by position in the item click handler and handed to the adapter in setData, so list
     * positions index straight into it.
     */
    private List<TrainCourseBean> trainCourseBeens= new ArrayList<TrainCourseBean>();;
    private List<MyCourseBean> myCourseBeens = new ArrayList<>();
    private MyClassContract.MyClassPresenter myClassPresenter;
    private TrainCourseAdapter trainCourseAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zixueketang_layout, container, false);
        // Binding has to happen before swipeTarget is used on the next lines, or the field would
        // still be null.
        ButterKnife.bind(this,view);
        trainCourseAdapter = new TrainCourseAdapter(getActivity());
        swipeTarget.setAdapter(trainCourseAdapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type 1 items open YuanchengDetailActivity and every other type opens
                // TrainCourseDetailActivity. Both receive the item's class id under the extra key
                // "classId".
                if(trainCourseBeens.get(position).getType()==1){
                    Intent intent = new Intent(getActivity(), YuanchengDetailActivity.class);
                    String classid = trainCourseBeens.get(position).getClassId();
                    intent.putExtra("classId",classid);
                    getActivity().startActivity(intent);
                }else{
                    Intent intent = new Intent(getActivity(), TrainCourseDetailActivity.class);
                    String classid = trainCourseBeens.get(position).getClassId();
                    intent.putExtra("classId",classid);
                    getActivity().startActivity(intent);
                }
            }
        });
        // The presenter is created after the adapter is set, so trainCourseAdapter is already
        // assigned when results reach setData.
        myClassPresenter=new MyClassPresenterImpl(this);
        myClassPresenter.loadMyClass(initRequestBean(),true);
        return view;
    }

    /**
     * Request for page 1 with 10 items of type 1. When no user is logged in, an empty user id is
     * sent in place of the current user's.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        if(MainApplication.getInstance().getUserInfo()!=null){
            requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        }else{
            requestBean.addParams("userId", "");
        }
        requestBean.addParams("type",1);
        requestBean.addParams("curPage",1);
        requestBean.addParams("perPage",10);

        return requestBean;
    }
    @Override
    public void setData(List<TrainCourseBean> list, boolean isClassOrCourse) {
        // A null or empty list is ignored, so the previous items stay visible instead of being
        // cleared. Otherwise the list is replaced whole: 3 items followed by a result of 2 leaves
        // 2.
        if(list!=null&&list.size()>0){
            trainCourseBeens.clear();
            trainCourseBeens.addAll(list);
            trainCourseAdapter.setCouserbeans(trainCourseBeens);
            trainCourseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void setPresenter(MyClassContract.MyClassPresenter presenter) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @OnClick(R.id.more)
    public void onClick() {
        getActivity().startActivity(new Intent(activity,TrainCourseMainActivity.class));
    }
}
