/*
 * Turns request failures into toasts. getExceptionMsg maps a throwable to a string resource by its
 * type, exception shows that string, and showServerErrorMsg shows a message the server returned as
 * it is. Each call needs a Context to read resources and show the toast.
 */
package com.weltenor.xxapp.utils;

import android.content.Context;

import com.weltenor.xxapp.R;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.concurrent.TimeoutException;

import retrofit2.adapter.rxjava.HttpException;

public class ExceptionUtil {
    /**
     * http 错误吐司
     *
     * @param activity
     */
    public static void exception(Context activity, Throwable throwable) {
        String msg = getExceptionMsg(activity, throwable);
        ToastUtil.showToast(activity, msg);
    }


    /**
     * Branch order matters: the connect, socket-timeout, unknown-host and unknown-service
     * exceptions are all IOException subclasses, so they must be tested before the general
     * IOException branch or they would get the URL-error text.
     */
    public static String getExceptionMsg(Context activity, Throwable throwable) {
        String msg = "";
        if (throwable instanceof ConnectException) {
            msg = activity.getResources().getString(R.string.http_error);
        } else if (throwable instanceof TimeoutException || throwable instanceof SocketTimeoutException) {
            msg = activity.getResources().getString(R.string.http_error_time_out);
        } else if (throwable instanceof UnknownHostException) {
            msg = activity.getResources().getString(R.string.http_error);
        } else if (throwable instanceof UnknownServiceException) {
            msg = activity.getResources().getString(R.string.http_error);
        } else if (throwable instanceof IOException) {
            msg = activity.getResources().getString(R.string.http_url_error);
        } else if (throwable instanceof HttpException) {
            // An HTTP status outside 300 to 599, such as 200 or 600, matches no range and leaves
            // msg empty; e.g. 404 gives http_error400.
            HttpException http = (HttpException) throwable;
            int errorCode = http.code();
            if (errorCode < 400 && errorCode > 299) {
                msg = activity.getResources().getString(R.string.http_error300);
            } else if (errorCode < 500 && errorCode > 399) {
                msg = activity.getResources().getString(R.string.http_error400);
            } else if (errorCode < 600 && errorCode > 499) {
                msg = activity.getResources().getString(R.string.http_error500);
            }
        } else {
            // Any other type, e.g. a NullPointerException, gets the no-request text.
            msg = activity.getResources().getString(R.string.http_error_no_request);
        }
        return msg;
    }

    /**
     * 服务器失败吐司
     *
     * @param activity
     * @param msg      错误信息
     */
    public static void showServerErrorMsg(Context activity, String msg) {
        ToastUtil.showToast(activity, msg);
    }

}
