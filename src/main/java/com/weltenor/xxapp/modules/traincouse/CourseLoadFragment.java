/*
 * The "课程安排" tab of an offline class: the class timetable. TrainCourseDetailActivity passes the
 * class under "classId" and the user under "userId"; CircleStuActivity passes no arguments, in
 * which case the logged-in user and an empty class id are sent. onViewCreated attaches a
 * KechengAdapter and asks OffCourseArrangePresenterImpl for the lessons
 * (offLineClassCourseList.action with userId and clazzId). The presenter answers through setData
 * or noData; the tip text in the middle shows "加载中……" until then and "暂无课程安排" for an empty
 * list. Tapping a lesson opens KechengDetailActivity with the course id under "data" and the class
 * id under "clazzId", the two extras that screen reads.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.KechengAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserUtils;
import com.weltenor.xxapp.contract.OffCourseArrangeConstract;
import com.weltenor.xxapp.presenterImpl.OffCourseArrangePresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class CourseLoadFragment extends BaseFragment implements OffCourseArrangeConstract.OffCourseArrangeView {
    private ListView courseLoadList;
    private TextView courseLoadTip;
    private KechengAdapter kechengAdapter;
    /**
     * The adapter is given this same list, so item clicks index into it directly.
     */
    private List<MyGroupCourseDataBean.CourseListBean> courseLoadBeens = new ArrayList<>();
    private OffCourseArrangeConstract.OffCourseArrangePresenter offCourseArrangePresenter;
    private String classId = "";
    private String userId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_load_fragment, container, false);
        courseLoadList = (ListView) view.findViewById(R.id.course_load_list);
        courseLoadTip = (TextView) view.findViewById(R.id.course_load_tip);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            classId = getArguments().getString("classId");
            userId = getArguments().getString("userId");
        }
        if (classId == null) {
            classId = "";
        }
        if (userId == null || userId.length() == 0) {
            userId = UserUtils.getUserId();
        }
        courseLoadBeens.clear();
        kechengAdapter = new KechengAdapter(getActivity());
        kechengAdapter.setCourseLoadBeens(courseLoadBeens);
        courseLoadList.setAdapter(kechengAdapter);
        courseLoadList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), KechengDetailActivity.class);
                intent.putExtra("data", "" + courseLoadBeens.get(position).getCourseId());
                intent.putExtra("clazzId", classId);
                getActivity().startActivity(intent);
            }
        });
        offCourseArrangePresenter = new OffCourseArrangePresenterImpl(this);
        offCourseArrangePresenter.loadOffLineCourse(initRequestBean());
    }

    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", userId == null ? "" : userId);
        requestBean.addParams("clazzId", classId);
        return requestBean;
    }

    @Override
    public void setData(List<MyGroupCourseDataBean.CourseListBean> list) {
        courseLoadBeens.clear();
        if (list != null) {
            courseLoadBeens.addAll(list);
        }
        kechengAdapter.notifyDataSetChanged();
        if (courseLoadBeens.size() > 0) {
            courseLoadTip.setVisibility(View.GONE);
        } else {
            noData();
        }
    }

    @Override
    public void setPresenter(OffCourseArrangeConstract.OffCourseArrangePresenter presenter) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Also reached after a network error; rows already shown stay in place.
     */
    @Override
    public void noData() {
        if (courseLoadTip == null) {
            return;
        }
        if (courseLoadBeens.size() == 0) {
            courseLoadTip.setText("暂无课程安排");
            courseLoadTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(String msg) {
        noData();
    }

    @Override
    public void onDestroyView() {
        // A reply arriving after the view is gone would otherwise touch the released views.
        if (offCourseArrangePresenter != null) {
            offCourseArrangePresenter.unsubscribe();
        }
        super.onDestroyView();
    }
}
