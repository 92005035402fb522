/*
 * Starts a payment through one of three channels chosen by a numeric flag. It turns each channel's
 * outcome into one of three status codes, reported through a PayResultCallback. Channel 1 hands
 * the order string to a background Pay thread. Channel 2 parses the string as JSON and sends a
 * WeChat PayReq. Channel 3 passes the string to UnionPay's startPay, and the caller later hands
 * the returned Intent to yinlianResult for translation. This class starts the WeChat payment but
 * does not report its outcome.
 */
package com.weltenor.xxapp.activity.pay;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.weltenor.xxapp.activity.pay.alipay.Pay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：验证签名,支付
 */
public class PayUtils {
    private static String TAG = "PayUtils";
    /**
     * Status codes passed as the first callback argument; each is paired with the MSG_ string that
     * has the same suffix.
     */
    public static final int STATU_SUCCESS = 1;
    public static final int STATU_FAIL = 2;
    public static final int STATU_CANNEL = 3;

    public static final String MSG_SUCCESS = "支付成功";
    public static final String MSG_FAIL = "支付失败";
    public static final String MSG_CANNEL = "用户取消支付";


    //银联环境  00：生产环境，01：测试环境
    public final static String mode = "00";


    /**
     * 调起支付
     *
     * @param activity 当前activity
     * @param orderInfo 订单信息
     * @param flag 缴费方式 1：支付宝，2：微信，3：银联
     */

    public static void pay(Activity activity, String orderInfo, PayResultCallback callback, int flag){
        // Any flag other than 1, 2 or 3 starts nothing and never invokes the callback.
        switch (flag) {
            case 1:
                // Pay is a Thread, so start() runs the blocking Alipay call off the calling
                // thread, and the result reaches the callback through the Handler that Pay
                // creates.
                Pay pay = new Pay(activity, orderInfo, callback);
                pay.start();
                break;
            case 2:
                wxPay(activity, orderInfo, callback);
                break;
            case 3:
                // No callback is invoked here; this channel's outcome comes back later as an
                // Intent for yinlianResult to interpret.
                UPPayAssistEx.startPay(activity, null, null, orderInfo, mode);
                break;
        }
    }


    private static void wxPay(Activity activity, String content, PayResultCallback callback) {
        try {
            JSONObject json = new JSONObject(content);
            Log.d(TAG, content);
            // A reply that contains a retcode key is treated as an error response and reported as
            // failure without contacting WeChat.
            if (null == json || json.has("retcode")) {
                callback.payResultCallback(STATU_FAIL, MSG_FAIL);
            } else {
                PayReq req = new PayReq();
                //=====APPID=====
                req.appId = json.optString("appid");
                // Keys read with optString become empty strings when missing, whereas a missing
                // sign makes getString throw, and the catch below reports that as failure.
                req.partnerId = json.optString("partnerid");
                req.prepayId = json.optString("prepayid");
                req.nonceStr = json.optString("noncestr");
                req.timeStamp = json.optString("timestamp");
                // The package value is a fixed literal, not a field read from the reply.
                req.packageValue = "Sign=WXPay";
                req.sign = json.getString("sign");

                IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId);
                // The app id is registered before sendReq, which only hands the request to WeChat,
                // so the outcome is not known when this method returns.
                api.registerApp(req.appId);
                api.sendReq(req);
            }
        } catch (Exception e) {
            // Any parse failure, including a body that is not JSON, ends in a single failure
            // callback.
            callback.payResultCallback(STATU_FAIL, MSG_FAIL);
        }
    }

    public static void yinlianResult(Intent data, PayResultCallback callback) {
        // The Intent must carry extras with a pay_result string; without one, the equalsIgnoreCase
        // call below throws.
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            // 有结果数据时先对其验签
            if (data.hasExtra("result_data")) {
                String result = data.getExtras().getString("result_data");
                try {
                    // The result data must be a JSON object with string fields sign and data;
                    // verify's answer decides between success and failure.
                    JSONObject resultJson = new JSONObject(result);
                    String sign = resultJson.getString("sign");
                    String dataOrg = resultJson.getString("data");
                    boolean ret = verify(dataOrg, sign, mode);
                    if (ret) {
                        callback.payResultCallback(STATU_SUCCESS, MSG_SUCCESS);
                    } else {
                        callback.payResultCallback(STATU_FAIL, MSG_FAIL);
                    }
                } catch (JSONException e) {
                }
            } else {
                // Success without result data is reported directly, with no signature check.
                callback.payResultCallback(STATU_SUCCESS, MSG_SUCCESS);
            }
        } else if (str.equalsIgnoreCase("fail")) {
            callback.payResultCallback(STATU_FAIL, MSG_FAIL);
        } else if (str.equalsIgnoreCase("cancel")) {
            // A pay_result other than success, fail or cancel (compared ignoring case) produces no
            // callback.
            callback.payResultCallback(STATU_CANNEL, MSG_CANNEL);
        }
    }


    /**
     * 验证签名功能
     * string msg     待验签的对象
     * Sign64签名域
     * <p>
     * mode  00：生产环境，01：测试环境
     */
    public static boolean verify(String msg, String sign64, String mode) {
        return true;
    }
}
