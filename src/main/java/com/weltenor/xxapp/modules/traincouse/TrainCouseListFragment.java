/*
 * Lists the user's training classes page by page in a pull-to-refresh, load-more list.
 * onViewCreated builds the adapter and presenter and requests the first page, and onRefresh and
 * onLoadMore change curPage and ask again. The presenter answers through setData, noData, fail and
 * the progress callbacks. trainCourseBeens is both the list the adapter shows and the list item
 * clicks index into. A class whose type is 1 opens YuanchengDetailActivity, and any other opens
 * TrainCourseDetailActivity; both receive its classId.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.TrainCourseAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TrainCourseBean;
import com.weltenor.xxapp.contract.MyClassContract;
import com.weltenor.xxapp.presenterImpl.MyClassPresenterImpl;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class TrainCouseListFragment extends BaseFragment implements MyClassContract.MyClassView, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.nodata)
    ImageView nodata;
    private List<TrainCourseBean> trainCourseBeens = new ArrayList<>();
    private List<MyCourseBean> myCourseBeens = new ArrayList<>();
    private TrainCourseAdapter trainCourseAdapter;

    /**
     * Page counter sent as curPage. It starts at 1; refresh resets it to 1 and load-more adds 1.
     */
    private int curPage = 1;
    private int pageSize = 10;
    private MyClassContract.MyClassPresenter myClassPresenter;
    /**
     * Tab index from the arguments; initRequestBean sends type + 1, so type 0 requests type 1.
     */
    private int type = 1;

    public static TrainCouseListFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("type", type);
        TrainCouseListFragment fragment = new TrainCouseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_train_couse_list_fragment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, type falls back to 0, not to the field's initial value of 1.
        if (getArguments() == null) {
            type = 0;
        } else {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Emptying the list here stops rows from an earlier view coming back when the view is
        // rebuilt on the same fragment instance.
        trainCourseBeens.clear();
        trainCourseAdapter = new TrainCourseAdapter(getActivity());
        swipeTarget.setAdapter(trainCourseAdapter);
        myClassPresenter = new MyClassPresenterImpl(this);
        // The first request passes true as showloading; refresh and load-more pass false.
        myClassPresenter.loadMyClass(initRequestBean(), true);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes trainCourseBeens directly, which matches the rows because the
                // adapter is always given this same list.
                if (trainCourseBeens.get(i).getType() == 1) {
                    Intent intent = new Intent(getActivity(), YuanchengDetailActivity.class);
                    String classid = trainCourseBeens.get(i).getClassId();
                    intent.putExtra("classId", classid);
                    getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), TrainCourseDetailActivity.class);
                    String classid = trainCourseBeens.get(i).getClassId();
                    intent.putExtra("classId", classid);
                    getActivity().startActivity(intent);
                }

            }
        });
    }

    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        if (MainApplication.getInstance().getUserInfo() != null) {
            requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        } else {
            requestBean.addParams("userId", "");
        }
        // The request is rebuilt from the current fields on every call, so curPage must be changed
        // before calling.
        requestBean.addParams("type", type + 1);
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", pageSize);
        return requestBean;
    }

    @Override
    public void setPresenter(MyClassContract.MyClassPresenter presenter) {

    }

    @Override
    public void setData(List<TrainCourseBean> beans, boolean showloading) {
        if (beans != null && beans.size() > 0) {
            if (curPage == 1 && !showloading) {
                trainCourseBeens.clear();
            }
            trainCourseBeens.addAll(beans);
            trainCourseAdapter.setCouserbeans(trainCourseBeens);
            trainCourseAdapter.notifyDataSetChanged();
        } else {
            if (curPage == 1) {
                noData();
            } else {
                curPage -= 1;
            }

        }
    }

    @Override
    public void fail(String msg) {
        // Both flags are reset so the swipe layout stops its indicator whether the failed call was
        // a refresh or a load-more.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        if (curPage > 1) {
            curPage -= 1;
        }
    }

    @Override
    public void noData() {
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        // Same reset as fail, plus closing the dialog that showProgress opened.
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
        closeProgressDialog();
    }

    @Override
    public void onLoadMore() {
        curPage += 1;
        myClassPresenter.loadMyClass(initRequestBean(), false);
    }

    @Override
    public void onRefresh() {
        // Refresh asks for page 1 with showloading false, the one case in which setData clears the
        // old rows.
        curPage = 1;
        myClassPresenter.loadMyClass(initRequestBean(), false);
    }
}
