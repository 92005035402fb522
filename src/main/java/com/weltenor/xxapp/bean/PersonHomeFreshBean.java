package com.weltenor.xxapp.bean;

/**
 * 功能：个人主页的动态
 * <p>
 * One entry of PersonHomeDataBean.freshList; both values are shown as given.
 */
public class PersonHomeFreshBean extends BaseBean {
    //动态内容
    private String content;
    //发布时间
    private String createTime;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
