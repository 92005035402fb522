/*
 * Lists the classes of a program as SelectClassView rows, lets the user pick one, and submits the
 * change. onViewCreated reads userId and programId and asks ProjectClassPresenterImpl to load.
 * setData adds one row per ProjectClassBean to layout and keeps the rows in selectClassViews,
 * index for index with projectClassBeens. The change button's onClick finds the checked row and
 * the non-clickable row and sends both ids. On success, SelectClassResult moves the join flag to
 * the chosen class and rebuilds the rows.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.ProjectClassContract;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.presenterImpl.ProjectClassPresenterImpl;
import com.weltenor.xxapp.widget.SelectClassView;

import java.util.ArrayList;
import java.util.List;

public class ProjectClassFragment extends BaseFragment implements ProjectClassContract.ProjectClassView, RadioGroup.OnCheckedChangeListener {
    private ProjectClassContract.ProjectClassPresenter projectClassPresenter;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.change_class_button)
    Button changeClassButton;


    private String userId = "";
    private String programId = "";
    /**
     * onClick maps a row position i straight to projectClassBeens.get(i), so this list and
     * selectClassViews must keep the same order and length.
     */
    private List<ProjectClassBean> projectClassBeens = new ArrayList<>();
    private List<SelectClassView> selectClassViews;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.projectclasslayout, container, false);
        ButterKnife.bind(this, view);
        projectClassPresenter = new ProjectClassPresenterImpl(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read here, after onCreateView has created the presenter, and the load
        // request is sent immediately.
        userId = getArguments().getString("userId");
        programId = getArguments().getString("programId");

        projectClassPresenter.loadProjectClass(initRequest());
    }

    private RequestBean initRequest() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("programId", programId);
        requestBean.addParams("userId", userId);
        return requestBean;
    }

    @Override
    public void setPresenter(ProjectClassContract.ProjectClassPresenter presenter) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void setData(  List<ProjectClassBean> beans) {
        // A null or empty list adds no rows and leaves both selectClassViews and projectClassBeens
        // as they were.
        if (beans != null && beans.size() > 0) {
            projectClassBeens = beans;
            // A fresh row list replaces the old one, but layout is not cleared here. The caller
            // must clear it first, as SelectClassResult does, or old rows stay on screen.
            selectClassViews = new ArrayList<>();
            for (final ProjectClassBean projectClassBean : beans) {
                SelectClassView selectClassView = new SelectClassView(getContext());
                selectClassView.setView(projectClassBean);
                // After setView, a row whose select button is not clickable opens
                // YuanchengDetailActivity with that class's id. Clickable rows get no row click
                // listener.
                if (!selectClassView.selectButton.isClickable()) {
                    selectClassView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(getActivity(), YuanchengDetailActivity.class);
                            intent.putExtra("classId", projectClassBean.getClassId());
                            getActivity().startActivity(intent);
                        }
                    });
                }

                selectClassViews.add(selectClassView);
                // Emulates a single-choice group: any change unchecks every row, then re-checks
                // the button that fired if it became checked. For example, with A checked,
                // checking B unchecks A and B and then re-checks B.
                selectClassView.selectButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        for (SelectClassView selectClassView1 : selectClassViews) {
                            selectClassView1.selectButton.setChecked(false);
                        }
                        if (b) {
                            compoundButton.setChecked(true);
                        }
                    }
                });

                layout.addView(selectClassView);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {

    }

    /**
     * Holds the class chosen by the last onClick, so SelectClassResult can mark it joined. It
     * stays null when no clickable row was checked.
     */
    ProjectClassBean projectClassBean = null;

    /**
     * Does nothing if pressed before setData has built selectClassViews.
     */
    @OnClick(R.id.change_class_button)
    public void onClick() {
        if (selectClassViews == null) {
            return;
        }
        // The choice is reset on each press, so an earlier choice cannot leak into this
        // submission.
        projectClassBean = null;
        String oclassid = "";
        // The loop scans rows in order, and the first clickable checked row ends it. Each
        // non-clickable row seen before that overwrites oclassid, so the last one wins. With rows
        // [non-clickable c1, clickable checked c2], clazzId is c2 and oclazzId is c1.
        for (int i = 0; i < selectClassViews.size(); i++) {
            SelectClassView selectClassView = selectClassViews.get(i);
            if (selectClassView.selectButton.isClickable()) {
                if (selectClassView.selectButton.isChecked()) {
                    projectClassBean = projectClassBeens.get(i);
                    break;
                }
            } else {
                oclassid = projectClassBeens.get(i).getClassId();
            }
        }
        RequestBean requestBean = new RequestBean();
        // With nothing checked, an empty id is sent.
        if (projectClassBean == null)
            requestBean.addParams("clazzId", "");
        else
            requestBean.addParams("clazzId", "" + projectClassBean.getClassId());

        requestBean.addParams("oclazzId", oclassid);
        // This user id comes from MainApplication, not from the userId argument used for loading.
        requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        projectClassPresenter.sumbitSelectClass(requestBean);
    }

    @Override
    public void SelectClassResult(boolean result) {
        // On a false result nothing changes, and the rows keep their current checked state.
        if (result) {
            if (projectClassBean != null) {
                // Clears every join flag and sets it only on beans whose id equals the chosen one.
                // When projectClassBean is null, the flags stay as they were but the rows are
                // still rebuilt.
                for (ProjectClassBean classBean : projectClassBeens) {
                    if (classBean.isJoinFlag()) {
                        classBean.setJoinFlag(false);
                    }
                    if (classBean.getClassId().equals(projectClassBean.getClassId())) {
                        classBean.setJoinFlag(true);
                    }
                }
            }
            // The old rows are removed first, because setData only appends to layout.
            layout.removeAllViews();
            setData(projectClassBeens);
        }

    }
}
