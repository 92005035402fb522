/*
 * Listens for broadcasts whose action string is a WeChat payment result code and relays each one
 * to a PayResultCallback. Creating the object registers the receiver on the given activity at
 * once. The owner must call onDestroy to unregister it before the activity goes away.
 */
package com.weltenor.xxapp.activity.pay.weixin;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.activity.pay.PayUtils;

public class WeixinResult {
    //支付结果intent
    public static final String WEIXIN_SUCCESS = "0";
    public static final String WEIXIN_CANNEL = "-2";
    public static final String WEIXIN_FAIL = "-1";
    Activity activity;
    PayResultCallback callback;

    public WeixinResult(Activity activity, PayResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
        registerBoradcastReceiver();
    }

    /**
     * Field initializers run before the constructor body, so this receiver already exists when the
     * constructor registers it.
     */
    protected BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The action itself is the result code: 0 is success, -2 is cancel, and anything else
            // is reported as failure, including -1 and the refresh action also in the filter.
            if (action.equals(WEIXIN_SUCCESS)) {
                //接收成功响应
                callback.payResultCallback(PayUtils.STATU_SUCCESS, PayUtils.MSG_SUCCESS);
            } else if (action.equals(WEIXIN_CANNEL)) {
                //取消
                callback.payResultCallback(PayUtils.STATU_CANNEL, PayUtils.MSG_CANNEL);
            } else {
                callback.payResultCallback(PayUtils.STATU_FAIL, PayUtils.MSG_FAIL);
            }
        }
    };

    protected void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(WEIXIN_SUCCESS);
        myIntentFilter.addAction(WEIXIN_FAIL);
        myIntentFilter.addAction(WEIXIN_CANNEL);
        myIntentFilter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        activity.registerReceiver(mBroadcastReceiver, myIntentFilter);
    }


    public void onDestroy() {
        // Unregistering a receiver that is no longer registered throws, so this must be called
        // once per instance.
        activity.unregisterReceiver(mBroadcastReceiver);
    }
}
