package com.weltenor.xxapp.bean;

/**
 * 功能：我的订单
 * <p>
 * One order of myOrderformList. status is text: "1" unpaid (tapping pays again through payPath),
 * "2" cancelled, "3" paid; statusString is the label shown for it. status and payPath are compared
 * without a null check.
 */
public class MyOrderBean extends BaseBean {
    //订单号
    private String orderNo;
    //订单名称（所购内容）
    private String name;
    //价格，原样显示
    private String price;
    //下单时间
    private String createTime;
    //订单状态
    private String status;
    //订单状态文字
    private String statusString;
    //支付方式："ali" / "wx" / "union"
    private String payPath;
    //订单详情页地址
    private String detailUrl;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getPayPath() {
        return payPath;
    }

    public void setPayPath(String payPath) {
        this.payPath = payPath;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
