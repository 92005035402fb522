/*
 * Specialises EaseChatFragment as its own helper: it hides the library title bar in favour of the
 * activity's TopBar, stamps each outgoing message with the current user's avatar, nickname and id,
 * and opens a profile page when an avatar is tapped. The other helper callbacks either do nothing
 * or return false or null, which leaves those events to the base fragment's default handling.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.os.Bundle;
import android.view.View;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.utils.ActivityUtils;

/**
 * @description 聊天fragment，封装了EaseChatFragment，添加了用户头像的点击事件处理方法
 */

public class MyEaseChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {
    /**
     * 重写此方法，用来屏蔽EaseChatFragment默认的TitleBar显示
     */
    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView() so that the title bar already exists when it is hidden.
        hideTitleBar();//隐藏自带标题栏，使用我们自带标题栏
    }

    /**
     * @param message 添加自定义属性
     */
    @Override
    public void onSetMessageAttributes(EMMessage message) {
        // With no user info the message goes out without these attributes.
        if (MainApplication.getInstance().getUserInfo() != null) {
            // An icon starting with "http" is sent as it is; any other value is treated as a
            // relative path, so "img/a.png" becomes getBaseResUrl() + "img/a.png".
            if (MainApplication.getInstance().getUserInfo().getUserIcon().startsWith("http")) {
                message.setAttribute("userAvatar", MainApplication.getInstance().getUserInfo().getUserIcon());
            } else {
                message.setAttribute("userAvatar", ApiManager.getBaseResUrl() + MainApplication.getInstance().getUserInfo().getUserIcon());
            }
            message.setAttribute("nickName", MainApplication.getInstance().getUserInfo().getNickName());
            // groupUserId carries the sender's own user id, the same value that onAvatarClick
            // compares against.
            message.setAttribute("groupUserId", MainApplication.getInstance().getUserInfo().getUserId());
        }
    }

    @Override
    public void onEnterToChatDetails() {
    }

    /**
     * 点击头像的处理
     */
    @Override
    public void onAvatarClick(String username) {
        if (username != null) {
            // Tapping your own avatar opens PersonalMainActivity without extras; any other
            // username is passed in a "userId" extra.
            if (username.equals(MainApplication.getInstance().getUserInfo().getUserId())) {
                ActivityUtils.startActivity(getActivity(), PersonalMainActivity.class);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("userId", "" + username);
                ActivityUtils.startActivity(getActivity(), PersonalMainActivity.class, bundle);
            }
        }
    }

    /**
     * 长按头像的处理
     */
    @Override
    public void onAvatarLongClick(String username) {
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，如需覆盖，return true
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息框长按
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        //扩展菜单点击事件，如需覆盖，return true
        return false;
    }

    /**
     * chat row provider
     */
    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        //不使用自定义chat row provider
        return null;
    }
}
