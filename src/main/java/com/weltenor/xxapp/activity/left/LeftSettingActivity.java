/*
 * Settings menu. The change-password row opens ModifyPassActivity. Four other rows open
 * LeftSettingWebViewActivity, each with a URL read from SPUtils under its own key as "content" and
 * a fixed Chinese heading as "title". The bind row is hidden when SysConfigUtils reports a
 * loginForOther value of 0.
 */
package com.weltenor.xxapp.activity.left;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.start.ModifyPassActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.widget.TopBar;

/**
 * 应用设置
 */

public class LeftSettingActivity extends BaseActivity {

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.setting_bind)
    RelativeLayout rl_bind;

    @OnClick(R.id.setting_modify)
    public void setting_modify(){
        activity.startActivity(new Intent(activity, ModifyPassActivity.class));
    }
    @OnClick(R.id.setting_bind)
    public void setting_bind(){
        Intent intent = new Intent(LeftSettingActivity.this, LeftSettingWebViewActivity.class);
        // The URL comes from SPUtils under "bindmanageurl". The default passed here is returned
        // when that key has not been stored.
        intent.putExtra("content", (String) SPUtils.get(LeftSettingActivity.this, "bindmanageurl", ""));
        intent.putExtra("title", "绑定");
        startActivity(intent);
    }
    @OnClick(R.id.setting_feedback)
    public void setting_feedback(){
        Intent intent = new Intent(LeftSettingActivity.this, LeftSettingWebViewActivity.class);
        // Same pattern as the bind row, using the "useradviceurl" key.
        intent.putExtra("content", (String) SPUtils.get(LeftSettingActivity.this, "useradviceurl", ""));
        intent.putExtra("title", "意见反馈");
        startActivity(intent);
    }
    @OnClick(R.id.setting_descriptions)
    public void setting_descriptions(){
        Intent intent = new Intent(LeftSettingActivity.this, LeftSettingWebViewActivity.class);
        // Same pattern, using the "funcdescurl" key.
        intent.putExtra("content", (String) SPUtils.get(LeftSettingActivity.this, "funcdescurl", ""));
        intent.putExtra("title", "功能说明");
        startActivity(intent);
    }
    @OnClick(R.id.setting_about)
    public void setting_about(){
        Intent intent = new Intent(LeftSettingActivity.this, LeftSettingWebViewActivity.class);
        // Same pattern, using the "abouturl" key.
        intent.putExtra("content", (String) SPUtils.get(LeftSettingActivity.this, "abouturl", ""));
        intent.putExtra("title", "关于我们");
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_left_setting;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView is called explicitly right after the base setup in onCreate.
        initView();
    }

    @Override
    public void initView() {
        topbar.setTitle("设置");
        topbar.setLeftButtonListener(R.mipmap.back,new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only the exact value 0 hides the bind row; any other value leaves it visible.
        if(SysConfigUtils.getloginForOther()==0){
            rl_bind.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
