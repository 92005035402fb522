/*
 * Entry point of the chat module. MainApplication calls init once per process start: it
 * initialises the Hyphenate client with default options and creates the settings model that
 * getModel returns (null before init).
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;

/**
 * 环信初始化帮助类
 */
public class EaseChatHelper {

    private static EaseChatHelper instance;

    private EaseChatModel model;

    private EaseChatHelper() {
    }

    public static synchronized EaseChatHelper getInstance() {
        if (instance == null) {
            instance = new EaseChatHelper();
        }
        return instance;
    }

    /**
     * 初始化环信SDK
     */
    public void init(Context context) {
        // Each call starts the client afresh, as a new process does.
        model = new EaseChatModel(context);
        EMClient.getInstance().init(context, new EMOptions());
    }

    public EaseChatModel getModel() {
        return model;
    }
}
