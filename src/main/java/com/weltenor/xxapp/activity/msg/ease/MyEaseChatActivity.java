/*
 * Hosts one chat screen, either one-to-one or group, by placing a MyEaseChatFragment in the
 * layout's content container and driving its own TopBar. The static gotoSingleChat and
 * gotoGroupChat methods put chatType, userId and nickname into a Bundle and launch this activity.
 * initView reads those same extras to set the title and to choose which settings screen the right
 * button opens. The static activity field holds the most recently created instance; getIntance
 * returns it. The launchers show their toasts on the context they are given.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.PersonalSettingActivity;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

/**
 * 聊天页面，根据chatType创建不同分类的聊天窗口
 */
public class MyEaseChatActivity extends AppCompatActivity {
    @BindView(R.id.content_container)
    LinearLayout content_container;
    @BindView(R.id.topbar)
    TopBar topBar;
    /**
     * Set in every onCreate, so it always points at the latest instance; it is null until the
     * first onCreate and again once that instance is destroyed.
     */
    private static Activity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(R.layout.module_msg_chat_act);
        // Must run before initView, because initView uses topBar, which stays unset until the
        // binding runs.
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyEaseChatActivity.this.finish();
            }
        });
        // The fragment is its own EaseChatFragmentHelper, so the avatar, message and menu
        // callbacks go back to MyEaseChatFragment itself.
        MyEaseChatFragment chatFragment = new MyEaseChatFragment();
        chatFragment.setChatFragmentListener(chatFragment);
        // Without extras the fragment gets no arguments and neither the title nor the right button
        // is set.
        if (getIntent().getExtras() != null) {
            chatFragment.setArguments(getIntent().getExtras());
            topBar.setTitle(getIntent().getExtras().getString("nickname", ""));
            // A missing chatType counts as 1 and opens personal settings. Any other value, such as
            // the 2 set by gotoGroupChat, opens group settings.
            if (getIntent().getExtras().getInt("chatType", 1) == 1) {
                topBar.setRightButtonListener(R.mipmap.mod_chat_personalsetting, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getIntent() is read when the button is clicked, so after onNewIntent the
                        // settings screen gets the newest extras.
                        ActivityUtils.startActivity(activity, PersonalSettingActivity.class, getIntent().getExtras());
                    }
                });
            } else {
                topBar.setRightButtonListener(R.mipmap.mod_chat_groupsetting, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityUtils.startActivity(activity, GroupSettingActivity.class, getIntent().getExtras());
                    }
                });
            }
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so a rerun from onNewIntent swaps
        // in a new chat instead of stacking a second one.
        ft.replace(R.id.content_container, chatFragment);
        ft.show(chatFragment);
        ft.commit();
    }

    public static void gotoSingleChat(Context context, String userId, String nickName) {
        // Only a signed-in user who is not a visitor may chat; otherwise a toast is shown and
        // nothing is started.
        if (MainApplication.getInstance().getUserInfo() != null && !MainApplication.getInstance().getUserInfo().isVisitor()) {
            Bundle args = new Bundle();
            args.putInt("chatType", 1);
            // String concatenation turns a null userId into the text "null" rather than leaving
            // the extra null.
            args.putString("userId", "" + userId);
            args.putString("nickname", "" + nickName);
            Intent intent = new Intent(context, MyEaseChatActivity.class);
            intent.putExtras(args);
            // NEW_TASK lets the launch work from a Context that is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            ToastUtil.showToast(context, "访客模式不能聊天");
        }
    }

    public static void gotoGroupChat(Context context, String groupId, String groupName) {
        if (MainApplication.getInstance().getUserInfo() != null && !MainApplication.getInstance().getUserInfo().isVisitor()) {
            // TextUtils.isEmpty rejects both null and "", so a group chat is never opened without
            // an id.
            if (TextUtils.isEmpty(groupId)) {
                ToastUtil.showToast(context, "groupId不能为空");
            } else {
                Bundle args = new Bundle();
                args.putInt("chatType", 2);
                // The group id goes under the same "userId" key as a single chat; only chatType 2
                // tells them apart.
                args.putString("userId", "" + groupId);
                args.putString("nickname", "" + groupName);
                Intent intent = new Intent(context, MyEaseChatActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtras(args);
                context.startActivity(intent);
            }
        } else {
            ToastUtil.showToast(context, "访客模式不能聊天");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initView, because initView and the click listeners read
        // getIntent(); without it they would still see the first launch's extras.
        setIntent(intent);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    /**
     * Returns the last created instance, or null if none has been created yet or it was destroyed.
     */
    public static Activity getIntance() {
        return activity;
    }
}
