/*
 * Colours the status bar either with a colour darkened by a mask or transparently.
 */
package com.weltenor.xxapp.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/**
 * 状态栏着色
 */
public class StatusBarUtil {

    /** statusBarAlpha 为 0..255 的遮罩透明度，叠在 color 上 */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        // a is the share of the colour left after the mask. With statusBarAlpha 112, a ≈ 0.56 and
        // red 200 becomes 112; 0 leaves the colour as it is and 255 gives black.
        float a = 1 - statusBarAlpha / 255f;
        // The result is always opaque; any alpha in color is dropped.
        int c = Color.argb(255, (int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
        // setStatusBarColor only takes effect when the window draws the system bar backgrounds, so
        // the flag is added first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(c);
    }

    public static void setTransparent(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
