/*
 * Shows a screen whose top bar carries a fixed title, using the layout from getLayoutId and views
 * bound in onCreate.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.widget.TopBar;

public class CeshiJieguoActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;

    @Override
    public void initView() {
         topBar.setTitle("测试结果");
    }

    @Override
    public int getLayoutId() {
        return R.layout.zuoye_ceshi_jieguo_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs only after super.onCreate returns, so topBar is only guaranteed to be set
        // from here on.
        ButterKnife.bind(this);

    }
}
