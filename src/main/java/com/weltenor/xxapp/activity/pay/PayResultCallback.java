package com.weltenor.xxapp.activity.pay;

/**
 * 支付结果返回回调
 */
public interface PayResultCallback {

    /**
     * 支付结果回调
     * @param status 1 PayUtils.STATU_SUCCESS 成功
     *               2              STATU_FAIL    失败
     *               3              STATU_CANNEL  取消
     */
    public void payResultCallback(int status, String msg);
}
