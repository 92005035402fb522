/*
 * Shows a pageable, pull-to-refresh list of courses that the user narrows by category, sort order
 * and filter through three popup windows. All query state lives in one RequestBean built before
 * the first load. Each popup callback overwrites some of its params and calls onRefresh, which
 * goes back to page 1 and asks the presenter to load. The presenter answers through setData,
 * noData, fail and the progress callbacks, and curPage decides whether results replace the list or
 * extend it. The adapter and popups are created in initView, so the item and tab click handlers
 * depend on it having run.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.SelectCourseAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CategoryParam;
import com.weltenor.xxapp.bean.CourseBean;
import com.weltenor.xxapp.bean.OrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CourseContract;
import com.weltenor.xxapp.presenterImpl.CoursePresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.popupview.CourseFilterPopupWindow;
import com.weltenor.xxapp.widget.popupview.CourseOrderPopupWindow;
import com.weltenor.xxapp.widget.popupview.CourseTypePopupWindow1;
import com.weltenor.xxapp.widget.popupview.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class SelectCourseActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, CourseContract.CourseView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;

    CourseFilterPopupWindow popupWindowFilter;
    CourseOrderPopupWindow popupWindowOrder;
    CourseTypePopupWindow1 popupWindowType;

    SelectCourseAdapter adapter;

    /**
     * type supplies the initial empty categoryIds value; order is overwritten by the sort popup.
     */
    String type = "";
    String order = "";
    String filter = "";

    /**
     * Page of the most recent request: at 1 the next result replaces the list, and above 1 it is
     * appended.
     */
    private int curPage = 1;

    private CourseContract.CoursePresenter presenter;
    /**
     * Rows gathered across all loaded pages; the adapter is always given this whole list.
     */
    private List<CourseBean> courseList = new ArrayList<>();
    private RequestBean requestBean;
    private OrderBean orderBean1;

    @Override
    public int getLayoutId() {
        return R.layout.find_select_course;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request params must exist before the presenter makes its first call, so they are
        // built first and page 1 is then requested with the refresh flag.
        initRequestBean();
        presenter = new CoursePresenter(this);
        presenter.loadData(requestBean, true);
    }

    /**
     * 初始化搜索参数
     */
    private void initRequestBean() {
        // Every query key is created here with a default, so later handlers only overwrite values;
        // tenantId is taken from the launching Intent and is not changed afterwards.
        requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("categoryIds", type);
        requestBean.addParams("filterValue", "");
        requestBean.addParams("filterItem", "");
        requestBean.addParams("sortBy", "");
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("tenantId",getIntent().getStringExtra("tenantId"));
    }

    @Override
    public void initView() {
        topbar.setTitle(getResources().getString(R.string.index_menu_course));
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topbar.setRightButtonListener(R.mipmap.search, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the search screen with an index extra of 1.
                activity.startActivity(new Intent(activity, FindSearchActivity.class).putExtra("index", 1));
            }
        });

        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        adapter = new SelectCourseAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast assumes the adapter holds CourseBean items; the tapped course's id is
                // passed to the detail screen.
                CourseBean bean = (CourseBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, StudyDetailActivity.class).putExtra("courseId", bean.getCourseId()));
            }
        });

        // Category choice: the tab shows the chosen name, categoryIds is replaced by the choice's
        // id params, and the list reloads from page 1 with only the type tab marked selected.
        popupWindowType = new CourseTypePopupWindow1(activity, new PopupWindowListener() {
            @Override
            public void OnItemClickListener(Object object) {
                CategoryParam categoryParam = (CategoryParam) object;
                tv_type.setText("" + categoryParam.getDefaultName());
                requestBean.addParams("categoryIds", categoryParam.getIdParams());
                onRefresh();

                tv_order.setSelected(false);
                tv_type.setSelected(true);
                tv_filter.setSelected(false);
            }
        }, 0, "1");
        popupWindowOrder = new CourseOrderPopupWindow(activity, new PopupWindowListener() {
            @Override
            public void OnItemClickListener(Object object) {
                OrderBean orderBean = (OrderBean) object;
                orderBean1 = orderBean;
                order = orderBean.getFieldCode();
                // sortBy takes the field code and order becomes "desc" or "asc" from isDesec; both
                // stay in the request for later refreshes and page loads.
                requestBean.addParams("sortBy", order);
                requestBean.addParams("order", orderBean.isDesec() ? "desc" : "asc");
                tv_order.setText("" + orderBean.getFieldName());
                onRefresh();

                Drawable drawableDown = UIUtils.getDrawable(R.mipmap.sort_check_down);
                Drawable drawableUp = UIUtils.getDrawable(R.mipmap.sort_check);
                // The arrow icon shows the direction: the down icon for descending, the plain
                // checked icon for ascending.
                tv_order.setCompoundDrawablesWithIntrinsicBounds(null, null, orderBean.isDesec() ? drawableDown : drawableUp, null);
                tv_order.setSelected(true);
                tv_type.setSelected(false);
            }
        }, false, "course");
        popupWindowFilter = new CourseFilterPopupWindow(activity, new PopupWindowListener() {
            @Override
            public void OnItemClickListener(Object object) {
                String object_str = (String) object;
                // A non-empty result is split on "&&&" into item and value, e.g. "a&&&b" sets
                // filterItem "a" and filterValue "b". Without the separator the previous filter
                // params stay, but the list still reloads and the tab is marked active.
                if (!object_str.equals("")) {
                    String[] strings = object_str.split("&&&");
                    if(strings.length>1){
                        requestBean.addParams("filterItem", strings[0]);
                        requestBean.addParams("filterValue", strings[1]);
                    }

                    onRefresh();
                    tv_type.setSelected(false);
                    tv_filter.setSelected(true);
                    Drawable drawableFilter = UIUtils.getDrawable(R.mipmap.check_shaixuan);
                    tv_filter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableFilter, null);
                    Drawable drawableUp = UIUtils.getDrawable(R.mipmap.sort);
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null);
                }else{
                    // An empty result clears both filter params, reloads and restores the inactive
                    // filter icon.
                    requestBean.addParams("filterItem", "");
                    requestBean.addParams("filterValue", "");
                    onRefresh();
                    tv_filter.setSelected(false);
                    Drawable drawableNoFilter = UIUtils.getDrawable(R.mipmap.shaixuan);
                    tv_filter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNoFilter, null);

                }
            }
        }, 0, "course");
    }

    @Override
    public void onLoadMore() {
        // Move to the next page and request it with the flag false so the results are appended;
        // userId is read again on every load.
        curPage++;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("userId",getUserid());
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        // Going back to page 1 makes setData clear the old rows; category, sort and filter params
        // are kept.
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("userId",getUserid());
        presenter.loadData(requestBean, true);
    }


    @Override
    public void setData(List<CourseBean> data, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // The choice depends on curPage, not on the flag: a page 1 result replaces the list and
        // any later page is appended.
        if (curPage == 1) {
            courseList.clear();
        }
        courseList.addAll(data);
        adapter.setData(courseList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CourseContract.CoursePresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {
        // An empty first page shows the placeholder. An empty later page steps curPage back, so
        // the next load-more asks for the same page again: after page 3 returns nothing, curPage
        // goes back to 2 and the next pull requests 3 again.
        if (curPage == 1) {
            nodata.setVisibility(View.VISIBLE);
            courseList.clear();
            adapter.setData(courseList);
            adapter.notifyDataSetChanged();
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
        // The same callback ends both kinds of load, so both swipe indicators are stopped.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @OnClick(R.id.tv_type)
    public void typeSelect() {
        // Opening the type tab resets the order and filter icons to their unchecked state and
        // marks type as checked, then toggles its popup.
        Drawable drawableOrder = UIUtils.getDrawable(R.mipmap.sort);
        tv_order.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableOrder, null);
        Drawable drawableType = UIUtils.getDrawable(R.mipmap.sort_check);
        tv_type.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableType, null);
        Drawable drawableFilter = UIUtils.getDrawable(R.mipmap.shaixuan);
        tv_filter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableFilter, null);
        if (popupWindowType.isShowing()) {
            popupWindowType.dismiss();
        } else {
            popupWindowType.showPopupWindow(tv_type);
        }
    }

    @OnClick(R.id.tv_order)
    public void orderSelect() {
        // Each tab toggles its popup: a second tap while it shows dismisses it.
        if (popupWindowOrder.isShowing()) {
            popupWindowOrder.dismiss();
        } else {
            popupWindowOrder.showPopupWindow(tv_order);
        }
    }

    @OnClick(R.id.tv_filter)
    public void filterSelect() {
        if (popupWindowFilter.isShowing()) {
            popupWindowFilter.dismiss();
        } else {
            popupWindowFilter.showPopupWindow(tv_filter);
        }
    }


}
