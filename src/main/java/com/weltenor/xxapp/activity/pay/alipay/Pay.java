/*
 * Runs an Alipay payment on its own thread and reports the outcome through a PayResultCallback on
 * the thread that built the object. run() blocks in PayTask.payV2, reduces the result map to its
 * status string, and posts that string to mHandler. mHandler's handleMessage maps the string to
 * one of PayUtils' three statuses. Callers must use start(), not run(), or the blocking call
 * happens on the caller's own thread.
 */
package com.weltenor.xxapp.activity.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.activity.pay.PayUtils;

import java.util.Map;

/**
 * 支付宝支付
 */
public class Pay extends Thread {
    //orderInfo : 订单信息
    String orderInfo = "";
    Activity activity;
    PayResultCallback callback;

    public Pay(Activity activity, String orderInfo, PayResultCallback callback) {
        this.activity = activity;
        this.orderInfo = orderInfo;
        this.callback = callback;

    }

    @Override
    public void run() {
        super.run();
        /**
         * 新建PayTask 对象
         */
        PayTask alipay = new PayTask(activity);
        /**
         * 调用PayTask 的 payV2 接口
         */
        Map<String, String> result = alipay.payV2(orderInfo, true);

        // The message carries only the status string in obj, which handleMessage casts back to
        // String.
        Message msg = new Message();

        PayResult payResult = new PayResult(result);
        Log.d("ali_pay_result",payResult.getResult());
        String resultStatus = payResult.getResultStatus();
        msg.obj = resultStatus;
        mHandler.sendMessage(msg);
    }


    /**
     * Built by a field initializer with no Looper argument, so it binds to the Looper of the
     * thread running the constructor. Pay must therefore be created on a thread that has a Looper,
     * and the callback runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String resultCode = (String) msg.obj;
            // Only 9000 counts as success and only 6001 as cancel; every other code, including
            // null, is reported as failure.
            if (TextUtils.equals(resultCode, "9000")) {
                callback.payResultCallback(PayUtils.STATU_SUCCESS, PayUtils.MSG_SUCCESS);
            } else if (TextUtils.equals(resultCode, "6001")) {
                callback.payResultCallback(PayUtils.STATU_CANNEL, PayUtils.MSG_CANNEL);
            } else {
                callback.payResultCallback(PayUtils.STATU_FAIL, PayUtils.MSG_FAIL);
            }
        }
    };
}
