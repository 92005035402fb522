/*
 * Shows the user's light-app grid inside a pull-to-refresh layout. onViewCreated sets up the
 * views, builds the shared request, loads the user's apps and registers a receiver for the
 * "myAppList" broadcast that reloads them; onDestroy unregisters it. Tapping a tile opens an
 * activity chosen by the tile's type. A long press on a type below 6 asks to delete it, sends
 * saveData with the app id, and the success callback removes the remembered position. Every list
 * result gets an extra type-6 "添加更多" tile that opens FindAddMenuActivity and cannot be
 * long-pressed.
 */
package com.weltenor.xxapp.activity.find;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.FindCircleActivity;
import com.weltenor.xxapp.adapter.FindFragmentindex2Adapter;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.AppContract;
import com.weltenor.xxapp.presenterImpl.AppPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * @describe 轻应用列表
 */

public class IndexFragment extends BaseFragment implements OnRefreshListener, AppContract.AppView {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.swipe_target)
    GridView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.nodata)
    ImageView nodata;

    FindFragmentindex2Adapter adapter;
    /**
     * Created in onViewCreated; the receiver and every callback below use it.
     */
    private AppContract.AppPresenter presenter;
    /**
     * One request bean shared by loading, refreshing and deleting, so parameters added to it stay
     * on it.
     */
    private RequestBean requestBean;

    //myAppList广播
    protected BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads through loadMyData with false, the same call as the first load.
            presenter.loadMyData(requestBean, false);
        }
    };

    /**
     * Position of the tile waiting to be deleted, set on long press and used by setData(String)
     * when the delete succeeds.
     */
    int index = 0;
    List<AppBean> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //toolbar透明沉浸式顶部状态栏。
        if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Views are bound here, so the fields are usable from onViewCreated onward.
        View view = inflater.inflate(R.layout.find_fragment_index2, null, false);
        ButterKnife.bind(this, view);

        return view;
    }

    //注册myAppList广播接收器
    protected void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("myAppList");
        //注册广播
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registration in onViewCreated, on the same activity context, since the
        // receiver was registered there.
        activity.unregisterReceiver(mBroadcastReceiver);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initView must run first so the adapter exists before any presenter callback, and the
        // request bean must exist before loadMyData uses it.
        initView();
        initRequestBean();
        presenter = new AppPresenter(this);
        presenter.loadMyData(requestBean, true);

        //注册myAppList广播接收器
        registerBoradcastReceiver();
    }

    private void initRequestBean()
    {
        requestBean = new RequestBean();
        requestBean.addParams("userId", MainApplication.getInstance().getUserId_2());
        // Sends type 2 along with the current user id on every request made with this bean.
        requestBean.addParams("type", 2);
    }

    public void initView() {
        topbar.setTitle("轻应用");
        topbar.setLeftButtonListener(R.mipmap.persion, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).toggleLeftSliding();
            }
        });

        nodata.setVisibility(ViewGroup.GONE);
        swipeToLoadLayout.setLoadMoreEnabled(false);

        swipeToLoadLayout.setOnRefreshListener(this);

        adapter = new FindFragmentindex2Adapter(activity);
        swipeTarget.setAdapter(adapter);

        swipeTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
               AppBean bean = (AppBean) parent.getItemAtPosition(position);
               // Types 1 to 5 map to fixed screens. Every other type, including the type-6
               // add-more tile, falls through to the add-menu screen.
               if(1 == bean.getType()) {                  //培训
                   activity.startActivity(new Intent(activity, SelectCourseActivity.class));
               }else if(2 == bean.getType()) {            //资讯
                   activity.startActivity(new Intent(activity, FindNewsActivity.class));
               }else if(3 == bean.getType()) {                       //头衔
                   activity.startActivity(new Intent(activity, FindTitleActivity.class));
               }else if(4 == bean.getType()) {                       //圈子
                   activity.startActivity(new Intent(activity, FindCircleActivity.class));
               }else if(5 == bean.getType()) {                       //证书
                   activity.startActivity(new Intent(activity, FindCertificateActivity.class));
               }else{                                           //添加更多
                   activity.startActivity(new Intent(activity, FindAddMenuActivity.class));
               }
            }
        });
        swipeTarget.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                boolean flag = false;
                AppBean bean = (AppBean) parent.getItemAtPosition(position);
                // The add-more tile (type 6) and higher types are excluded. Returning false leaves
                // that long press unconsumed.
                if (bean.getType() < 6) {
                    index = position;
                    showTip(bean.getId());
                    flag = true;
                }
                return flag;
            }
        });
    }

    private void showTip(int id) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        dialog.setTitle("注意");
        dialog.setMessage("确认删除？");
        dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The chosen id is added to the shared request bean and sent by saveData; the tile
                // is removed only later, in setData(String).
                requestBean.addParams("appId", id);
                presenter.saveData(requestBean,true);
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        dialog.show();
    }

    @Override
    public void onRefresh() {
        presenter.loadMyData(requestBean, true);
    }

    @Override
    public void setData(List<AppBean> datas, boolean isShouLoadingUI) {
        nodata.setVisibility(ViewGroup.GONE);
        // Takes the presenter's list itself and appends the add-more tile, e.g. 3 apps from the
        // presenter give 4 tiles with the last of type 6.
        list = datas;
        list.add(new AppBean(6, "添加更多"));
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(String data, boolean isShouLoadingUI) {
        // Removes the position saved on long press, e.g. index 1 in [A, B, C, add] leaves [A, C,
        // add].
        list.remove(index);
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(AppContract.AppPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {
        // Even with no data the placeholder stays hidden and the add-more tile is appended, so the
        // user can still add apps.
        nodata.setVisibility(ViewGroup.GONE);
        list = new ArrayList<>();
        list.add(new AppBean(6, "添加更多"));
        adapter.setData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Also stops the pull-to-refresh spinner, since the same callback ends both the initial
        // load and a refresh.
        swipeToLoadLayout.setRefreshing(false);
    }
}
