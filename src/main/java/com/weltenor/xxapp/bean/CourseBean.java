package com.weltenor.xxapp.bean;

/**
 * 功能：课程（选课列表、课程搜索）
 * <p>
 * One course of searchCourseList. courseId is a String because it is passed on as the "courseId"
 * extra, which the detail screen reads with getStringExtra (MyCourseBean keeps an int id instead).
 * finishedPercent is shown for learned courses, cats and chapterNum for the others.
 */
public class CourseBean extends BaseBean {
    //课程id
    private String courseId;
    //课程名称
    private String courseName;
    //课程封面（相对地址）
    private String courseIcon;
    //价格，0 表示免费
    private double coursePrice;
    //选课人数
    private int learnNum;
    //评分 0~5
    private double rate;
    //用户是否已学习（已选课）
    private boolean learned;
    //已完成百分比
    private int finishedPercent;
    //分类
    private String cats;
    //章节数
    private int chapterNum;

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

    public double getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(int learnNum) {
        this.learnNum = learnNum;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public boolean isLearned() {
        return learned;
    }

    public void setLearned(boolean learned) {
        this.learned = learned;
    }

    public int getFinishedPercent() {
        return finishedPercent;
    }

    public void setFinishedPercent(int finishedPercent) {
        this.finishedPercent = finishedPercent;
    }

    public String getCats() {
        return cats;
    }

    public void setCats(String cats) {
        this.cats = cats;
    }

    public int getChapterNum() {
        return chapterNum;
    }

    public void setChapterNum(int chapterNum) {
        this.chapterNum = chapterNum;
    }
}
