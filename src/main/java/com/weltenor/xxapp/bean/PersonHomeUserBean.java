package com.weltenor.xxapp.bean;

/**
 * 功能：个人主页的访客
 * <p>
 * One visitor of PersonHomeDataBean.visterList; tapping opens that user's page with id.
 */
public class PersonHomeUserBean extends BaseBean {
    //用户id
    private String id;
    //头像（相对地址），字段名沿用服务端拼写 avater
    private String avater;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvater() {
        return avater;
    }

    public void setAvater(String avater) {
        this.avater = avater;
    }
}
