/*
 * Settings holder of the chat module, created by EaseChatHelper.init with the application context.
 * No chat setting is stored yet; GroupSettingActivity only keeps a reference to it.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.content.Context;

/**
 * 聊天设置
 */
public class EaseChatModel {
    /**
     * Application context the settings belong to.
     */
    protected Context context;

    public EaseChatModel(Context context) {
        this.context = context;
    }
}
