/*
 * Holds one user's profile and learning statistics as a flat BaseBean subclass. It has identity
 * and contact text fields, int counters for classes, courses, programs, certificates and notices,
 * two int time totals, an int learnCurrency and two double scores. Every accessor only reads or
 * writes its own field, so no value is derived or checked here.
 */
package com.weltenor.xxapp.bean;

public class LearnUserBean extends BaseBean{
    /**
     * Text fields default to null and numeric ones to 0. An unset counter therefore reads as 0,
     * the same as a real zero, and an unset text field must be null-checked before use.
     */
    private String area;
    /**
     * certificateNum and the other counters are ints, so they hold only whole numbers within int
     * range.
     */
    private int certificateNum;
    private String city;
    private int collectCourseNum;
    private int curClassNum;
    private int curLearnCourseNum;
    private int curProgramNum;
    private String email;
    private int finishClassNum;
    private int finishCourseNum;
    /**
     * idcard is kept as a String, so leading zeros and any letters in the value are preserved,
     * which an int or long field could not keep.
     */
    private String idcard;
    private int learnCurrency;
    /**
     * learningScore and score are doubles, unlike the int counters, so a value such as 12.5 keeps
     * its fraction. Sums of them can carry binary rounding (0.1 + 0.2 gives 0.30000000000000004),
     * so format them before display.
     */
    private double learningScore;
    /**
     * mobileLearnTime and totalLearnTime are independent ints. Nothing here keeps one less than or
     * equal to the other, so any such rule has to be checked by the caller.
     */
    private int mobileLearnTime;
    private int newNoticeNum;
    private String nickName;
    /**
     * qq and telphone are Strings, so spaces, a leading plus sign or leading zeros are kept
     * exactly as set.
     */
    private String qq;
    private double score;
    private String sex;
    private String telphone;
    private int totalLearnTime;
    private String userIcon;
    /**
     * userId is a String, as in PersonHomeDataBean, so ids from the two beans are compared with
     * equals, not ==.
     */
    private String userId;
    /**
     * userName and nickName are separate fields with no fallback between them, so either can be
     * null while the other is set.
     */
    private String userName;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public int getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(int certificateNum) {
        this.certificateNum = certificateNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCollectCourseNum() {
        return collectCourseNum;
    }

    public void setCollectCourseNum(int collectCourseNum) {
        this.collectCourseNum = collectCourseNum;
    }

    public int getCurClassNum() {
        return curClassNum;
    }

    public void setCurClassNum(int curClassNum) {
        this.curClassNum = curClassNum;
    }

    public int getCurLearnCourseNum() {
        return curLearnCourseNum;
    }

    public void setCurLearnCourseNum(int curLearnCourseNum) {
        this.curLearnCourseNum = curLearnCourseNum;
    }

    public int getCurProgramNum() {
        return curProgramNum;
    }

    public void setCurProgramNum(int curProgramNum) {
        this.curProgramNum = curProgramNum;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getFinishClassNum() {
        return finishClassNum;
    }

    public void setFinishClassNum(int finishClassNum) {
        this.finishClassNum = finishClassNum;
    }

    public int getFinishCourseNum() {
        return finishCourseNum;
    }

    public void setFinishCourseNum(int finishCourseNum) {
        this.finishCourseNum = finishCourseNum;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public int getLearnCurrency() {
        return learnCurrency;
    }

    public void setLearnCurrency(int learnCurrency) {
        this.learnCurrency = learnCurrency;
    }

    public double getLearningScore() {
        return learningScore;
    }

    public void setLearningScore(double learningScore) {
        this.learningScore = learningScore;
    }

    public int getMobileLearnTime() {
        return mobileLearnTime;
    }

    public void setMobileLearnTime(int mobileLearnTime) {
        this.mobileLearnTime = mobileLearnTime;
    }

    public int getNewNoticeNum() {
        return newNoticeNum;
    }

    public void setNewNoticeNum(int newNoticeNum) {
        this.newNoticeNum = newNoticeNum;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public int getTotalLearnTime() {
        return totalLearnTime;
    }

    public void setTotalLearnTime(int totalLearnTime) {
        this.totalLearnTime = totalLearnTime;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
