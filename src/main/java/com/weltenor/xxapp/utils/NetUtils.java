/*
 * Shows the shared network-error string as a toast centred on screen for the given activity.
 */
package com.weltenor.xxapp.utils;

import android.app.Activity;
import android.view.Gravity;

import com.weltenor.xxapp.R;

/**
 * 网络错误提示
 */

public class NetUtils {

    public static void fail(Activity activity) {
        ToastUtil.showToast(activity, UIUtils.getString(R.string.http_error), 1, Gravity.CENTER, 0, 0);
    }

}
