/*
 * Hosts the system message list: it sets the title and back button, then places a
 * SystemMsgFragment in the container view.
 */
package com.weltenor.xxapp.activity.msg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.widget.TopBar;

public class SystemMsgActivity extends BaseActivity {
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.container_ll)
    LinearLayout linearLayout_container;
    @Override
    public void initView() {
        topBar.setTitle("系统消息");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        SystemMsgFragment systemMsgFragment=new SystemMsgFragment();
        // The fragment is added only when the container is empty, so an activity recreated with
        // its old fragment restored does not stack a second copy; commitAllowingStateLoss lets the
        // add go through even after state has been saved.
        if (getSupportFragmentManager().findFragmentById(R.id.container_ll) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_ll,systemMsgFragment)
                    .show(systemMsgFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_msg_systemmsg_act;
    }
}
