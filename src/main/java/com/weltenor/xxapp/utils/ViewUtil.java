/*
 * Reads the screen width in pixels and converts dp to pixels.
 */
package com.weltenor.xxapp.utils;

import android.content.Context;

import com.weltenor.xxapp.modules.ceyan.Util;

/**
 * 屏幕宽度和 dp 换算
 */
public class ViewUtil {

    public static float getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int dpToPx(int dp) {
        // Uses the application's resources, so the screen density applies without a Context being
        // passed.
        return Util.dpToPx(UIUtils.getContext().getResources(), dp);
    }
}
