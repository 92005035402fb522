/*
 * Gives static access to the application context, the most recently created activity and
 * resources.
 */
package com.weltenor.xxapp.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.base.BaseActivity;

/**
 * 取上下文和资源的工具。
 */
public class UIUtils {

    /**
     * The application context lives as long as the process, so callers may hold on to it.
     * Resources read through it use the application theme, not an activity's theme.
     */
    public static Context getContext() {
        return MainApplication.getInstance();
    }

    /** 最近创建的界面，见 BaseActivity.activity */
    public static Activity getActivity() {
        return BaseActivity.getActivity();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        // Goes through ContextCompat, so the call works the same on older platform versions.
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }
}
