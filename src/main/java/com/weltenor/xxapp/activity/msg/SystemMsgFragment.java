/*
 * Shows the logged-in user's system messages as a paged list with pull-to-refresh and load-more.
 * Initial setup, refresh and a tap on the empty-state image reset curPage to 1 before calling
 * request, while load-more increments it first. The presenter answers through setData, noData,
 * fail and the progress callbacks. These use curPage to decide whether to replace or append rows,
 * and to roll back a page that came back empty. Tapping a row opens a detail screen chosen by the
 * message type.
 */
package com.weltenor.xxapp.activity.msg;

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
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindNewsDetailActivity;
import com.weltenor.xxapp.activity.msg.adapter.SysMsgAdapter;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SystemMsgBean;
import com.weltenor.xxapp.contract.SystemMsgContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.SystemMsgPresenterImpl;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class SystemMsgFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, SystemMsgContract.SystemMsgView {
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;

    SystemMsgContract.SystemMsgPresenter systemMsgPresenter;
    SysMsgAdapter sysMsgAdapter;

    /**
     * One-based page index shared by request and the presenter callbacks; it is changed before
     * each request is sent, so it names the page in flight until noData undoes the step.
     */
    private int curPage = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_msg_system_layout, container, false);
        // Fields are bound here, before onViewCreated, so the setup there and everything it calls
        // can use them.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The refresh indicator is shown for the first load, and hideProgress turns it off when
        // the presenter reports completion.
        swipeToLoadLayout.setRefreshing(true);
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        sysMsgAdapter = new SysMsgAdapter(activity);
        swipeTarget.setAdapter(sysMsgAdapter);
        init();
    }

    private void init() {
        systemMsgPresenter = new SystemMsgPresenterImpl(this);
        /**
         * 消息类型
         0普通消息
         1主动申请培训                   --课程详情
         2被邀请培训                    --课程详情
         3培训专题                     --专题详情
         4课程提醒（默认是开课提醒，测试中，参与中，考试中）  --课程详情
         5新闻消息                     --新闻详情
         6结课                        --课程详情
         7清退消息                     --课程详情
         8测评消息                     --课前测试地址
         9头脑风暴题目                 --课后测试地址
         */

        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The cast assumes the adapter hands out SystemMsgBean items at each position.
                SystemMsgBean systemMsgBean = (SystemMsgBean) adapterView.getItemAtPosition(i);
                if (systemMsgBean != null) {
                    // Type 0, and any type not listed, falls to default and does nothing; ids are
                    // turned into strings by concatenation, so a clazzId of 42 is passed as "42".
                    switch (systemMsgBean.getType()) {
                        case 1:
                        case 2:
                        case 7:
                            // Only clazzType 1 opens the remote-course screen; every other value,
                            // including 0, opens the course detail screen.
                            if (systemMsgBean.getClazzType() == 1) {
                                //邀请和清退，详情页面判断，1远程2线下
                                Intent intent = new Intent(getActivity(), YuanchengDetailActivity.class);
                                intent.putExtra("classId", "" + systemMsgBean.getClazzId());
                                getActivity().startActivity(intent);
                            } else {
                                Intent intent = new Intent(getActivity(), TrainCourseDetailActivity.class);
                                intent.putExtra("classId", "" +  systemMsgBean.getClazzId());
                                getActivity().startActivity(intent);
                            }
                            break;
                        case 3:
                            //专题的
                            ZhuantiDetailActivity.gotoZhuamtiDetailActivity(""+systemMsgBean.getProgramId());
                            break;
                        case 4:
                        case 6:
                            StudyDetailActivity.gotoStudyDetailActivity(systemMsgBean.getCourseId()+"", systemMsgBean.getClazzId()+"", systemMsgBean.getSenderName());
                            break;
                        case 5:
                            startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id", "" + systemMsgBean.getNewsId()));
                            break;

                        // Types 8 and 9 open the same screen and differ only in which url is
                        // passed as content; a null url becomes the text "null" through the
                        // concatenation.
                        case 8:
                            startActivity(new Intent(activity, CeyanDetailActivity.class).putExtra("content", "" + systemMsgBean.getTestUrl()).putExtra("name",systemMsgBean.getSenderName()));
                            break;

                        case 9:
                            startActivity(new Intent(activity, CeyanDetailActivity.class).putExtra("content", "" + systemMsgBean.getHomeworkUrl()).putExtra("name",systemMsgBean.getSenderName()));
                            break;

                        default:
                            break;
                    }
                }
            }
        });
        getData();
    }



    @OnClick(R.id.nodata)
    public void clickNoData(View view) {
        getData();
    }

    private void getData() {
        curPage = 1;
        request();
    }

    /**
     * For example, after page 2 has loaded, load-more requests page 3; if that page is empty,
     * noData sets curPage back to 2.
     */
    private void getMore() {
        curPage++;
        request();
    }

    private void request() {
        RequestBean requestBean = new RequestBean();
        // The user id is read from the application object at request time, so the list follows
        // whichever user is logged in at that moment.
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        systemMsgPresenter.loadData(requestBean, true);
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void onLoadMore() {
        getMore();
    }

    @Override
    public void setPresenter(SystemMsgContract.SystemMsgPresenter presenter) {

    }

    @Override
    public void setData(List<SystemMsgBean> data, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // Page 1 replaces the adapter's rows, as after a refresh, while later pages are appended
        // below the rows already shown.
        if (curPage == 1) {
            sysMsgAdapter.setSystemMsgBeanList(data);
            sysMsgAdapter.notifyDataSetChanged();
        } else {
            sysMsgAdapter.addSystemMsgData(data);
            sysMsgAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    /**
     * Clears both swipe indicators along with the dialog, whichever gesture started the request.
     */
    @Override
    public void hideProgress() {
        closeProgressDialog();
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setLoadingMore(false);
    }

    @Override
    public void fail(String msg) {
        // Only shows the message; unlike noData, this leaves curPage unchanged.
        ToastUtil.showToast(activity, "" + msg);
    }

    @Override
    public void noData() {
        // An empty first page clears the list and shows the tap-to-reload image; an empty later
        // page keeps the rows and steps curPage back, so the next load-more asks for the same page
        // again.
        if (curPage == 1) {
            curPage = 1;
            sysMsgAdapter.setSystemMsgBeanList(new ArrayList<SystemMsgBean>());
            sysMsgAdapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
        } else {
            curPage -= 1;
        }

    }
}
