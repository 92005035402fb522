package com.weltenor.xxapp.bean;

/**
 * 功能：首页推荐课程
 * <p>
 * One course of IndexBean.tjCourseList; courseId is passed on as the "courseId" extra. The name and
 * icon are what the recommendation grid shows (icon relative to the image host).
 */
public class IndexTjCourseBean extends BaseBean {
    //课程id
    private String courseId;
    //课程名称
    private String courseName;
    //课程封面（相对地址）
    private String courseIcon;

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
}
