/*
 * Shows a paged, pull-to-refresh list of search results fetched through a presenter, and opens a
 * detail screen for a tapped item. One RequestBean is reused: getData sets the search key and
 * resets paging, while refresh and load-more rewrite only pageNo. The presenter reports back
 * through setData, noData, fail and the progress hooks. curPage decides whether results replace or
 * extend titleList, and a load-more that returns nothing steps it back. Tapping an item either
 * opens it directly or asks the presenter for related phases, which setRelativePhases resolves to
 * one id, possibly through a region chooser dialog.
 */
package com.weltenor.xxapp.activity.find;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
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
import com.weltenor.xxapp.adapter.SelectTitleAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.contract.TitleContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.TitlePresenter;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class FindSearchTitleFragment extends BaseFragment implements
        OnRefreshListener, OnLoadMoreListener, TitleContract.TitleView {
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    /**
     * 1-based page last requested; while it is 1, incoming results replace the list instead of
     * being appended.
     */
    private int curPage = 1;
    private RequestBean requestBean;
    private TitleContract.TitlePresenter presenter;
    private AlertDialog alertDialog2;
    /**
     * Id to open once related phases arrive or the chooser dialog is confirmed.
     */
    private String currentPhaseId;
    private List<TitleBean> titleList = new ArrayList<>();
    SelectTitleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_search_fragment, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are bound by onCreateView before this runs; requestBean and presenter are created
        // only here, so calling getData earlier would dereference null.
        initView();
        initRequestBean();
        presenter = new TitlePresenter(this);
    }

    /**
     * Starts a new search at page 1.
     */
    public void getData(String key) {
        // name and userId stay in requestBean, so later refresh and load-more calls repeat this
        // search and change only pageNo.
        curPage = 1;
        requestBean.addParams("pageNo", curPage);
        requestBean.addParams("perPage", 10);
        requestBean.addParams("name", key);
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        presenter.loadData(requestBean, true);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("pageNo", curPage);
    }

    @Override
    public void setPresenter(TitleContract.TitlePresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);

    }

    @Override
    public void noData() {
        // An empty first page clears the list and shows the placeholder. If load-more moved
        // curPage from 2 to 3 and got nothing, it drops back to 2, so the next load-more asks for
        // page 3 again.
        if (curPage == 1) {
            titleList.clear();
            adapter.setData(titleList);
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
        } else {
            curPage--;
        }

    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        // Both the refresh and load-more spinners are stopped, whichever of them started the
        // request.
        closeProgressDialog();
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    public void initView() {
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new SelectTitleAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean bean = (TitleBean) parent.getItemAtPosition(position);
                // Joined items open their detail screen straight away; for any other item its id
                // is kept and the related phases are fetched first.
                if (bean.isJoined()) {
                    activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class)
                            .putExtra("projectId", bean.getId()));
                } else {
                    currentPhaseId = bean.getId();
                    RequestBean rq = new RequestBean();
                    rq.addParams("phaseId", bean.getId());
                    presenter.loadRelativePhases(rq, true);
                }
            }
        });
    }


    @Override
    public void onLoadMore() {
        // Incremented before the request; noData undoes it if that page is empty.
        curPage++;
        requestBean.addParams("pageNo", curPage);
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        requestBean.addParams("pageNo", curPage);
        presenter.loadData(requestBean, true);
    }

    @Override
    public void setData(List<TitleBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // For example, page 1 with 10 items followed by page 2 with 10 items leaves 20 in
        // titleList; a refresh resets to 10.
        if (curPage == 1) {
            titleList.clear();
        }
        titleList.addAll(datas);
        adapter.setData(titleList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRelativePhases(final List<RelativePhaseBean> data, boolean isShouLoadingUI) {
        // With no related phases the tapped item's own id is opened; with exactly one, its related
        // id is opened; with more, the user picks a city.
        if (data == null || data.size() == 0) {
            activity.startActivity(new Intent(activity, FindTitleDetailActivity.class)
                    .putExtra("id", currentPhaseId));
        } else if (data.size() == 1) {
            activity.startActivity(new Intent(activity, FindTitleDetailActivity.class)
                    .putExtra("id", data.get(0).getRelatePhaseId()));
        } else {
            final String[] items = new String[data.size()];
            for (int i = 0; i < data.size(); i++) {
                items[i] = data.get(i).getCity();
            }
            // Index 0 is preselected below, so confirming without touching the list opens the
            // first region.
            currentPhaseId = data.get(0).getRelatePhaseId();
            AlertDialog.Builder builder2 = new AlertDialog.Builder(getActivity());
            builder2.setTitle("请选择报名区域");
            builder2.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which indexes data in the same order as items.
                    currentPhaseId = data.get(which).getRelatePhaseId();
                }
            });
            builder2.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The listeners run only after alertDialog2 has been assigned by create below.
                    alertDialog2.dismiss();
                    activity.startActivity(new Intent(activity, FindTitleDetailActivity.class)
                            .putExtra("id", currentPhaseId));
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
}
