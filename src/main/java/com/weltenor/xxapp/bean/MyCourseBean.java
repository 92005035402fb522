/*
 * Holds one course entry of a user as a BaseBean subclass with plain accessors. Ids, counts, the
 * percent, the rate and learning times are ints, the price is a double, and remindTime and
 * finishedTime are text.
 */
package com.weltenor.xxapp.bean;

public class MyCourseBean extends BaseBean {

    private int commentNum;
    private String courseIcon;
    /**
     * courseId and clazzId are ints here, while MyGroupCourseDataBean keeps clazzId as a String.
     * Matching the two needs String.valueOf or Integer.parseInt.
     */
    private int courseId;
    private String courseName;
    /**
     * coursePrice is a double, so sums of prices can carry binary rounding (0.1 + 0.2 gives
     * 0.30000000000000004). Round or format before showing a total.
     */
    private double coursePrice;
    private int courseScore;
    /**
     * finishedPercent is an int, so any fraction is lost, and the setter enforces no range. It
     * reads 0 when unset, the same as no progress.
     */
    private int finishedPercent;
    private int learnNum;
    /**
     * needFinishedTime and totalLearnTime are both ints, so a difference such as 120 - 150 = -30
     * can be negative, and nothing here clamps it. finishedTime, despite the similar name, is
     * text.
     */
    private int needFinishedTime;
    private int rate;
    /**
     * remindTime is raw text and is never parsed here, so its format is whatever was set.
     */
    private String remindTime;
    private int totalLearnTime;
    private int clazzId;
    private String finishedTime;

    public String getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(String finishedTime) {
        this.finishedTime = finishedTime;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public double getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public int getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(int courseScore) {
        this.courseScore = courseScore;
    }

    public int getFinishedPercent() {
        return finishedPercent;
    }

    public void setFinishedPercent(int finishedPercent) {
        this.finishedPercent = finishedPercent;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(int learnNum) {
        this.learnNum = learnNum;
    }

    public int getNeedFinishedTime() {
        return needFinishedTime;
    }

    public void setNeedFinishedTime(int needFinishedTime) {
        this.needFinishedTime = needFinishedTime;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public int getTotalLearnTime() {
        return totalLearnTime;
    }

    public void setTotalLearnTime(int totalLearnTime) {
        this.totalLearnTime = totalLearnTime;
    }

    public int getClazzId() {
        return clazzId;
    }

    public void setClazzId(int clazzId) {
        this.clazzId = clazzId;
    }
}
