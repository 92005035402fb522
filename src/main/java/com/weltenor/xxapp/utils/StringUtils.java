/*
 * Converts strings to and from Base64 with Android's Base64 and the platform default charset; null
 * or empty input gives "".
 */
package com.weltenor.xxapp.utils;

import android.text.TextUtils;
import android.util.Base64;

//包装类的API
public class StringUtils {

    // decode error return input itself.
    public static String getFromBASE64(String s) {
        if (TextUtils.isEmpty(s)) return "";
        String res;
        try {
            byte[] retBytes = Base64.decode(s, Base64.DEFAULT);
            res = new String(retBytes);
        } catch (Exception e) {
            res = s;
        }
        return res;
    }

    public static String getToBASE64(String s) {
        if (TextUtils.isEmpty(s)) return "";
        byte[] input = s.getBytes();
        // DEFAULT wraps lines at 76 characters and ends with a newline.
        return new String(Base64.encode(input, Base64.DEFAULT));
    }
}
