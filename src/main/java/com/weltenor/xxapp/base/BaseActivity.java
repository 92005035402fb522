/*
 * Base class for screens. onCreate inflates the subclass layout, tints the status bar, binds
 * views, registers with ActivityCollector and only then calls initView, so subclasses can use
 * bound views there. It keeps the application context and the most recently created activity in
 * static fields. It also offers one lazily created progress dialog per screen.
 */
package com.weltenor.xxapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.UserUtils;
import com.weltenor.xxapp.utils.ActivityCollector;
import com.weltenor.xxapp.utils.StatusBarUtil;

public abstract class BaseActivity extends AppCompatActivity{
    private ProgressDialog progressDialog;
    private static Context context;
    /**
     * Each onCreate overwrites this, so it holds the latest created screen, which is not
     * necessarily the visible one.
     */
    public static Activity activity;//记录当前activity
    public abstract int getLayoutId();//出来布局资源

    public abstract void initView();//初始化界面以及填充数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context=getApplicationContext();
        activity=this;
        setContentView(getLayoutId());
        setStatusBar();
        //黄油刀绑定
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        initView();
    }

    public static Context getContext(){
        return context;
    }
    public static Activity getActivity(){
        return activity;
    }

    public void setStatusBar(){
        StatusBarUtil.setColor(this,getResources().getColor(R.color.topBarBg),0);
    }

    /***
     * 显示进度对话框，内容为提示信息可自定义，无信息默认提示
     * @param msg
     */
    public void showProgressDialog(String msg) {
        //创建对象
        if (!isFinishing() && progressDialog == null) {

            progressDialog = new ProgressDialog(this);
        }
        // Reached when the screen is finishing and no dialog was created earlier; the call then
        // shows nothing.
        if (progressDialog == null) {
            return;
        }
        //获取内容
        String message = msg != null && !"".equals(msg) ? msg : "加载中……";

        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /***
     * 关闭进度对话框
     */
    public void closeProgressDialog() {
        //加载中就去掉
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public String getUserid(){
        return UserUtils.getUserId();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(getClass());
    }
}
