package com.weltenor.xxapp.bean;

/**
 * 功能：专题/证书的课程（必修、选修）
 * <p>
 * A course of TitleDetailCourseAllBean.mustCourseList/selectCourseList. The screens overwrite
 * courseType (1 required, 2 elective) and add header rows made with the (title, courseType)
 * constructor, whose courseType 3 or 4 marks them as headers; header rows carry only title.
 * learnCurrency is the course price, score its credit; courseModel 1 公需, 2 专业, other 开放课.
 */
public class TitleDetailCourseBean extends BaseBean {
    //课程id
    private String courseId;
    //课程名称
    private String courseName;
    //学分
    private double score;
    //课程价格
    private double learnCurrency;
    //课程模式
    private int courseModel;
    //课程类型：1 必修，2 选修；3、4 为客户端生成的标题行
    private int courseType;
    /**
     * Client-only: the header text, and whether the user picked the course.
     */
    private String title;
    private boolean select;

    /**
     * Gson needs a no-argument constructor.
     */
    public TitleDetailCourseBean() {
    }

    /**
     * A header row, e.g. new TitleDetailCourseBean("必修课", 3).
     */
    public TitleDetailCourseBean(String title, int courseType) {
        this.title = title;
        this.courseType = courseType;
    }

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

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getLearnCurrency() {
        return learnCurrency;
    }

    public void setLearnCurrency(double learnCurrency) {
        this.learnCurrency = learnCurrency;
    }

    public int getCourseModel() {
        return courseModel;
    }

    public void setCourseModel(int courseModel) {
        this.courseModel = courseModel;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
