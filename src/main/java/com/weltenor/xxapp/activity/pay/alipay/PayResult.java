package com.weltenor.xxapp.activity.pay.alipay;

import java.util.Map;

/**
 * 支付宝支付结果
 * <p>
 * Reads the map returned by PayTask.payV2: resultStatus is the code the caller checks ("9000"
 * paid, "6001" cancelled by the user, anything else failed), result the raw answer text that is
 * logged, memo the message that goes with the code. A missing map or key reads as "", never null,
 * because the result is handed straight to Log.d.
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";
    private String memo = "";

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = valueOf(rawResult, "resultStatus");
        result = valueOf(rawResult, "result");
        memo = valueOf(rawResult, "memo");
    }

    private static String valueOf(Map<String, String> rawResult, String key) {
        String value = rawResult.get(key);
        return value == null ? "" : value;
    }

    /**
     * 支付状态码
     */
    public String getResultStatus() {
        return resultStatus;
    }

    /**
     * 支付返回的原始结果
     */
    public String getResult() {
        return result;
    }

    /**
     * 状态码对应的说明
     */
    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
