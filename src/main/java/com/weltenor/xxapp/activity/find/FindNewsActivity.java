/*
 * Shows a paged, pull-to-refresh list of news items that can be filtered by category and sorted by
 * view count or by date. One RequestBean holds every query parameter. The category popup, the two
 * sort headers and the radio group each change that request and then call onRefresh, which resets
 * to page 1 and asks the presenter to load. The presenter answers through setData, noData, fail
 * and the progress callbacks, which use curPage to decide whether to replace or append rows.
 * Tapping an item opens the detail screen with that item's id.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindNewsAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CategoryParam;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.NewsContract;
import com.weltenor.xxapp.presenterImpl.NewsPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.popupview.CourseTypePopupWindow1;
import com.weltenor.xxapp.widget.popupview.PopupWindowListener;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 *@Describe 动态
 */
public class FindNewsActivity extends BaseActivity implements
        OnRefreshListener,OnLoadMoreListener,
        NewsContract.NewsView{

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.rb_look)
    TextView tv_look;
    @BindView(R.id.rb_time)
    TextView tv_time;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;

    FindNewsAdapter adapter;

    /**
     * Set in onCreate and shared by every handler.
     */
    private NewsContract.NewsPresenter presenter;
    /**
     * Each filter or sort tap edits this request in place, so earlier choices such as categoryIds
     * are still sent with later requests.
     */
    private RequestBean requestBean;
    /**
     * Created in initView; typeSelect assumes it already exists.
     */
    CourseTypePopupWindow1 popupWindow;

    /**
     * Name of the chosen category, shown on tv_type. It starts empty and is sent as the initial
     * type parameter.
     */
    String type="";

    /**
     * Direction flags for the two sort headers. Each tap flips its own flag and clears the other,
     * so switching headers always starts the new one from the same direction.
     */
    boolean lookAsc=false;
    boolean timeAsc=false;

    /**
     * Opens or closes the category popup under tv_type and resets both sort headers to the neutral
     * icon and cleared flags. It does not reload; the reload happens only when a category is
     * picked in the popup.
     */
    @OnClick(R.id.tv_type) public void typeSelect(){
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }else{
            popupWindow.showPopupWindow(tv_type);
        }

    Drawable rightDrawable_normal = getResources().getDrawable(
                    R.mipmap.sort);
            tv_look.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    rightDrawable_normal, null);
            tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    rightDrawable_normal,null);
        lookAsc=false;
        timeAsc=false;
}

    /**
     * Sorts by view count. Starting from lookAsc false, the first tap sets it true, shows
     * sort_down and sends hot:desc. A second tap sets it false, shows sort_up and sends hot:asc. A
     * tap on the time header in between clears lookAsc, so the next tap here starts at hot:desc
     * again.
     */
    @OnClick(R.id.rb_look) public void typeSelect1(){
        tv_type.setSelected(false);
        tv_look.setSelected(true);
        tv_time.setSelected(false);

        // Clearing the other flag keeps it in step with the neutral icon set on that header below.
        timeAsc=false;


        lookAsc= !lookAsc;

        Drawable rightDrawable_normal = getResources().getDrawable(
                R.mipmap.sort);
        Drawable rightDrawable_Asc = getResources().getDrawable(
                R.mipmap.sort_down);
        Drawable rightDrawable_Desc = getResources().getDrawable(
                R.mipmap.sort_up);

        tv_type.setCompoundDrawablesWithIntrinsicBounds(null, null,
                rightDrawable_normal, null);
        tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
                rightDrawable_normal,null);

        if (lookAsc){
            tv_look.setCompoundDrawablesWithIntrinsicBounds(null, null,
                rightDrawable_Asc, null);
            requestBean.addParams("sortBy","hot:desc");
        }else {
            tv_look.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    rightDrawable_Desc, null);
            requestBean.addParams("sortBy","hot:asc");
        }
        // Starts again from page 1 so rows in the new order are not appended to rows sorted the
        // old way.
        onRefresh();
    }

    /**
     * Works like typeSelect1 but for date, sending date:desc on the first tap and date:asc on the
     * next.
     */
    @OnClick(R.id.rb_time) public void typeSelect2(){
        tv_type.setSelected(false);
        tv_look.setSelected(false);
        tv_time.setSelected(true);

        lookAsc=false;
        timeAsc=!timeAsc;

        Drawable rightDrawable_normal = getResources().getDrawable(
                R.mipmap.sort);
        Drawable rightDrawable_Asc = getResources().getDrawable(
                R.mipmap.sort_down);
        Drawable rightDrawable_Desc = getResources().getDrawable(
                R.mipmap.sort_up);
        tv_type.setCompoundDrawablesWithIntrinsicBounds(null, null,
                rightDrawable_normal, null);
        tv_look.setCompoundDrawablesWithIntrinsicBounds(null, null,
                rightDrawable_normal,null);
        if (timeAsc){
            tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    rightDrawable_Asc, null);
            requestBean.addParams("sortBy","date:desc");
        }else {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    rightDrawable_Desc, null);
            requestBean.addParams("sortBy","date:asc");
        }
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_news;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request must exist before the first load and before any handler edits it.
        initRequestBean();

        presenter = new NewsPresenter(this);
        // Passes true, as onRefresh does; onLoadMore passes false.
        presenter.loadData(requestBean,true);

    }

    /**
     * Page counter starting at 1. setData and noData read it to tell a first page from a later
     * one.
     */
    private int curPage=1;
    /**
     * Rows gathered across pages; the whole list is handed to the adapter after each page.
     */
    private List<MyClassDetailBean.HotNoticeBean> newsList=new ArrayList<>();
    private void initRequestBean(){
        requestBean=new RequestBean();
        requestBean.addParams("curPage",curPage);
        requestBean.addParams("type",type);
        // This userId comes from getUserId_2, but onRefresh and onLoadMore overwrite it with
        // getUserid() on every later request.
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
    }




    @Override
    public void initView() {
        // The category header starts selected, matching the unsorted default.
        tv_type.setSelected(true);
        tv_look.setSelected(false);
        tv_time.setSelected(false);


        topbar.setTitle(getResources().getString(R.string.dongtai));
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topbar.setRightButtonListener(R.mipmap.search, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, FindSearchActivity.class)
                        .putExtra("index",2));
            }
        });


        // A change here writes sortBy as a bare hot or date with no direction, then reloads from
        // page 1.
        rg_tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_look:
                        requestBean.addParams("sortBy", "hot");
                        break;
                    case R.id.rb_time:
                        requestBean.addParams("sortBy", "date");
                        break;

                }
                onRefresh();
            }
        });

        // Stays hidden until noData reports an empty first page.
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new FindNewsAdapter(activity);
        swipeTarget.setAdapter(adapter);

        // Rows are MyClassDetailBean.HotNoticeBean objects; the id extra is what FindNewsDetailActivity reads to load the
        // detail.
        swipeTarget.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener(){@Override public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
            MyClassDetailBean.HotNoticeBean bean= (MyClassDetailBean.HotNoticeBean) parent.getItemAtPosition(position);
            startActivity(new Intent(activity, FindNewsDetailActivity.class).putExtra("id",bean.getId()));
        }});

        // Picking a category stores its name in type, shows it on tv_type, sets categoryIds,
        // reloads, and marks the category header as the selected one.
        popupWindow = new CourseTypePopupWindow1(activity, new PopupWindowListener() {
            @Override
            public void OnItemClickListener(Object object) {
                CategoryParam categoryParam= (CategoryParam) object;
                type=categoryParam.getDefaultName();
                tv_type.setText(""+type);
                requestBean.addParams("categoryIds",categoryParam.getIdParams());
                onRefresh();
                tv_type.setSelected(true);
                tv_look.setSelected(false);
                tv_time.setSelected(false);

            }
        },0,"2");
    }




    @Override
    public void onLoadMore() {
        // Advances before the request; if that page comes back empty, noData undoes the step. For
        // example, on page 1 a load-more asks for page 2; no data sets curPage back to 1, so the
        // next pull asks for page 2 again.
        curPage++;
        requestBean.addParams("curPage",curPage);
        requestBean.addParams("userId", getUserid());
        presenter.loadData(requestBean,false);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes setData clear newsList before adding the fresh rows.
        curPage=1;
        requestBean.addParams("curPage",curPage);
        requestBean.addParams("userId", getUserid());
        presenter.loadData(requestBean,true);
    }

    @Override
    public void setData(List<MyClassDetailBean.HotNoticeBean> datas,boolean shouLun) {
        nodata.setVisibility(View.GONE);
        if (curPage==1){
            newsList.clear();
        }
        newsList.addAll(datas);
        adapter.setData(newsList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(NewsContract.NewsPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {
        // An empty first page shows the placeholder. An empty later page only rolls the counter
        // back and leaves the current rows visible.
        if (curPage==1){
            newsList.clear();
            adapter.setData(newsList);
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
        }else {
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
        // Stops both indicators, whichever gesture started the request.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

}
