/*
 * Launch screen that requests the system configuration from SysConfigPresenter, stores each
 * returned config code and value with SPUtils, then routes to LoginActivity or MainActivity and
 * finishes itself. Routing happens only after setData has stored the values, because isLogin reads
 * SysConfigUtils.isCHAT_FUNC(). fail and noData close the screen without routing anywhere. JPush
 * is told about each resume and pause.
 */
package com.weltenor.xxapp.activity.start;

import android.os.Bundle;
import android.support.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.hyphenate.chat.EMClient;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.SysConfigContract;
import com.weltenor.xxapp.presenterImpl.SysConfigPresenter;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.StatusBarUtil;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.List;

public class WelcomeActivity extends BaseActivity implements SysConfigContract.SysConfigView{


    private SysConfigContract.SysConfigPresenter presenter;
    private RequestBean requestBean;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(activity);
        presenter = new SysConfigPresenter(this);
        // Loading starts at once, with true as the second argument; the presenter's progress
        // callbacks show and hide the loading dialog.
        presenter.loadData(getRequestBean(), true);

    }

    private RequestBean getRequestBean() {
        RequestBean requestBean = new RequestBean();
        // The only request parameter is debug, with the value 0.
        requestBean.addParams("debug",0);
        return requestBean;
    }

    @Override
    public void initView() {

    }



    @Override
    public int getLayoutId() {
        return R.layout.module_welcome_layout;
    }



    /**
     * 检查用户是否已登录
     */
    private void isLogin() {
        if (MainApplication.getInstance().getUserInfo() == null || getUserid() == null) {

            //如果从未登陆，跳到登陆界面
            ActivityUtils.startActivity(LoginActivity.class);

        } else {
            if (MainApplication.getInstance().getUserInfo() .isVisitor()) {//游客登陆
                ActivityUtils.startActivity(MainActivity.class);
            }else if (!MainApplication.getInstance().getUserInfo() .isVisitor()) {//非游客
                if (!SysConfigUtils.isCHAT_FUNC()) {
                    ActivityUtils.startActivity(MainActivity.class);
                } else {
                    if (!EMClient.getInstance().isLoggedInBefore()) {

                        ActivityUtils.startActivity(LoginActivity.class);

                    } else {
                        //进入主页面
                        ActivityUtils.startActivity(MainActivity.class);
                    }
                }
            }
        }
        // Finishing after the next activity starts keeps the welcome screen out of the back stack,
        // whichever branch ran.
        this.finish();
    }


    /**
     * 保存系统配置后检查登录状态
     **/
    @Override
    public void setData(List<SysConfigBean> data, boolean isUpUI) {
        // Pairs are handed to SPUtils.put in list order, so if a config code appears twice, its
        // later value is written last. An empty list stores nothing and still routes.
        for (int i = 0; i < data.size(); i++)
            SPUtils.put(activity, data.get(i).getConfigCode(), data.get(i).getConfigValue());

        isLogin();
    }


    @Override
    public void setPresenter(SysConfigContract.SysConfigPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        // A null message is skipped rather than shown; in either case the screen closes.
        if (msg != null)
            ToastUtil.showToast(activity, msg);

        this.finish();
    }

    @Override
    public void noData() {
        // Shows a no-network toast and closes without routing.
        ToastUtil.showToast(activity, "无网络");
        this.finish();

    }

    @Override
    public void showProgress() {
        showProgressDialog("加载配置……");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // JPush is given the same resume and pause events as the activity's own lifecycle.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
}
