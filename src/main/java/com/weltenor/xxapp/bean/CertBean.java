/*
 * Certificate summary and credit requirements, serializable through BaseBean. The constructor
 * fills only the listing fields, storing its phaseId and phaseName arguments as id and name. The
 * four credit fields stay null until their setters run. toString prints every field in declaration
 * order for logging.
 */
package com.weltenor.xxapp.bean;

public class CertBean extends BaseBean{
    private String id;//证书id
    private String name;//证书名称
    private String img;//证书配图
    private String subject;//科目或专业
    private String tags;//标签
    /**
     * Kept as text, so any formatting or parsing is left to the caller.
     */
    private String matchRate;
    private int joinNum;//报名人数
    private int orderNum;//证书销量
    /**
     * Stored as a string; no date parsing happens here.
     */
    private String createDate;
    /**
     * Credit values are strings and are not checked against each other; the total is never
     * computed from the required, elective and minor parts.
     */
    private String scoreNeed;//总学分
    private String mustScoreNeed;//必修
    private String selectScoreNeed;//选修
    private String minorScoreNeed;//辅修

    /**
     * Arguments are positional: swapping joinNum and orderNum, both ints, still compiles but
     * stores the counts in the wrong fields.
     */
    public CertBean(String phaseId, String phaseName, String img, String subject, String tags, String matchRate, int joinNum, int orderNum, String createDate) {
        this.id = phaseId;
        this.name = phaseName;
        this.img = img;
        this.subject = subject;
        this.tags = tags;
        this.matchRate = matchRate;
        this.joinNum = joinNum;
        this.orderNum = orderNum;
        this.createDate = createDate;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getMatchRate() {
        return matchRate;
    }

    public void setMatchRate(String matchRate) {
        this.matchRate = matchRate;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getScoreNeed() {
        return scoreNeed;
    }

    public void setScoreNeed(String scoreNeed) {
        this.scoreNeed = scoreNeed;
    }

    public String getMustScoreNeed() {
        return mustScoreNeed;
    }

    public void setMustScoreNeed(String mustScoreNeed) {
        this.mustScoreNeed = mustScoreNeed;
    }

    public String getSelectScoreNeed() {
        return selectScoreNeed;
    }

    public void setSelectScoreNeed(String selectScoreNeed) {
        this.selectScoreNeed = selectScoreNeed;
    }

    public String getMinorScoreNeed() {
        return minorScoreNeed;
    }

    public void setMinorScoreNeed(String minorScoreNeed) {
        this.minorScoreNeed = minorScoreNeed;
    }

    /**
     * Every value is quoted except the two int counts; null strings print as 'null'.
     */
    @Override
    public String toString() {
        return "CertBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", subject='" + subject + '\'' +
                ", tags='" + tags + '\'' +
                ", matchRate='" + matchRate + '\'' +
                ", joinNum=" + joinNum +
                ", orderNum=" + orderNum +
                ", createDate='" + createDate + '\'' +
                ", scoreNeed='" + scoreNeed + '\'' +
                ", mustScoreNeed='" + mustScoreNeed + '\'' +
                ", selectScoreNeed='" + selectScoreNeed + '\'' +
                ", minorScoreNeed='" + minorScoreNeed + '\'' +
                '}';
    }
}
