/*
 * Shows a list of sign-up items that a SignUpPresenter loads, and sends a tap to a detail screen.
 * onCreateView binds the views and shows or hides the category radio group from a config flag. It
 * then sets up the adapter and asks the presenter for items with the current itemCat; switching
 * tabs updates itemCat and reloads. The presenter answers through setData and setRelativePhases.
 * Tapping a joined item opens its project; otherwise related phases are requested, and
 * setRelativePhases opens a detail page directly or after a region choice, with currentPhaseId
 * carrying the id.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindTitleDetailActivity;
import com.weltenor.xxapp.adapter.SignUpAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.contract.SignUpContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.SignUpPrestenterImpl;
import com.weltenor.xxapp.widget.ZhisouListView;

import java.util.ArrayList;
import java.util.List;

public class BaomingCenterFragment extends BaseFragment implements SignUpContract.SignUpView {


    @BindView(R.id.swipe_target)
    ZhisouListView swipeTarget;
    @BindView(R.id.more)
    TextView more;
    @BindView(R.id.group_CourseMod)
    RadioGroup tab;

    private SignUpAdapter signUpAdapter;

    private SignUpContract.SignUpPresenter signUpPresenter;

    /**
     * The fragment's copy of the shown items. Item clicks index into it by position, so it has to
     * match what the adapter displays.
     */
    private List<TitleBean> baoMingBeens = new ArrayList<>();
    private AlertDialog alertDialog2; //地区选择器
    /**
     * Phase id to open after the related-phase lookup; set on item click and overwritten by the
     * region dialog.
     */
    private String currentPhaseId;
    /**
     * Category sent with each load: "1" for the tabGx tab, "2" for tabZy. It is also passed on
     * when the more link is tapped.
     */
    private String itemCat = "1";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bao_ming_center_fragment_layout, container, false);
        ButterKnife.bind(this, view);
        if (SysConfigUtils.isPHASECATFUNC()) {
            tab.setVisibility(View.VISIBLE);
        } else {
            tab.setVisibility(View.GONE);
        }
        signUpAdapter = new SignUpAdapter(getActivity());
        swipeTarget.setAdapter(signUpAdapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean titleBean = baoMingBeens.get(position);
                // A joined item opens its project directly. Any other item first asks for related
                // phases, and the answer arrives in setRelativePhases.
                if (titleBean.isJoined()) {
                    activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId", titleBean.getId()));
                } else {
                    currentPhaseId = titleBean.getId();
                    RequestBean requestBean = new RequestBean();
                    requestBean.addParams("phaseId", titleBean.getId());
                    signUpPresenter.loadRelativePhases(requestBean, true);
                }
            }
        });
        // The item listener reads signUpPresenter only when a tap happens, so creating it here,
        // after the listener is set, still works.
        signUpPresenter = new SignUpPrestenterImpl(this);
        signUpPresenter.loadSignUp(initRequestBean(), false);
        tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id keeps the previous itemCat but still triggers a reload.
                if (checkedId == R.id.tabGx) {
                    itemCat = "1";
                } else if (checkedId == R.id.tabZy) {
                    itemCat = "2";
                }
                signUpPresenter.loadSignUp(initRequestBean(), false);
            }
        });
        return view;
    }

    /**
     * A new request is built on every call, so the current itemCat is always read. An empty userId
     * is sent when there is no logged-in user.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("itemCat", itemCat);
        if (MainApplication.getInstance().getUserInfo() != null) {
            requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        } else {
            requestBean.addParams("userId", "");
        }
        return requestBean;
    }

    @Override
    public void setData(List<TitleBean> baoMingBeens) {
        // The list is cleared and refilled in place. The adapter receives the presenter's list
        // itself, so after this call both hold the same items in the same order, and positions
        // line up for clicks.
        this.baoMingBeens.clear();
        this.baoMingBeens.addAll(baoMingBeens);
        signUpAdapter.setBaoMingBeanList(baoMingBeens);
        signUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(SignUpContract.SignUpPresenter presenter) {

    }

    /**
     * Failures, empty results and progress changes are ignored, so the list keeps whatever it
     * showed before.
     */
    @Override
    public void fail(String msg) {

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

    @Override
    public void setRelativePhases(final List<RelativePhaseBean> data, boolean isShouLoadingUI) {
        // No related phases opens the tapped phase. Exactly one opens that related phase instead.
        // With more, the user first picks a city. For example, with three entries the dialog lists
        // three cities with the first selected, and currentPhaseId starts as entry 0's id, so
        // confirming without a change opens it.
        if (data == null || data.size() == 0) {
            activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", currentPhaseId));
        } else if (data.size() == 1) {
            activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", data.get(0).getRelatePhaseId()));
        } else {
            String[] items = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                items[i] = data.get(i).getCity();
            }
            currentPhaseId = data.get(0).getRelatePhaseId();
            AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
            builder2.setTitle("请选择报名区域");
            builder2.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is the index of the tapped city in items, and items was filled from
                    // data in the same order.
                    currentPhaseId = data.get(which).getRelatePhaseId();
                }
            });
            builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // alertDialog2 holds the dialog created just below, so both buttons dismiss
                    // the dialog they belong to.
                    alertDialog2.dismiss();
                    activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", currentPhaseId));
                }
            });
            builder2.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    alertDialog2.dismiss();
                }
            });
            alertDialog2 = builder2.create();
            alertDialog2.show();
        }
    }


    /**
     * Opens the full sign-up list screen for the category selected now.
     */
    @OnClick(R.id.more)
    public void onClick() {
        getActivity().startActivity(new Intent(activity, BaomingCenterAcitivity.class)
                .putExtra("itemCat", itemCat));
    }
}
