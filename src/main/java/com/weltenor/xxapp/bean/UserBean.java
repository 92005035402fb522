/*
 * Holds one user's profile and learning counters as plain fields with getters and setters, and is
 * the object UserUtils turns into JSON and back through Gson. Gson maps fields by name by default,
 * so each field name here is also a key in the stored user string. Renaming a field therefore
 * leaves values saved under the old name unread. The constructor fills only part of the state; the
 * other fields are set through setters or by Gson, and otherwise keep Java defaults.
 */
package com.weltenor.xxapp.bean;

public class UserBean extends BaseBean {

    /**
     * Only the setter drops the field's "is" prefix; Gson reads the field itself, so the stored
     * key is isVisitor either way.
     */
    public boolean isVisitor() {
        return isVisitor;
    }

    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    /**
     * Starts false, the same as the Java default, so a user is a non-visitor unless stored JSON or
     * setVisitor says otherwise.
     */
    private boolean isVisitor = false;

    private String userId;
    private String userName;
    private String nickName;
    private String userIcon;
    /**
     * The learn times are long, unlike the int counters below, so they can hold values above
     * 2147483647.
     */
    private long mobileLearnTime;
    private long totalLearnTime;
    /**
     * score and learningScore are kept separately; nothing in this class derives one from the
     * other.
     */
    private double score;
    private double learningScore;
    private int certificateNum;
    private int learnCurrency;
    private int newNoticeNum;
    private int curLearnCourseNum;
    private int curClassNum;
    /**
     * curProgramNum is not a constructor parameter, so a constructed user has 0 here until
     * setCurProgramNum is called.
     */
    private int curProgramNum;
    private int collectCourseNum;
    private int finishCourseNum;

    public int getFinishClassNum() {
        return finishClassNum;
    }

    public void setFinishClassNum(int finishClassNum) {
        this.finishClassNum = finishClassNum;
    }

    /**
     * finishClassNum, noEvaluation, isVisitor and the four unit fields are also outside the
     * constructor; only setters or Gson fill them.
     */
    private int finishClassNum;

    public int getNoEvaluation() {
        return noEvaluation;
    }

    public void setNoEvaluation(int noEvaluation) {
        this.noEvaluation = noEvaluation;
    }

    /**
     * The explicit 0 equals the int default, so the value is the same whether or not a constructor
     * runs.
     */
    private int noEvaluation=0;

    private String unitattr;//单元属性
    private String unitcity;//单元市
    private String unitarea;//单元区
    /**
     * All four unit strings start null, and their getters return null until a setter or stored
     * JSON supplies a value.
     */
    private String unit;//单元详细地址

    /**
     * Takes 15 values in a fixed order, with four Strings, two longs, two doubles and then seven
     * ints in a row. Arguments of the same type that are swapped still compile and land in the
     * wrong field.
     */
    public UserBean(String userId, String userName, String nickName, String userIcon,
                    long mobileLearnTime, long totalLearnTime, double score, double learningScore,
                    int certificateNum, int learnCurrency, int newNoticeNum, int curLearnCourseNum,
                    int curClassNum, int collectCourseNum, int finishCourseNum) {
        this.userId = userId;
        this.userName = userName;
        this.nickName = nickName;
        this.userIcon = userIcon;
        this.mobileLearnTime = mobileLearnTime;
        this.totalLearnTime = totalLearnTime;
        this.score = score;
        this.learningScore = learningScore;
        this.certificateNum = certificateNum;
        this.learnCurrency = learnCurrency;
        this.newNoticeNum = newNoticeNum;
        this.curLearnCourseNum = curLearnCourseNum;
        this.curClassNum = curClassNum;
        this.collectCourseNum = collectCourseNum;
        this.finishCourseNum = finishCourseNum;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public long getMobileLearnTime() {
        return mobileLearnTime;
    }

    public void setMobileLearnTime(long mobileLearnTime) {
        this.mobileLearnTime = mobileLearnTime;
    }

    public long getTotalLearnTime() {
        return totalLearnTime;
    }

    public void setTotalLearnTime(long totalLearnTime) {
        this.totalLearnTime = totalLearnTime;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getLearningScore() {
        return learningScore;
    }

    public void setLearningScore(double learningScore) {
        this.learningScore = learningScore;
    }

    public int getCertificateNum() {
        return certificateNum;
    }

    public void setCertificateNum(int certificateNum) {
        this.certificateNum = certificateNum;
    }

    public int getLearnCurrency() {
        return learnCurrency;
    }

    public void setLearnCurrency(int learnCurrency) {
        this.learnCurrency = learnCurrency;
    }

    public int getNewNoticeNum() {
        return newNoticeNum;
    }

    public void setNewNoticeNum(int newNoticeNum) {
        this.newNoticeNum = newNoticeNum;
    }

    public int getCurLearnCourseNum() {
        return curLearnCourseNum;
    }

    public void setCurLearnCourseNum(int curLearnCourseNum) {
        this.curLearnCourseNum = curLearnCourseNum;
    }

    public int getCurClassNum() {
        return curClassNum;
    }

    public void setCurClassNum(int curClassNum) {
        this.curClassNum = curClassNum;
    }

    public int getCurProgramNum() {
        return curProgramNum;
    }

    public void setCurProgramNum(int curProgramNum) {
        this.curProgramNum = curProgramNum;
    }

    public int getCollectCourseNum() {
        return collectCourseNum;
    }

    public void setCollectCourseNum(int collectCourseNum) {
        this.collectCourseNum = collectCourseNum;
    }

    public int getFinishCourseNum() {
        return finishCourseNum;
    }

    public void setFinishCourseNum(int finishCourseNum) {
        this.finishCourseNum = finishCourseNum;
    }

    public String getUnitattr() {
        return unitattr;
    }

    public void setUnitattr(String unitattr) {
        this.unitattr = unitattr;
    }

    public String getUnitcity() {
        return unitcity;
    }

    public void setUnitcity(String unitcity) {
        this.unitcity = unitcity;
    }

    public String getUnitarea() {
        return unitarea;
    }

    public void setUnitarea(String unitarea) {
        this.unitarea = unitarea;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
