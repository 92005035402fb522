/*
 * Shows short toasts, or toasts with a chosen duration and position.
 */
package com.weltenor.xxapp.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示工具
 */
public class ToastUtil {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg, int duration, int gravity, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, msg, duration);
        // Gravity and offsets must be set before show(). The offsets are pixels from the edge that
        // gravity picks.
        toast.setGravity(gravity, xOffset, yOffset);
        toast.show();
    }
}
