/*
 * Lists one class's notices page by page, with pull-to-refresh and load-more, and opens a notice's
 * detail screen on tap. initView builds the adapter and presenter and requests page 1. Refresh
 * resets curPage to 1 and load-more increments it, each sending a fresh request built from
 * curPage. The presenter answers through setData, fail or noData, all of which stop the spinners.
 * Only setData changes classNoticeBeens, the list handed to the adapter and used to resolve taps.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.ClassNoticeAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.ClassNoticeBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.ClassNoticeContract;
import com.weltenor.xxapp.presenterImpl.ClassNoticePresenterImpl;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class ClassNoticeListActivity extends BaseActivity implements OnLoadMoreListener,OnRefreshListener, ClassNoticeContract.ClassNoticeView, AdapterView.OnItemClickListener {

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    private ClassNoticeAdapter classNoticeAdapter;
    private ClassNoticeContract.ClassNoticePresenter classNoticePresenter;
    /**
     * curPage is 1-based and must match the page of the last request, because setData uses it to
     * decide between replacing and appending.
     */
    private int curPage=1;
    private int pageSize = 10;
    private String clazzId = "";
    /**
     * This is the same list handed to the adapter, so onItemClick indexes it directly by list
     * position.
     */
    private List<ClassNoticeBean> classNoticeBeens = new ArrayList<ClassNoticeBean>();

    @Override
    public void initView() {
        // clazzId must be read before the first request, since initRequestBean copies it into
        // every request.
        clazzId = getIntent().getStringExtra("clazzId");
        topBar.setTitle("班级公告");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        classNoticeAdapter = new ClassNoticeAdapter(this);
        swipeTarget.setAdapter(classNoticeAdapter);
        swipeTarget.setOnItemClickListener(this);

        classNoticePresenter = new ClassNoticePresenterImpl(this);

        classNoticePresenter.loadClassNotice(initRequestBean(), true);
    }

    /**
     * Builds the request from the current field values, so curPage must be updated before calling
     * it. For example, the third load-more after a fresh start sends curPage 4 with perPage 10.
     */
    private RequestBean initRequestBean(){
        RequestBean requestBean = new RequestBean();

        requestBean.addParams("curPage",curPage);
        requestBean.addParams("perPage",pageSize);
        requestBean.addParams("clazzId",clazzId);
        requestBean.addParams("userId", getUserid());

        return requestBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.class_notice;
    }

    @Override
    public void onLoadMore() {
        curPage++;
        classNoticePresenter.loadClassNotice(initRequestBean(),false);
    }

    @Override
    public void onRefresh() {
        curPage=1;
        classNoticePresenter.loadClassNotice(initRequestBean(),false);
    }

    @Override
    public void setData(List<ClassNoticeBean> beans, boolean local) {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        // An empty page after a load-more rolls curPage back, so the next load-more asks for the
        // same page again. For example, an empty page 3 sets curPage to 2, and the next request is
        // page 3 again. curPage never drops below 1.
        if (beans==null||beans.size()<=0){
            if(curPage>1){
                curPage--;
            }
        }else{
            // Page 1 replaces earlier data so that a refresh does not duplicate items, while later
            // pages append.
            if(curPage==1){
                classNoticeBeens.clear();
            }
            classNoticeBeens.addAll(beans);
            classNoticeAdapter.setClassNoticeBeens(classNoticeBeens);
            classNoticeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setPresenter(ClassNoticeContract.ClassNoticePresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void noData() {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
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
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this,HotNoticeDetailActivity.class);
        intent.putExtra("hotNotice",classNoticeBeens.get(position));
        startActivity(intent);
    }
}
