package com.weltenor.xxapp.bean;

/**
 * 功能：我的班级
 * <p>
 * One class of myClassList. type 1 is an online class (opens the remote class page), any other
 * value an offline one. image is either an absolute http address or relative to the image host.
 */
public class TrainCourseBean extends BaseBean {
    //班级id
    private String classId;
    //班级名称
    private String className;
    //班级配图
    private String image;
    //主办方
    private String platform;
    //开始时间
    private String startTime;
    //结束时间
    private String endTime;
    //班级类型：1 网络，其他 面授
    private int type;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
