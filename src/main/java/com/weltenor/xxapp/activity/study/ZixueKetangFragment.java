/*
 * Lists the user's courses inside a fragment. onCreateView binds the views, attaches a
 * SelectTimetableAdapter in progress mode, and asks a MyCoursePresenterImpl for the first page.
 * The presenter answers through this view's callbacks: setData copies the result into
 * myCourseBeens, which the adapter displays and the item-click handler indexes. Tapping a row
 * opens the course detail, and the more link opens SelectTimetableActivity.
 */
package com.weltenor.xxapp.activity.study;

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
import com.weltenor.xxapp.activity.study.adapter.SelectTimetableAdapter;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyCourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyCourseContract;
import com.weltenor.xxapp.presenterImpl.MyCoursePresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

public class ZixueKetangFragment extends BaseFragment implements MyCourseContract.myCourseView {
    @BindView(R.id.swipe_target)
    ZhisouListView swipeTarget;
    @BindView(R.id.more)
    TextView more;
    private MyCourseContract.MyCoursePresenter myCoursePresenter;
    private List<MyCourseBean> myCourseBeens = new ArrayList<>();
    SelectTimetableAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zixueketang_layout, container, false);
        ButterKnife.bind(this, view);
        // Type 1 is not 3, so rows show learning time and percent rather than a finish time.
        adapter = new SelectTimetableAdapter(getActivity(), 1);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i indexes the fragment's list, which matches the adapter's rows
                // after setData. The course id becomes a String, and "0" is passed as the second
                // argument.
                StudyDetailActivity.gotoStudyDetailActivity(myCourseBeens.get(i).getCourseId() + "", "0", myCourseBeens.get(i).getCourseName());

            }
        });
        myCoursePresenter = new MyCoursePresenterImpl(this);
        myCoursePresenter.LoadMyCourse(initRequestBean(), false);
        return view;
    }

    /**
     * Uses the logged-in user's id when user info exists and an empty id otherwise. The paging
     * values ask for only the first ten courses.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        if (MainApplication.getInstance().getUserInfo() != null){
            requestBean.addParams("userId",MainApplication.getInstance().getUserInfo().getUserId());
        }else {
            requestBean.addParams("userId","");
        }

        requestBean.addParams("listType", 1);
        requestBean.addParams("curPage", 1);
        requestBean.addParams("perPage", 10);
        return requestBean;
    }

    /**
     * Errors are ignored, so the list keeps whatever it showed before.
     */
    @Override
    public void fail(String errorstr) {
    }

    @Override
    public void setData(List<MyCourseBean> myCourseBeens, boolean isShouLoadingUI) {
        // Clearing and refilling keeps the same list object, so the reference handed to the
        // adapter below is the one the click handler reads.
        this.myCourseBeens.clear();
        this.myCourseBeens.addAll(myCourseBeens);
        adapter.setMyCourseBeens(this.myCourseBeens);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * The presenter passed in is ignored; the field is set in onCreateView instead.
     */
    @Override
    public void setPresenter(MyCourseContract.MyCoursePresenter myCoursePresenter) {
    }

    @OnClick(R.id.more)
    public void onClick() {
        getActivity().startActivity(new Intent(activity, SelectTimetableActivity.class));

    }
}
