package com.weltenor.xxapp.bean;

/**
 * 功能：系统消息
 * <p>
 * One message of appMsgs. type picks where a tap leads: 1/2/7 a class (clazzType 1 online, else
 * offline, with clazzId), 3 a program (programId), 4/6 a course (courseId, clazzId), 5 an article
 * (newsId), 8 a test page (testUrl), 9 a homework page (homeworkUrl); 0 and others go nowhere.
 */
public class SystemMsgBean extends BaseBean {
    //消息类型
    private int type;
    //消息内容
    private String content;
    //发送人（也用作详情页标题）
    private String senderName;
    //发送时间
    private String sendTime;
    //班级类型：1 远程，其他 线下
    private int clazzType;
    //班级id
    private String clazzId;
    //专题id
    private String programId;
    //课程id
    private String courseId;
    //资讯id
    private String newsId;
    //测评地址
    private String testUrl;
    //作业（头脑风暴）地址
    private String homeworkUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getClazzType() {
        return clazzType;
    }

    public void setClazzType(int clazzType) {
        this.clazzType = clazzType;
    }

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public String getHomeworkUrl() {
        return homeworkUrl;
    }

    public void setHomeworkUrl(String homeworkUrl) {
        this.homeworkUrl = homeworkUrl;
    }
}
