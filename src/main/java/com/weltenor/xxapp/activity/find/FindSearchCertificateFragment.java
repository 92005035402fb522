/*
 * Shows certificate search results in a pull-to-refresh, load-more list fed by CerPresenter. The
 * host calls getData with a keyword, which restarts at page 1. Swipe gestures call onRefresh or
 * onLoadMore, which reuse the same requestBean, so the last key stays in it. Results come back in
 * setData, which replaces the list on page 1 and appends otherwise; noData either shows the empty
 * image or steps curPage back. requestBean and presenter exist only after onViewCreated, so
 * getData must not be called earlier.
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

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindCertificateAdapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CerContract;
import com.weltenor.xxapp.presenterImpl.CerPresenter;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class FindSearchCertificateFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, CerContract.CerView {

    @BindView(R.id.swipe_target)
    ListView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;
    private RequestBean requestBean;
    /**
     * Page last requested, starting at 1. Every load path sets it, and setData and noData use it
     * to tell a first page from a later one.
     */
    private int curPage = 1;
    private CerContract.CerPresenter presenter;
    /**
     * Rows accumulated across pages, handed to the adapter in full on each update.
     */
    private List<CertBean> CourseList = new ArrayList<>();
    FindCertificateAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view to its
        // container.
        View view = inflater.inflate(R.layout.find_search_fragment, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the list and swipe listeners exist before any load; the presenter
        // is created last.
        initView();
        initRequestBean();
        presenter = new CerPresenter(this);
    }

    public void getData(String key) {
        curPage = 1;
        requestBean.addParams("pageNo", curPage);
        requestBean.addParams("key", key);
        // true asks the presenter for loading UI on a fresh search, unlike load-more, which passes
        // false.
        presenter.loadData(requestBean, true);
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("pageNo", curPage);
    }

    public void initView() {
        nodata.setVisibility(View.GONE);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        adapter = new FindCertificateAdapter(activity);
        swipeTarget.setAdapter(adapter);
        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CertBean bean = (CertBean) parent.getItemAtPosition(position);
                // Opens the detail screen, passing only the certificate's id.
                activity.startActivity(new Intent(activity, FindCertificateDetailActivity.class)
                        .putExtra("id", bean.getId())
                );
            }
        });
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; if it comes back empty, noData undoes the
        // increment.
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
    public void setData(List<CertBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        // A first page replaces the old rows, so a new keyword or a refresh never mixes with
        // earlier results.
        if (curPage == 1) {
            CourseList.clear();
        }
        CourseList.addAll(datas);
        adapter.setData(CourseList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CertBean presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {
        if (curPage == 1) {
            nodata.setVisibility(View.VISIBLE);
        } else {
            // E.g. if page 3 returns nothing, curPage goes back to 2, and the next load-more asks
            // for page 3 again.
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
        // Stops both swipe indicators, since this method does not know which gesture started the
        // load.
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
    }
}
