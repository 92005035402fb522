/*
 * Shows the courses of one circle as a list split into required and elective sections, each under
 * a title row. onCreateView binds the list, reads the circle from the arguments and creates the
 * presenter; onActivityCreated then attaches the adapter and click handler and sends the request.
 * The presenter answers through setData, which flattens the two course lists into one list with
 * header rows, or through noData and the progress callbacks. Both the presenter and the adapter
 * must exist before getData runs, and the order of these two lifecycle methods ensures that.
 */
package com.weltenor.xxapp.activity.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.CircleStudyCourseAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.CircleMyGroupCourseDataBean;
import com.weltenor.xxapp.bean.CircleMyGroupCourseListBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.presenterImpl.CircleGroupCoursePresenterImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子的学习课程
 */
public class StudyCourseFragment extends BaseFragment implements CircleContract.CircleGroupCourseView{
    @BindView(R.id.lv)
    ListView lv;
    CircleBean circleBean;//圈子对象
    //请求我所在圈子的课程列表pre
    CircleContract.CircleGroupCoursePresenter circleGroupCoursePresenter;
    private CircleStudyCourseAdapter circleStudyCourseAdapter;

    /**
     * Every call creates a new fragment with its bundle, so each circle page gets its own circle.
     */
    public static Fragment getIntance(Bundle bundle){
        Fragment fragment=new StudyCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.module_circle_detail_studycourse_fragment,null,false);
        ButterKnife.bind(this,view);
        // The circle may be missing from the arguments; getData then sends objectId 1 instead.
        circleBean=(CircleBean) getArguments().getSerializable("obj");

        circleGroupCoursePresenter =new CircleGroupCoursePresenterImpl(this);

        return view;
    }

    //请求以所在圈子课表
    private void getData(){
        //请求我所在圈子的课程列表
        RequestBean requestBean = new RequestBean();
        // The host activity must be a PersonalCircleDetailActivity, or this cast throws
        // ClassCastException.
        requestBean.addParams("userId", ((PersonalCircleDetailActivity) activity).getUserid());
        requestBean.addParams("objectId", circleBean == null ? Integer.valueOf(1) : circleBean.getId());
        requestBean.addParams("type", "circle");
        circleGroupCoursePresenter.getData(requestBean, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in setData, so every response fills the same adapter already
        // attached to lv.
        circleStudyCourseAdapter=new CircleStudyCourseAdapter(activity);
        lv.setAdapter(circleStudyCourseAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CircleMyGroupCourseListBean courseListBean = (CircleMyGroupCourseListBean) parent.getItemAtPosition(position);
                // Title rows only label a section, so clicks on them are ignored; course rows open
                // the detail screen with the course id as a string.
                if (!courseListBean.isTitle()){
                    StudyDetailActivity.gotoStudyDetailActivity(courseListBean.getCourseId()+"","0","自选课堂");
                }
            }
        });
        getData();
    }

    @Override
    public void setPresenter(CircleContract.CircleGroupCoursePresenter presenter) {

    }

    @Override
    public void setData(CircleMyGroupCourseDataBean circleMyGroupCourseDataBean, boolean isHideProgressUi) {
        // Example: mustCourseNum 2 and selectCourseNum 0 give [必修课 title, both required courses];
        // a section with a count of zero is left out, title included.
        List<CircleMyGroupCourseListBean> list = new ArrayList<>();
        if (circleMyGroupCourseDataBean.getMustCourseNum()>0){
            CircleMyGroupCourseListBean mustcourseTitle = new CircleMyGroupCourseListBean();
            mustcourseTitle.setTitle(true);
            mustcourseTitle.setTitleName("必修课");
            list.add(mustcourseTitle);
            list.addAll(circleMyGroupCourseDataBean.getMustCourseList());
        }
        if (circleMyGroupCourseDataBean.getSelectCourseNum()>0){
            CircleMyGroupCourseListBean selectcourseTitle = new CircleMyGroupCourseListBean();
            selectcourseTitle.setTitle(true);
            selectcourseTitle.setTitleName("选修课");
            list.add(selectcourseTitle);
            list.addAll(circleMyGroupCourseDataBean.getSelectCourseList());

        }
        // The adapter receives the whole rebuilt list each time, so earlier rows are replaced
        // rather than appended.
        circleStudyCourseAdapter.setData(list);
        circleStudyCourseAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {
        // Only the dialog is closed; the list keeps whatever it showed before.
        closeProgressDialog();
    }

    @Override
    public void showProgress() {
        // No dialog is shown once the host is finishing.
        if (!activity.isFinishing()){
            showProgressDialog("");
        }
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
