/*
 * Shows the attendance records of one class and course in a list. onCreateView binds the list,
 * reads classId and courseId from the arguments, attaches an empty adapter and asks a presenter to
 * load the records. The presenter replies through setData, which refills the held list and
 * refreshes the adapter. The fail, noData and progress callbacks do nothing.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.QiandaoRecordAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.QiandaoBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.QiandaoRecordContract;
import com.weltenor.xxapp.presenterImpl.QiandaoRecordPresenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程页面》我的社群》考勤记录（c）》考勤记录fragment
 */

public class QiandaoRecordFragment extends BaseFragment implements QiandaoRecordContract.QiandaoRecordView {

    /**
     * Filled by QiandaoRecordFragment$$ViewBinder and set to null when that binding is released.
     */
    @BindView(R.id.qiandaolist)
    ZhisouListView qiandaolist;
    private QiandaoRecordContract.QiandaoRecordPresenter qiandaoRecordPresenter;
    private QiandaoRecordAdapter qiandaoRecordAdapter;
    /**
     * Records are held here; setData clears the list before adding, so each delivery replaces the
     * earlier ones.
     */
    private List<QiandaoBean> qiandaoBeens = new ArrayList<>();
    /**
     * Replaced in onCreateView from the "classId" and "courseId" arguments; a missing key leaves
     * null here.
     */
    private String classid = "";
    private String courseId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qiandao_fragment,container,false);
        // Must come before setAdapter, since qiandaolist is null until bound.
        ButterKnife.bind(this,view);
        // getArguments must not be null, so the fragment needs a Bundle when created.
        classid = getArguments().getString("classId");
        courseId = getArguments().getString("courseId");
        // The adapter is attached empty before the request starts, so setData only has to refill
        // it and refresh.
        qiandaoRecordAdapter = new QiandaoRecordAdapter(getContext());
        qiandaolist.setAdapter(qiandaoRecordAdapter);
        /*初始化控制层*/
        qiandaoRecordPresenter = new QiandaoRecordPresenterImpl(this);
        /*加载考勤记录*/
        qiandaoRecordPresenter.loadQiandaoRecord(initRequestBean());
        return view;
    }

    /**
     * Sends userId, courseId and clazzId; when no user info is held, an empty userId is sent in its
     * place.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        if(MainApplication.getInstance().getUserInfo() != null){
            requestBean.addParams("userId",MainApplication.getInstance().getUserInfo().getUserId());
        } else {
            requestBean.addParams("userId","");
        }
        requestBean.addParams("courseId",courseId);
        // The value read from the "classId" argument is sent under the key "clazzId".
        requestBean.addParams("clazzId",classid);
        return requestBean;
    }

    /**
     * Adds nothing; all setup, including the load request, happens in onCreateView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * The supplied presenter is ignored; onCreateView makes its own.
     */
    @Override public void setPresenter(QiandaoRecordContract.QiandaoRecordPresenter presenter) {

    }

    /**
     * Errors, empty results and progress are not shown, so the list simply stays as it was.
     */
    @Override public void fail(String msg) {

    }

    @Override public void noData() {

    }

    @Override public void showProgress() {

    }

    @Override public void hideProgress() {

    }

    /**
     * A null list is ignored; otherwise it replaces the held records, which are handed to the adapter before
     * it is refreshed.
     */
    @Override public void setData(List<QiandaoBean> data) {
        if(data != null){
            qiandaoBeens.clear();
            qiandaoBeens.addAll(data);
            qiandaoRecordAdapter.setQiandaoBeens(qiandaoBeens);
            qiandaoRecordAdapter.notifyDataSetChanged();
        }
    }
}
