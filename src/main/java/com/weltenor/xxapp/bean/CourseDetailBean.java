/*
 * Everything a course detail screen receives about one course: description and source, the
 * learner's progress and last position, finish requirements, test links and results, pricing, the
 * chapter list and the linked messaging group. It only stores values, and no field is derived from
 * another. Primitive fields read as 0 or false when unset, and object fields read as null.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

public class CourseDetailBean extends BaseBean{

    /**
     * Two learn-time totals sit side by side, this one and totalLearnTime; neither is computed
     * from the other.
     */
    private int appTotalLearnTime;
    private boolean collectFlag;
    /**
     * A stored count only; it is not computed from any comment list here.
     */
    private int commentNum;
    private String courseDesc;
    private String courseFrom;
    private String courseIcon;
    private String courseId;
    private String courseModelType;
    private String courseName;
    /**
     * The three finish conditions are plain ints, and this class applies no rule that combines
     * them.
     */
    private int coverFinishCondition;
    /**
     * An int rather than a boolean, so callers compare it to a value instead of testing a flag.
     */
    private int hasTest;
    private String lastChapterDesc;
    /**
     * An object reference that stays null unless set, so callers check it before reading the
     * chapter.
     */
    private BreakPointLearnCharpterVO latestLearnChapter;
    private String latestLearnTime;
    private boolean learnFlag;
    /**
     * learnNum and playNum are separate counters; this class never updates one when the other
     * changes.
     */
    private int learnNum;
    /**
     * myScore is an int while score is a double, so only score can hold a fractional value.
     */
    private int myScore;
    private boolean needReward;//是否需要批改或评分
    /**
     * Kept next to coursePrice so a screen can show both the original and the current price. Both
     * are doubles, so a value such as 19.9 is not exact in binary.
     */
    private double orignalPrice;
    private int playNum;
    /**
     * qaUrl, shareUrl, testUrl, testResUrl and tryReadUrl are raw strings; no URL check happens
     * here.
     */
    private String qaUrl;
    /**
     * The user's own rating as an int, separate from the double score field and from myScore.
     */
    private int rate;//用户对本课程评分---本课程的评价
    private double score;
    private int scoreFinisCondition;
    private String shareUrl;
    private String teacherInfo;
    private String testResUrl;
    /**
     * A string, not a number, so no numeric check happens when it is set.
     */
    private String testScore;
    private String testUrl;
    private int timeFinishCondition;
    private int totalLearnTime;
    private String tryReadUrl;
    /**
     * Null until set; callers iterating it must tell a null list apart from an empty one.
     */
    private List<StudentChaptersVO> chapters;
    private double coursePrice;
    /**
     * Paired with imGroupId, but the two are set separately, so an id can be present while this
     * flag is false.
     */
    private boolean groupMember;
    private String imGroupId;

    public boolean isNeedReward() {
        return needReward;
    }

    public void setNeedReward(boolean needReward) {
        this.needReward = needReward;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public int getAppTotalLearnTime() {
        return appTotalLearnTime;
    }

    public void setAppTotalLearnTime(int appTotalLearnTime) {
        this.appTotalLearnTime = appTotalLearnTime;
    }

    public boolean isCollectFlag() {
        return collectFlag;
    }

    public void setCollectFlag(boolean collectFlag) {
        this.collectFlag = collectFlag;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public String getCourseFrom() {
        return courseFrom;
    }

    public void setCourseFrom(String courseFrom) {
        this.courseFrom = courseFrom;
    }

    public String getCourseIcon() {
        return courseIcon;
    }

    public void setCourseIcon(String courseIcon) {
        this.courseIcon = courseIcon;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseModelType() {
        return courseModelType;
    }

    public void setCourseModelType(String courseModelType) {
        this.courseModelType = courseModelType;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getCoverFinishCondition() {
        return coverFinishCondition;
    }

    public void setCoverFinishCondition(int coverFinishCondition) {
        this.coverFinishCondition = coverFinishCondition;
    }

    public int getHasTest() {
        return hasTest;
    }

    public void setHasTest(int hasTest) {
        this.hasTest = hasTest;
    }

    public String getLastChapterDesc() {
        return lastChapterDesc;
    }

    public void setLastChapterDesc(String lastChapterDesc) {
        this.lastChapterDesc = lastChapterDesc;
    }

    /**
     * Returns the stored reference itself, so changes made to the returned object show up in this
     * bean.
     */
    public BreakPointLearnCharpterVO getLatestLearnChapter() {
        return latestLearnChapter;
    }

    public void setLatestLearnChapter(BreakPointLearnCharpterVO latestLearnChapter) {
        this.latestLearnChapter = latestLearnChapter;
    }

    /**
     * Returns the stored list, not a copy, so adding to it changes this bean's chapters.
     */
    public List<StudentChaptersVO> getChapters() {
        return chapters;
    }

    public void setChapters(List<StudentChaptersVO> chapters) {
        this.chapters = chapters;
    }

    public String getLatestLearnTime() {
        return latestLearnTime;
    }

    public void setLatestLearnTime(String latestLearnTime) {
        this.latestLearnTime = latestLearnTime;
    }

    public boolean isLearnFlag() {
        return learnFlag;
    }

    public void setLearnFlag(boolean learnFlag) {
        this.learnFlag = learnFlag;
    }

    public int getLearnNum() {
        return learnNum;
    }

    public void setLearnNum(int learnNum) {
        this.learnNum = learnNum;
    }

    public int getMyScore() {
        return myScore;
    }

    public void setMyScore(int myScore) {
        this.myScore = myScore;
    }

    public double getCoursePrice() {
        return coursePrice;
    }

    public void setCoursePrice(double coursePrice) {
        this.coursePrice = coursePrice;
    }

    public double getOrignalPrice() {
        return orignalPrice;
    }

    public void setOrignalPrice(double orignalPrice) {
        this.orignalPrice = orignalPrice;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getScoreFinisCondition() {
        return scoreFinisCondition;
    }

    public void setScoreFinisCondition(int scoreFinisCondition) {
        this.scoreFinisCondition = scoreFinisCondition;
    }

    public String getTeacherInfo() {
        return teacherInfo;
    }

    public void setTeacherInfo(String teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public int getTimeFinishCondition() {
        return timeFinishCondition;
    }

    public void setTimeFinishCondition(int timeFinishCondition) {
        this.timeFinishCondition = timeFinishCondition;
    }

    public int getTotalLearnTime() {
        return totalLearnTime;
    }

    public void setTotalLearnTime(int totalLearnTime) {
        this.totalLearnTime = totalLearnTime;
    }

    public String getTryReadUrl() {
        return tryReadUrl;
    }

    public void setTryReadUrl(String tryReadUrl) {
        this.tryReadUrl = tryReadUrl;
    }

    public String getQaUrl() {
        return qaUrl;
    }

    public void setQaUrl(String qaUrl) {
        this.qaUrl = qaUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTestResUrl() {
        return testResUrl;
    }

    public void setTestResUrl(String testResUrl) {
        this.testResUrl = testResUrl;
    }

    public String getTestScore() {
        return testScore;
    }

    public void setTestScore(String testScore) {
        this.testScore = testScore;
    }

    public boolean isGroupMember() {
        return groupMember;
    }

    public void setGroupMember(boolean groupMember) {
        this.groupMember = groupMember;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }
}
