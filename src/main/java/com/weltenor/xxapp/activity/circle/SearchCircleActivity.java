/*
 * Search screen for circles. initView sets up the top bar, the pull-to-refresh/load-more layout
 * and the list, then calls getData. Refresh, load-more, a search and a tap on the empty-state
 * image all go through request, which sends curPage and the keyword (key) to CirclePresenterImpl;
 * the presenter answers through setData, noData and the progress callbacks. The keyword field's
 * editor handler copies the text into keyString on a search action or Enter, rejects empty input
 * with a toast and otherwise searches from page 1. A tapped row opens the circle under "obj".
 */
package com.weltenor.xxapp.activity.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindCircleAdapter;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.presenterImpl.CirclePresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class SearchCircleActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,
        CircleContract.CircleView {

    @BindView(R.id.topbar)
    TopBar topBar;

    @BindView(R.id.nodata)
    ImageView nodata;

    @BindView(R.id.swipe_target)
    ListView list_view;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.et_search)
    EditText et_search;

    private String keyString;

    private FindCircleAdapter adapter;

    /**
     * Page sent with the next request: getData sets it to 1, getMore raises it, and noData lowers
     * it again when a later page comes back empty.
     */
    private int curPage = 1;

    private CirclePresenterImpl circlePresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        et_search.setHint("请输入关键字");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        topBar.setTitle("搜索圈子");
        adapter = new FindCircleAdapter(activity);
        list_view.setAdapter(adapter);
        // The tapped circle goes under "obj", the extra PersonalCircleDetailActivity reads.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("obj", (Serializable) parent.getItemAtPosition(position));
                ActivityUtils.startActivity(activity, PersonalCircleDetailActivity.class, bundle);
            }
        });
        setEt_search();
        circlePresenter = new CirclePresenterImpl(this);
        getData();

    }

    private void setEt_search() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Fires on the keyboard's search action or a hardware Enter. IME actions can
                // deliver a null event, so it is checked before getKeyCode.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                    keyString = et_search.getText().toString();
                    // Only exactly empty text is rejected; input of just spaces, such as "  ",
                    // passes into the else branch.
                    if ("".equals(keyString)) {
                        ToastUtil.showToast(activity, "请输入关键字");
                    } else {
                        getData();
                    }

                    // Returns true for both the rejected and the accepted keyword, consuming the
                    // action. Every other action returns false so default handling still runs.
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.module_circle_search_act;
    }


    @OnClick(R.id.nodata)
    public void clickNoData(View v) {
        getData();
    }


    @OnClick(R.id.tv_cannel)
    public void cannel(View v) {
        et_search.setText("");
    }

    /**
     * Each caller resets only its own indicator: getData ends refreshing and getMore ends loading
     * more, after request has run.
     */
    void getData() {
        curPage = 1;
        request();
        swipeToLoadLayout.setRefreshing(false);
    }

    void getMore() {
        curPage++;
        request();
        swipeToLoadLayout.setLoadingMore(false);
    }


    void request() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("curPage", curPage);
        requestBean.addParams("key", keyString);
        requestBean.addParams("userId", getUserid());
        circlePresenter.getData(requestBean, true);
    }


    /**
     * Registered in initView together with onRefresh; the two swipe gestures differ only in which
     * indicator they stop.
     */
    @Override
    public void onLoadMore() {
        getMore();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    /**
     * Page 1 replaces the adapter contents; any other page is appended. The empty-state image is
     * hidden whenever data arrives.
     */
    @Override
    public void setData(List<CircleBean> circleBeanList, boolean isShouLoadingUI) {
        nodata.setVisibility(View.GONE);
        if (curPage == 1) {
            adapter.setData(circleBeanList);
        } else {
            adapter.addData(circleBeanList);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(CircleContract.CirclePresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    /**
     * An empty first page shows the empty-state image; an empty later page undoes getMore's
     * increment.
     */
    @Override
    public void noData() {
        if (curPage == 1) {
            adapter.setData(new ArrayList<CircleBean>());
            adapter.notifyDataSetChanged();
            nodata.setVisibility(View.VISIBLE);
        } else {
            curPage--;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
