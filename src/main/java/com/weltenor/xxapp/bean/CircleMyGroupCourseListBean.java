package com.weltenor.xxapp.bean;

/**
 * 功能：圈子的课程
 * <p>
 * A course row of CircleMyGroupCourseDataBean (must/select lists). The lists shown on screen also
 * hold header rows made on the client: those have title true and a titleName ("必修课"/"选修课")
 * and no course data. status here is 0 开始学习 / 1 继续学习 / 2 复习, unlike the 1/2/3 of
 * MyGroupCourseDataBean.CourseListBean.
 */
public class CircleMyGroupCourseListBean extends BaseBean {
    //课程id
    private String courseId;
    //课程名称
    private String courseName;
    //学习状态
    private int status;
    /**
     * Client-only header flag and text; the server does not send them.
     */
    private boolean title;
    private String titleName;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }
}
