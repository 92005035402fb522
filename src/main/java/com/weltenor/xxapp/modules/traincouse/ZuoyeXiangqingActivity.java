/*
 * Shows the zuoye_xiangqing_layout screen, setting a fixed title on its TopBar in initView.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.widget.TopBar;

public class ZuoyeXiangqingActivity extends BaseActivity {

    @Override
    public void initView() {
        topBar.setTitle("作业详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.zuoye_xiangqing_layout;
    }

    @BindView(R.id.top_bar)
    TopBar topBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so topBar is only assigned once the base class setup
        // has finished.
        ButterKnife.bind(this);

    }
}
