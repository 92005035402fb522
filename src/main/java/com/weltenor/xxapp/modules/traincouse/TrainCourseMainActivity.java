/*
 * Shows a training-course screen: a top bar titled with the peixunban string, whose back button
 * closes the activity, and a container that holds one TrainCouseMainFragment. initView sets up the
 * bar and adds the first fragment. onNewIntent swaps in a brand-new fragment, so an intent
 * delivered to the running activity reloads the content instead of stacking a second fragment.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.widget.TopBar;

public class TrainCourseMainActivity extends BaseActivity {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.container)
    LinearLayout container;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public int getLayoutId() {
        // This layout must contain the topbar and container ids bound to the fields above.
        return R.layout.module_train_couse_main;
    }

    @Override
    public void initView() {
        topbar.setTitle(R.string.peixunban);
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrainCourseMainActivity.this.finish();
            }
        });
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            TrainCouseMainFragment rightFragment = new TrainCouseMainFragment();
            // add is used rather than replace because the container is still empty at this point.
            transaction.add(R.id.container, rightFragment);
            transaction.commit();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        TrainCouseMainFragment rightFragment = new TrainCouseMainFragment();
        // replace removes whatever fragment the container holds before adding the new one, so
        // exactly one stays shown.
        transaction.replace(R.id.container, rightFragment);
        transaction.commit();
    }


}
