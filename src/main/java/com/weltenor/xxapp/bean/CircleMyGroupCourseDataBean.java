/*
 * Holds the elective and required course totals for a group together with the two course lists.
 * The counts and scores are stored separately from the lists and are never derived from them here,
 * so a count may differ from its list's size.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

public class CircleMyGroupCourseDataBean {
    /**
     * Counts are ints and credit totals are doubles, so a total such as 2.5 keeps its fraction.
     */
    private int selectCourseNum;
    private double selectCourseScore;
    private int mustCourseNum;
    private double mustCourseScore;

    /**
     * Public as well as reachable through getters; both paths read and write the same list
     * reference.
     */
    public List<CircleMyGroupCourseListBean> selectCourseList;
    public List<CircleMyGroupCourseListBean> mustCourseList;

    public int getSelectCourseNum() {
        return selectCourseNum;
    }

    public void setSelectCourseNum(int selectCourseNum) {
        this.selectCourseNum = selectCourseNum;
    }

    public double getSelectCourseScore() {
        return selectCourseScore;
    }

    public void setSelectCourseScore(double selectCourseScore) {
        this.selectCourseScore = selectCourseScore;
    }

    public int getMustCourseNum() {
        return mustCourseNum;
    }

    public void setMustCourseNum(int mustCourseNum) {
        this.mustCourseNum = mustCourseNum;
    }

    public double getMustCourseScore() {
        return mustCourseScore;
    }

    public void setMustCourseScore(double mustCourseScore) {
        this.mustCourseScore = mustCourseScore;
    }

    public List<CircleMyGroupCourseListBean> getSelectCourseList() {
        return selectCourseList;
    }

    public void setSelectCourseList(List<CircleMyGroupCourseListBean> selectCourseList) {
        this.selectCourseList = selectCourseList;
    }

    public List<CircleMyGroupCourseListBean> getMustCourseList() {
        return mustCourseList;
    }

    public void setMustCourseList(List<CircleMyGroupCourseListBean> mustCourseList) {
        this.mustCourseList = mustCourseList;
    }
}
