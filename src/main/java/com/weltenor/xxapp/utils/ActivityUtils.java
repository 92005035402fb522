/*
 * Starts activities with optional extras. The overloads without an Activity start from
 * UIUtils.getActivity(), and when that is null the application context is used instead.
 */
package com.weltenor.xxapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 跳转界面的工具；不带 Activity 的写法从最近创建的界面跳转。
 */
public class ActivityUtils {

    public static void startActivity(Class<?> cls) {
        startActivity(UIUtils.getActivity(), cls, null);
    }

    public static void startActivity(Class<?> cls, Bundle bundle) {
        startActivity(UIUtils.getActivity(), cls, bundle);
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        startActivity(activity, cls, null);
    }

    public static void startActivity(Activity activity, Class<?> cls, Bundle bundle) {
        // A null activity leaves no activity context, so the intent is built and sent from the
        // application context.
        Context context = activity != null ? activity : UIUtils.getContext();
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, which is
        // why the flag is added only on this path.
        if (activity == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 关闭软键盘 */
    public static void closeSyskeyBroad() {
        Activity activity = UIUtils.getActivity();
        if (activity == null) {
            return;
        }
        // Hiding the keyboard needs a window token; when no view has focus there is nothing to
        // hide, so nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
