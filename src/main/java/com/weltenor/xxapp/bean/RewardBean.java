package com.weltenor.xxapp.bean;

import com.google.gson.JsonObject;

/**
 * 功能：生成订单（支付宝 / 微信 / 银联 下单、打赏、充值）的返回
 * <p>
 * Answer of genOrderformAli/WX/Union. sign is the Alipay order string or the UnionPay TN;
 * unifiedorder is the WeChat parameter object (appid, partnerid, prepayid, noncestr, timestamp,
 * sign). It is kept as a JsonObject, so both Gson.toJson(...) and toString() give its JSON text.
 * onlineFee 0 or less means nothing is left to pay online.
 * <p>
 * Not Serializable: JsonObject is not, and the bean is never put into an Intent.
 */
public class RewardBean {
    //订单号
    private String orderNum;
    //下单时间，支付成功后原样回传
    private String payTime;
    //需在线支付的金额
    private double onlineFee;
    //支付宝订单串 / 银联 TN
    private String sign;
    //微信统一下单参数
    private JsonObject unifiedorder;

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public double getOnlineFee() {
        return onlineFee;
    }

    public void setOnlineFee(double onlineFee) {
        this.onlineFee = onlineFee;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public JsonObject getUnifiedorder() {
        return unifiedorder;
    }

    public void setUnifiedorder(JsonObject unifiedorder) {
        this.unifiedorder = unifiedorder;
    }
}
