/*
 * Stores string values in one private preferences file, "share_data". The overloads without a
 * Context use MainApplication.getInstance().
 */
package com.weltenor.xxapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltenor.xxapp.MainApplication;

/**
 * 保存配置和用户信息的 SharedPreferences 工具，所有值都按字符串存取。
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        // Every call goes through the application context, so all overloads read and write the
        // same file whatever context is passed.
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk in the background, so a get that
        // follows sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        put(MainApplication.getInstance(), key, value);
    }

    public static String get(Context context, String key, String defaultValue) {
        return sp(context).getString(key, defaultValue);
    }

    public static String get(String key, String defaultValue) {
        return get(MainApplication.getInstance(), key, defaultValue);
    }

    /**
     * Tells a stored key from an absent one, which get cannot do when the stored value equals
     * defaultValue.
     */
    public static boolean contains(String key) {
        return sp(MainApplication.getInstance()).contains(key);
    }
}
