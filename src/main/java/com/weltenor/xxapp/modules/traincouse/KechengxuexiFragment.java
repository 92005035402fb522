/*
 * Shows a class's required and elective courses as two lists with summary headers. Once the view
 * exists, onViewCreated reads classId and type from the arguments, creates the presenter with this
 * fragment as its view and asks it to load the course data. The presenter answers through setData,
 * which fills both headers and lists, and a tap on either list opens the study detail screen for
 * that course. ButterKnife binds the view fields in onCreateView, so they are set before setData
 * uses them; the fail, noData and progress callbacks do nothing.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.MyGroupClassAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.MyGroupClassContract;
import com.weltenor.xxapp.presenterImpl.MyGroupClassPresenterImpl;
import com.weltenor.xxapp.utils.ListViewUtils;
import com.weltenor.xxapp.utils.SPUtils;

/**
 * 我的课程页面》我的社群》课程学习（c）》课程学习fragment
 */

public class KechengxuexiFragment extends BaseFragment implements MyGroupClassContract.MyGroupClassView {

    /**
     * These four fields are filled by KechengxuexiFragment$$ViewBinder and set back to null when
     * that binding is released.
     */
    @BindView(R.id.must_couse_list)
    ListView mustCouseList;
    @BindView(R.id.select_couse_list)
    ListView selectCouseList;
    @BindView(R.id.must_couse)
    TextView mustCouse;
    @BindView(R.id.select_course)
    TextView selectCourse;
    private MyGroupClassAdapter myGroupClassAdapter1;
    private MyGroupClassAdapter myGroupClassAdapter2;
    /**
     * Both defaults are replaced in onViewCreated by the "classId" and "type" arguments;
     * Bundle.getString gives null for a missing key, so the defaults do not survive then.
     */
    private String classId = "";
    private String type = "class";
    private MyGroupCourseDataBean myGroupCourseDataBean;
    private MyGroupClassContract.MyGroupClassPresenter myGroupClassPresenter;

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.kecheng_xuexi_layout,container,false);
        // Binding has to happen here, before the view is returned, so onViewCreated and setData
        // find the fields set.
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must not be null, so the fragment has to be created with a Bundle;
        // otherwise this line throws.
        classId = getArguments().getString("classId");
        type = getArguments().getString("type");
        /*初始化控制层*/
        myGroupClassPresenter = new MyGroupClassPresenterImpl(this);
        /*加载我的社群中班级信息*/
        myGroupClassPresenter.loadMyGroupClass(initRequestBean());
    }

    /**
     * Builds the request with objectId, userId and type; when no user info is held, an empty userId
     * is sent in its place.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("objectId",classId);

        if(MainApplication.getInstance().getUserInfo() != null){
            requestBean.addParams("userId",MainApplication.getInstance().getUserInfo().getUserId());
        }else{
            requestBean.addParams("userId","");
        }
        requestBean.addParams("type",type);
        return requestBean;
    }

    /**
     * The supplied presenter is ignored; this fragment makes its own in onViewCreated.
     */
    @Override public void setPresenter(MyGroupClassContract.MyGroupClassPresenter presenter) {

    }

    /**
     * Header example: getMustCourseNum 3 and getMustCourseScore 6 give "必修课（3门6", then the unit
     * stored under "resunit" (looked up with "" as default), then ")".
     */
    @Override public void setData(final MyGroupCourseDataBean myGroupCourseDataBean) {
        // A null result leaves the headers and lists as they were.
        if(myGroupCourseDataBean != null){
            mustCouse.setText("必修课（"+myGroupCourseDataBean.getMustCourseNum()+"门"+myGroupCourseDataBean.getMustCourseScore()+ (String) SPUtils.get(getActivity(),"resunit","")+")");
            // Each delivery builds a fresh adapter, replacing any earlier one on the list.
            myGroupClassAdapter1 = new MyGroupClassAdapter(getContext());
            myGroupClassAdapter1.setCourseListBeens(myGroupCourseDataBean.getMustCourseList());
            mustCouseList.setAdapter(myGroupClassAdapter1);
            mustCouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes straight into the same list given to the adapter, so rows
                    // and list entries must stay in the same order; the listener captures this
                    // call's data, so later clicks read this delivery.
                    MyGroupCourseDataBean.CourseListBean courseListBean = myGroupCourseDataBean.getMustCourseList().get(i);
                    // Course and class ids are turned into strings by appending "".
                    StudyDetailActivity.gotoStudyDetailActivity(courseListBean.getCourseId()+"",myGroupCourseDataBean.getClazzId()+"",courseListBean.getCourseName());
                }
            });

            // Same header layout as above, using the elective count and score.
            selectCourse.setText("选修课（"+myGroupCourseDataBean.getSelectCourseNum()+"门"+myGroupCourseDataBean.getSelectCourseScore()+(String) SPUtils.get(getActivity(),"resunit","")+")");
            myGroupClassAdapter2 = new MyGroupClassAdapter(getContext());
            myGroupClassAdapter2.setCourseListBeens(myGroupCourseDataBean.getSelectCourseList());
            selectCouseList.setAdapter(myGroupClassAdapter2);
            selectCouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    MyGroupCourseDataBean.CourseListBean courseListBean = myGroupCourseDataBean.getSelectCourseList().get(i);
                    StudyDetailActivity.gotoStudyDetailActivity(courseListBean.getCourseId()+"",myGroupCourseDataBean.getClazzId()+"",courseListBean.getCourseName());
                }
            });
            // Both lists already have their adapters here, so the sizing works on the rows just
            // set.
            ListViewUtils.setListViewHeightBasedOnChildren(mustCouseList);//设置ListView为最大显示
            ListViewUtils.setListViewHeightBasedOnChildren(selectCouseList);//设置ListView为最大显示
        }
    }

    /**
     * Errors, empty results and progress are not shown to the user.
     */
    @Override public void fail(String msg) {

    }

    @Override public void noData() {

    }

    @Override public void showProgress() {

    }

    @Override public void hideProgress() {

    }
}
