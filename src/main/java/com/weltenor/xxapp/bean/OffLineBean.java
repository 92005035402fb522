/*
 * Holds the detail of one face-to-face course as plain String fields, each kept exactly as set and
 * returned unchanged, with no parsing or checks, so any field may be null.
 */
package com.weltenor.xxapp.bean;

/**
 * 功能：面授课程详情
 * <p>
 * Answer of offlineCourseDetail. descr and homeworkDesc are HTML shown in tabs; courseIcon is
 * relative to the image host.
 */
public class OffLineBean extends BaseBean {
    //课程id
    private String courseId;
    //课程名称
    private String courseName;
    //课程封面（相对地址）
    private String courseIcon;
    //上课时间
    private String startDate;
    //上课地点
    private String location;
    //课程介绍（HTML）
    private String descr;
    //作业说明（HTML）
    private String homeworkDesc;

    /**
     * Kept as a String, the same type as CourseBean.courseId, so the two ids compare without
     * conversion.
     */
    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    /**
     * Returned as raw text: no date parsing happens here, so its format is whatever the server
     * sent.
     */
    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    /**
     * Returned untouched, so rendering or escaping the HTML is left to the caller.
     */
    public String getHomeworkDesc() {
        return homeworkDesc;
    }

    public void setHomeworkDesc(String homeworkDesc) {
        this.homeworkDesc = homeworkDesc;
    }
}
