/*
 * Lists course search results with pull-to-refresh and paging, and opens the study detail screen
 * for a tapped course. The views are wired and one RequestBean and CoursePresenter are built in
 * onViewCreated. After that, getData sets the page, page size, search name and user id on that
 * request. onRefresh and onLoadMore change only the page number before calling loadData. Results
 * come back through setData, noData, fail and the progress callbacks. curPage decides whether rows
 * replace or extend the list, and it is stepped back when a later page is empty.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.adapter.SelectCourseAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CourseBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CourseContract;
import com.weltenor.xxapp.presenterImpl.CoursePresenter;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class FindSearchCourseFragment extends BaseFragment implements OnRefreshListener,OnLoadMoreListener,CourseContract.CourseView{


    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    /**
     * Holds the page last requested. It starts at 1 and is the value sent as "curPage".
     */
    private int curPage = 1;
    SelectCourseAdapter adapter;
    /**
     * Holds the rows shown by the adapter. It is cleared on page 1 and appended to on later pages.
     */
    private List<CourseBean> CourseList = new ArrayList<>();
    private RequestBean requestBean;
    private CourseContract.CoursePresenter presenter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.find_search_fragment, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        // requestBean and presenter exist only from here on, so getData and the swipe callbacks
        // need the view to be created first.
        initRequestBean();
        presenter = new CoursePresenter(this);
    }
    /**
     * Begins a search at page 1 with 10 rows per page. The name and user id are set only here, so
     * refresh and load-more depend on them remaining in the shared request.
     */
    public void getData(String key){
        curPage =1;
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("perPage", 10);
        requestBean.addParams("name", key);
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        // true marks a first-page load here and in onRefresh, while onLoadMore passes false.
        presenter.loadData(requestBean,true);
    }
    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
    }


    public void initView(){
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        adapter = new SelectCourseAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast needs the adapter's items to be CourseBean. The course id is sent to
                // StudyDetailActivity as "courseId".
                CourseBean bean= (CourseBean) parent.getItemAtPosition(position);
                startActivity(new Intent(activity, StudyDetailActivity.class).putExtra("courseId",bean.getCourseId()));
            }
        });
    }
    @Override
    public void onLoadMore() {
        // The page moves up before the request. noData undoes the step if that page is empty.
        curPage++;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, false);
    }

    @Override
    public void onRefresh() {
        curPage = 1;
        requestBean.addParams("curPage", curPage);
        presenter.loadData(requestBean, true);
    }

    @Override
    public void setData(List<CourseBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // For example, page 1 with 10 rows gives 10, and page 2 with 4 more gives 14 in the list.
        if (curPage==1){
            CourseList.clear();
        }
        CourseList.addAll(datas);
        adapter.setData(CourseList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CourseContract.CoursePresenter presenter) {

    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Both swipe indicators are stopped, so whichever gesture started the load ends here.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,msg);
    }

    @Override
    public void noData() {
        // An empty first page clears the rows already listed and shows the placeholder.
        if (curPage==1){
            CourseList.clear();
            adapter.setData(CourseList);
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
        }else {
            // For example, page 3 coming back empty sets curPage to 2, so the next load-more asks
            // for page 3 again instead of skipping to 4.
            curPage--;
        }
    }
}
