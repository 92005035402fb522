/*
 * Shows a paged list of titles that a presenter loads, with pull-to-refresh, load-more, and sort
 * and filter popups. Every load reuses the single requestBean: sort and filter choices write new
 * parameters into it and then restart at page one. The presenter answers through setData, noData,
 * fail and the progress callbacks, and curPage decides whether results replace the list or are
 * appended. Tapping an item that is not yet joined asks the presenter for related phases.
 * setRelativePhases then picks a phase id, either directly or from a single-choice dialog, and
 * opens FindTitleDetailActivity with it.
 */
package com.weltenor.xxapp.activity.find;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.SelectTitleAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.OrderBean;
import com.weltenor.xxapp.bean.RelativePhaseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.TitleBean;
import com.weltenor.xxapp.contract.TitleContract;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.TitlePresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.popupview.CourseFilterPopupWindow;
import com.weltenor.xxapp.widget.popupview.CourseOrderPopupWindow;
import com.weltenor.xxapp.widget.popupview.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class FindTitleActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, TitleContract.TitleView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_order)
    TextView tv_order;
    /**
     * Both popups are only created in initView, so clickOrder and clickShaixuan rely on initView
     * having already run.
     */
    CourseOrderPopupWindow popupWindowOrder;
    CourseFilterPopupWindow popupWindowFilter;

    SelectTitleAdapter adapter;
    private TitleContract.TitlePresenter presenter;
    /**
     * Shared, mutable parameter set sent on every loadData call; keys written later (sortBy,
     * order, filterItem, filterValue) stay in it for all following loads.
     */
    private RequestBean requestBean;
    /**
     * 1-based page number, incremented by onLoadMore and reset by onRefresh; setData and noData
     * read it to decide between replacing and appending.
     */
    private int curPage = 1;
    private List<TitleBean> titleList = new ArrayList<>();
    /**
     * Phase id that setRelativePhases falls back to when no related phases come back, or that the
     * dialog's selection overwrites.
     */
    private String currentPhaseId;
    /**
     * Stays null until the user picks a sort option; clickOrder then shows the down arrow by
     * default.
     */
    private OrderBean selectedOrder;
    String order = "";

    private AlertDialog alertDialog;
    @BindView(R.id.nodata)
    ImageView nodata;

    @Override
    public int getLayoutId() {
        return R.layout.find_title;
    }

    @OnClick(R.id.tv_order)
    public void clickOrder() {
        tv_order.setSelected(true);
        // Drawables are refetched on every click; the arrow shows the direction of the last chosen
        // sort before the popup opens.
        Drawable checkDrawable = UIUtils.getDrawable(R.mipmap.sort_check);
        Drawable checkDownDrawable = UIUtils.getDrawable(R.mipmap.sort_check_down);
        if (selectedOrder == null) {
            tv_order.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDownDrawable, null);
        } else {
            if (selectedOrder.isDesec()) {
                tv_order.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDownDrawable, null);
            } else {
                tv_order.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
            }
        }
        popupWindowOrder.showPopupWindow(tv_order);
    }

    @OnClick(R.id.tv_shaixuan)
    public void clickShaixuan() {
        popupWindowFilter.showPopupWindow(tv_shaixuan);
    }

    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadData so the first request already has userId, page 1, page size and
        // tenantId.
        initRequestBean();
        presenter = new TitlePresenter(this);
        // The first load passes true, the same flag onRefresh uses for a page-1 load.
        presenter.loadData(requestBean, true);
    }


    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        requestBean.addParams("curPage", curPage);
        // Page size is fixed at 10 rows per request.
        requestBean.addParams("perPage", 10);
        // tenantId comes from the launching intent and is null if the caller did not put that
        // extra.
        requestBean.addParams("tenantId", getIntent().getStringExtra("tenantId"));
    }

    @Override
    public void initView() {
        topbar.setTitle(getResources().getString(R.string.index_menu_title));
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topbar.setRightButtonListener(R.mipmap.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, FindSearchActivity.class).putExtra("index", 5));
            }
        });
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new SelectTitleAdapter(activity);
        swipeTarget.setAdapter(adapter);

        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean bean = (TitleBean) parent.getItemAtPosition(position);
                // Joined items open their detail screen right away; other items first need the
                // related-phase lookup, whose answer arrives later in setRelativePhases.
                if (bean.isJoined()) {//如果是已经参加的课程则进入专题详情，否则进入选择报名信息
                    activity.startActivity(new Intent(activity, ZhuantiDetailActivity.class).putExtra("projectId", bean.getId()));
                } else {
                    // Stored before the async call so that setRelativePhases can still open the
                    // tapped item if the lookup returns nothing.
                    currentPhaseId = bean.getId();
                    RequestBean rq = new RequestBean();
                    rq.addParams("phaseId", bean.getId());
                    presenter.loadRelativePhases(rq, true);
                }
            }
        });

        popupWindowOrder = new CourseOrderPopupWindow(activity, new PopupWindowListener() {
            @Override
            public void OnItemClickListener(Object object) {
                OrderBean orderBean = (OrderBean) object;
                selectedOrder = orderBean;
                // Each choice overwrites the previous sortBy and order values; for example, an
                // option with isDesec true sends order "desc", otherwise "asc".
                order = orderBean.getFieldCode();
                requestBean.addParams("sortBy", order);
                requestBean.addParams("order", orderBean.isDesec() ? "desc" : "asc");
                tv_order.setText("" + orderBean.getFieldName());
                // Refreshing resets curPage to 1, so the newly sorted rows replace the list
                // instead of being appended to it.
                onRefresh();

                Drawable checkDrawable = UIUtils.getDrawable(R.mipmap.sort_check);
                Drawable checkDownDrawable = UIUtils.getDrawable(R.mipmap.sort_check_down);
                if (orderBean.isDesec()) {
                    tv_order.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDownDrawable, null);
                } else {
                    tv_order.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
                }
            }
        }, false, "program");
        popupWindowFilter = new CourseFilterPopupWindow(activity, new PopupWindowListener() {
            @Override
            public void OnItemClickListener(Object object) {
                // The popup reports either an empty string to clear the filter or "item&&&value";
                // for example "a&&&b" becomes filterItem "a" and filterValue "b". A non-empty
                // string without the separator splits into one element and changes nothing.
                String object_str = (String) object;
                if (!object_str.equals("")) {
                    String[] strings = object_str.split("&&&");
                    if (strings.length > 1) {
                        requestBean.addParams("filterItem", strings[0]);
                        requestBean.addParams("filterValue", strings[1]);
                        onRefresh();
                        tv_shaixuan.setSelected(true);
                        Drawable filterDrawable = UIUtils.getDrawable(R.mipmap.check_shaixuan);
                        tv_shaixuan.setCompoundDrawablesWithIntrinsicBounds(null, null, filterDrawable, null);
                    }
                } else {
                    // Clearing writes empty values instead of removing the keys, because
                    // requestBean only offers addParams here.
                    requestBean.addParams("filterItem", "");
                    requestBean.addParams("filterValue", "");
                    onRefresh();
                    tv_shaixuan.setSelected(false);
                    Drawable filterDrawable = UIUtils.getDrawable(R.mipmap.shaixuan);
                    tv_shaixuan.setCompoundDrawablesWithIntrinsicBounds(null, null, filterDrawable, null);
                }
            }
        }, 0, "program");
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; if that page turns out empty, noData undoes the
        // increment.
        curPage++;
        requestBean.addParams("curPage", curPage);
        // userId is read again on every load, so a user id that changes while the screen is open
        // is picked up.
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        presenter.loadData(requestBean, true);
    }

    @Override
    public void setData(List<TitleBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // A page-1 result replaces the whole list, covering both the first load and refreshes
        // after sort or filter changes; later pages are appended.
        if (curPage == 1) {
            titleList.clear();
        }
        titleList.addAll(datas);
        adapter.setData(titleList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setRelativePhases(final List<RelativePhaseBean> data, boolean isShouLoadingUI) {
        // Without related phases, the tapped item's own id stored in onItemClick is used.
        if (data == null || data.size() == 0) {
            activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", currentPhaseId));
            return;
        }
        if (data.size() == 1) {
            activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", data.get(0).getRelatePhaseId()));
            return;
        }
        // Dialog rows show each phase's city, in the same order as data, so row index i maps to
        // data.get(i).
        String[] items = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            items[i] = data.get(i).getCity();
        }
        // Matches the default checked row 0 passed to setSingleChoiceItems, so confirming without
        // touching a row opens the first phase.
        currentPhaseId = data.get(0).getRelatePhaseId();
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setTitle("请选择报名区域");
        alertBuilder.setSingleChoiceItems(items, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // A selection only updates the pending id; nothing opens until the positive button
                // is pressed.
                currentPhaseId = data.get(i).getRelatePhaseId();
            }
        });
        alertBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The button callbacks reach the dialog through this field, which is assigned at
                // create() before any click can happen.
                alertDialog.dismiss();
                activity.startActivity(new Intent(activity, FindTitleDetailActivity.class).putExtra("id", currentPhaseId));
            }
        });
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                alertDialog.dismiss();
            }
        });
        alertDialog = alertBuilder.create();
        alertDialog.show();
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
        // An empty page 1 shows the no-data image. An empty later page undoes onLoadMore's
        // increment, e.g. curPage 3 goes back to 2, so the next load-more asks for page 3 again.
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
        closeProgressDialog();
        // Both swipe indicators are stopped because hideProgress does not know whether a refresh
        // or a load-more triggered the request.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
