/*
 * Carries one program's purchase details: its name and id, current and original price with a price
 * description, the must and select course lists, score and count figures for the pub and maj
 * course groups, and a totalPay flag. It holds no logic, and each field is read and written
 * through a plain getter and setter. No constructor is declared, so numbers start at 0, the flag
 * at false and references at null.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

public class TitleDetailCourseAllBean extends BaseBean {
    /**
     * orignalPrice and programPrice are both stored exactly as set; this class computes neither
     * from the other.
     */
    private double orignalPrice;
    private String programName;
    private double programPrice;
    private String programPriceDesc;
    private int programId;
    /**
     * The two course lists have no access modifier, so other classes in this package can read and
     * replace them directly as well as through the accessors.
     */
    List<TitleDetailCourseBean> mustCourseList;
    List<TitleDetailCourseBean> selectCourseList;
    /**
     * In each of the pub and maj groups, the must part has a count and its maximum plus a score
     * and its maximum, while the select part has only a score and its maximum. For example,
     * pubmustNum pairs with pubmustMaxNum and pubSelectScore with pubSelectMaxScore. Counts are
     * ints and scores are doubles, so a score can hold a value such as 1.5.
     */
    private int pubmustNum;
    private int pubmustMaxNum;
    private double pubmustScore;
    private double pubmustMaxScore;
    private double pubSelectScore;
    private double pubSelectMaxScore;
    private int majmustNum;
    private int majmustMaxNum;
    private double majmustScore;
    private double majmustMaxScore;
    private double majSelectScore;
    private double majSelectMaxScore;
    private String selectDesc;//选修描述文字
    private boolean totalPay;//是否整体购买


    /**
     * Returns the stored list, so changes made through the result alter this bean's list; it is
     * null until set.
     */
    public List<TitleDetailCourseBean> getMustCourseList() {
        return mustCourseList;
    }

    public void setMustCourseList(List<TitleDetailCourseBean> mustCourseList) {
        this.mustCourseList = mustCourseList;
    }

    public List<TitleDetailCourseBean> getSelectCourseList() {
        return selectCourseList;
    }

    public void setSelectCourseList(List<TitleDetailCourseBean> selectCourseList) {
        this.selectCourseList = selectCourseList;
    }

    public double getOrignalPrice() {
        return orignalPrice;
    }

    public void setOrignalPrice(double orignalPrice) {
        this.orignalPrice = orignalPrice;
    }

    public String getProgramName() {
        return programName;
    }

    public void setProgramName(String programName) {
        this.programName = programName;
    }

    public String getProgramPriceDesc() {
        return programPriceDesc;
    }

    public void setProgramPriceDesc(String programPriceDesc) {
        this.programPriceDesc = programPriceDesc;
    }

    public double getProgramPrice() {
        return programPrice;
    }

    public void setProgramPrice(double programPrice) {
        this.programPrice = programPrice;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getPubmustNum() {
        return pubmustNum;
    }

    public void setPubmustNum(int pubmustNum) {
        this.pubmustNum = pubmustNum;
    }

    public int getPubmustMaxNum() {
        return pubmustMaxNum;
    }

    public void setPubmustMaxNum(int pubmustMaxNum) {
        this.pubmustMaxNum = pubmustMaxNum;
    }

    public double getPubmustScore() {
        return pubmustScore;
    }

    public void setPubmustScore(double pubmustScore) {
        this.pubmustScore = pubmustScore;
    }

    public double getPubmustMaxScore() {
        return pubmustMaxScore;
    }

    public void setPubmustMaxScore(double pubmustMaxScore) {
        this.pubmustMaxScore = pubmustMaxScore;
    }

    public double getPubSelectScore() {
        return pubSelectScore;
    }

    public void setPubSelectScore(double pubSelectScore) {
        this.pubSelectScore = pubSelectScore;
    }

    public double getPubSelectMaxScore() {
        return pubSelectMaxScore;
    }

    public void setPubSelectMaxScore(double pubSelectMaxScore) {
        this.pubSelectMaxScore = pubSelectMaxScore;
    }

    public String getSelectDesc() {
        return selectDesc;
    }

    public void setSelectDesc(String selectDesc) {
        this.selectDesc = selectDesc;
    }

    public int getMajmustNum() {
        return majmustNum;
    }

    public void setMajmustNum(int majmustNum) {
        this.majmustNum = majmustNum;
    }

    public int getMajmustMaxNum() {
        return majmustMaxNum;
    }

    public void setMajmustMaxNum(int majmustMaxNum) {
        this.majmustMaxNum = majmustMaxNum;
    }

    public double getMajmustScore() {
        return majmustScore;
    }

    public void setMajmustScore(double majmustScore) {
        this.majmustScore = majmustScore;
    }

    public double getMajmustMaxScore() {
        return majmustMaxScore;
    }

    public void setMajmustMaxScore(double majmustMaxScore) {
        this.majmustMaxScore = majmustMaxScore;
    }

    public double getMajSelectScore() {
        return majSelectScore;
    }

    public void setMajSelectScore(double majSelectScore) {
        this.majSelectScore = majSelectScore;
    }

    public double getMajSelectMaxScore() {
        return majSelectMaxScore;
    }

    public void setMajSelectMaxScore(double majSelectMaxScore) {
        this.majSelectMaxScore = majSelectMaxScore;
    }

    /**
     * totalPay defaults to false, and following the bean convention for booleans its getter is
     * isTotalPay rather than getTotalPay.
     */
    public boolean isTotalPay() {
        return totalPay;
    }

    public void setTotalPay(boolean totalPay) {
        this.totalPay = totalPay;
    }
}
