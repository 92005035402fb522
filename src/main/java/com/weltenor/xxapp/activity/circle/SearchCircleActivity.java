/*
 * Search screen for circles. initView sets up the top bar, the pull-to-refresh/load-more layout
 * and the list, then calls getData. Refresh, load-more and a tap on the empty-state image all go
 * through request, each then stopping its own indicator. The keyword field's editor handler copies
 * the text into keyString on a search action or Enter and rejects empty input with a toast.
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
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class SearchCircleActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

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
        list_view.setAdapter(adapter);
        // Every row opens PersonalCircleDetailActivity without passing the tapped position or
        // item, so all rows lead to the same screen.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityUtils.startActivity(activity, PersonalCircleDetailActivity.class);
            }
        });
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
                        String content = et_search.getText().toString();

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
        request();
        swipeToLoadLayout.setRefreshing(false);
    }

    void getMore() {
        request();
        swipeToLoadLayout.setLoadingMore(false);
    }


    void request() {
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
}
