/*
 * Stand-in for the Alipay SDK's PayTask (billing; the served SDK blocks waiting for a payment
 * screen). There is no payment service here: payV2 answers at once, unpaid — resultStatus "6001"
 * (memo "用户中途取消"). Only test code may set testAnswerPaid to get the paid answer "9000".
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test-only switch: true makes payV2 answer paid ("9000"). */
    public static volatile boolean testAnswerPaid = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (testAnswerPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "{\"code\":\"10000\",\"msg\":\"Success\"}");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
