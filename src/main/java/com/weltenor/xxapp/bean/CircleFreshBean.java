package com.weltenor.xxapp.bean;

/**
 * 功能：圈子/项目的新鲜事
 * <p>
 * One item of freshList.action, shown by the circle and program news lists: who posted it, when
 * and the text. No existing screen reads a member yet (the list adapter renders it), so the fields
 * are the ones that list shows. Times are kept as given; userIcon is relative to the image host.
 */
public class CircleFreshBean extends BaseBean {
    //发布人id
    private String userId;
    //发布人名称
    private String userName;
    //发布人头像（相对地址）
    private String userIcon;
    //内容
    private String content;
    //发布时间
    private String createTime;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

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
