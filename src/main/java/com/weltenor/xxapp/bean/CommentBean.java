package com.weltenor.xxapp.bean;

import java.util.List;

/**
 * 功能：评论
 * <p>
 * One comment of commentList with its replies. Top-level content is Base64 text (the list decodes
 * it); reply content is shown as it is. flag tells the list how to draw a row: 0 comment, any
 * other value reply; the circle page sets it while flattening replyList.
 */
public class CommentBean extends BaseBean {
    //评论人id
    private String userId;
    //评论人名称
    private String userName;
    //评论人头像（相对地址）
    private String userIcon;
    //评论内容
    private String content;
    //评论时间
    private String createTime;
    //回复人名称（回复行使用）
    private String replyerName;
    //0：评论；1：回复
    private int flag;
    /**
     * Replies to this comment; null when there are none.
     */
    private List<CommentBean> replyList;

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

    public String getReplyerName() {
        return replyerName;
    }

    public void setReplyerName(String replyerName) {
        this.replyerName = replyerName;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<CommentBean> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<CommentBean> replyList) {
        this.replyList = replyList;
    }
}
