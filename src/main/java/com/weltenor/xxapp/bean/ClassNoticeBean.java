package com.weltenor.xxapp.bean;

/**
 * 功能：班级公告
 * <p>
 * One notice of classNoticeList. It is passed to the detail screen as a Serializable extra
 * ("hotNotice"), so it is Serializable (through BaseBean). content is HTML.
 */
public class ClassNoticeBean extends BaseBean {
    //公告标题
    private String title;
    //公告内容（HTML）
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
