/*
 * A sign-up centre screen: a paged, pull-to-refresh list of TitleBean items loaded through a
 * SignUpPresenter, with an optional two-tab category switch. The presenter calls back into
 * setData, setRelativePhases, noData and the progress methods. Tapping an item the user has joined
 * opens its project detail. Tapping one not yet joined asks the presenter for related phases;
 * setRelativePhases then opens the single phase directly or lets the user pick a region first.
 * page, itemCat and currentPhaseId are shared state, read when each request is built and when the
 * dialog closes.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindTitleDetailActivity;
import com.weltenor.xxapp.adapter.SignUpAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.contract.SignUpContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.SignUpPrestenterImpl;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class BaomingCenterAcitivity extends BaseActivity implements SignUpContract.SignUpView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.swipe_target)
    ListView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.group_CourseMod)
    RadioGroup tab;
    @BindView(R.id.nodata)
    ImageView nodata;
    private SignUpContract.SignUpPresenter signUpPresenter;
    private SignUpAdapter signUpAdapter;
    /**
     * "1" selects the tabGx category and "2" the tabZy one. It stays "1" when the tab feature is
     * off.
     */
    private String itemCat = "1";
    /**
     * Holds every page loaded so far, in row order, and is the same list the adapter shows.
     */
    private List<TitleBean> titleBeanList = new ArrayList<>();
    private int page = 1;//第几页
    private int pageSize = 10;//每页几条
    private AlertDialog alertDialog2;//选择报名区域的对话框
    private String currentPhaseId;//当前phase的id

    @Override
    public void initView() {

        topBar.setTitle("报名中心");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        signUpAdapter = new SignUpAdapter(this);
        swipeTarget.setAdapter(signUpAdapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row index maps straight into titleBeanList, because the adapter is given
                // that same list.
                TitleBean bean = titleBeanList.get(i);
                if (bean.isJoined()){//已经报名，打开项目详情
                    activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId", bean.getId()));
                } else {//用户没有报名，加载相关的phase
                    // The tapped item's id is kept so that setRelativePhases can fall back to it
                    // when no related phases come back.
                    currentPhaseId = bean.getId();
                    RequestBean rq = new RequestBean();
                    rq.addParams("phaseId", bean.getId());
                    signUpPresenter.loadRelativePhases(rq, true);
                }
            }
        });

        if (SysConfigUtils.isPHASECATFUNC()) {
            // Anything but "1" checks the tabZy tab.
            itemCat = getIntent().getStringExtra("itemCat");//当前tab，由启动方传入
            if ("1".equals(itemCat)) {
                tab.check(R.id.tabGx);
            } else {
                tab.check(R.id.tabZy);
            }
            tab.setVisibility(View.VISIBLE);
        } else {
            tab.setVisibility(View.GONE);
        }

        // This listener is set after the initial check calls, so the first selection does not
        // trigger a load; the only initial load is the one below.
        tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.tabGx) {
                    itemCat = "1";
                } else if (i == R.id.tabZy) {
                    itemCat = "2";
                }
                // Switching category restarts at page 1, so setData replaces the list instead of
                // appending to it.
                page = 1;
                signUpPresenter.loadSignUp(initRequestBean(), true);
            }
        });


        // The presenter must exist before any tab change, refresh or item tap reaches it.
        signUpPresenter = new SignUpPrestenterImpl(this);
        signUpPresenter.loadSignUp(initRequestBean(), true);
    }

    /**
     * The current itemCat and page are read at call time, so callers change them before building
     * the request.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("itemCat", itemCat);
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("curPage", page);
        requestBean.addParams("perPage", pageSize);
        return requestBean;
    }


    @Override
    public int getLayoutId() {
        return R.layout.baoming_center_layout;
    }

    @Override
    public void setData(List<TitleBean> baoMingBeens) {
        // Both spinners are stopped because either a refresh or a load-more may have started this
        // load.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        if (page == 1) {
            titleBeanList.clear();
        } else {
            // Suppose page 3 is requested and comes back empty: page drops back to 2, so the next
            // load-more asks for page 3 again.
            if (baoMingBeens.size() <= 0) {//如果不是第一页，并且返回数据为空，说明是最后一页,将本页重置上一页
                page--;
            }
        }
        titleBeanList.addAll(baoMingBeens);
        if (titleBeanList.size() == 0) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            nodata.setVisibility(View.GONE);
        }
        // The adapter gets the same list reference that item clicks index into.
        signUpAdapter.setBaoMingBeanList(titleBeanList);
        signUpAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRelativePhases(final List<RelativePhaseBean> data, boolean isShouLoadingUI) {
        // With no related phases, the tapped item's own id is opened. With one phase, that phase
        // opens at once. With several, a region dialog is shown.
        if (data != null && data.size() != 0) {
            if (data.size() == 1) {
                activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", data.get(0).getRelatePhaseId()));
            } else {
                String[] items = new String[data.size()];
                for (int i = 0; i < data.size(); i++) {
                    items[i] = data.get(i).getCity();
                }
                // The default choice is the first region, matching the preselected index 0, so
                // confirming without touching the list opens the first one.
                currentPhaseId = data.get(0).getRelatePhaseId();
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(UIUtils.getActivity());

                alertBuilder.setTitle("请选择报名区域");

                alertBuilder.setSingleChoiceItems(items, 0,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Each tap on a region only records its phase id; nothing opens
                                // until the positive button is pressed.
                                currentPhaseId = data.get(which).getRelatePhaseId();
                            }
                        });
                alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog2.dismiss();
                        activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", currentPhaseId));
                    }
                });
                alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog2.dismiss();
                    }
                });


                alertDialog2 = alertBuilder.create();
                alertDialog2.show();
            }
        } else {
            // This fallback uses the id stored when the list item was tapped.
            activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", currentPhaseId));
        }
    }

    @Override
    public void setPresenter(SignUpContract.SignUpPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * 无数据
     */
    @Override
    public void noData() {
        // Shows the empty image over the list without stopping the refresh spinner.
        nodata.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }


    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled from this activity's views here, through the generated
        // ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadMore() {
        // page is advanced before the request; setData steps it back if the page comes back empty.
        page++;
        signUpPresenter.loadSignUp(initRequestBean(), false);
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes setData clear the list before adding the fresh results.
        page = 1;
        signUpPresenter.loadSignUp(initRequestBean(), false);

    }

}
