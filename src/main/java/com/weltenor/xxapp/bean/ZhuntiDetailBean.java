/*
 * Holds the detail of one program: counts, flags, rank, price, progress, times and links, each a
 * plain field with a getter and setter. It is the type that CerListContract.CourseView and
 * CircleContract.CircleDetailView receive through setData. Times are kept as the strings given;
 * nothing here parses or checks them. progress and scoreNeed each have a double setter and an int
 * setter, and both write the same double field.
 */
package com.weltenor.xxapp.bean;

/**
 * @param categoryName  类别名称
 * @param certificateName 证书名称
 * @param changedRank 排名上升或下降位数
 * @param classCount    班级数
 * @param createTime   创建时间
 * @param creater   创建者
 * @param createrAvater 创建者头像
 * @param descr 种子描述
 * @param finishedCoursesNum int  已完成个数
 * @param finishedFlag  是否完成
 * @param groupMember    boolean 用户是否已加入，true：是；false：否
 * @param hascerted      boolean 用户是否已获取证书，true:是;false:否
 * @param id 项目id
 * @param imgroupId   项目所对应的群id
 * @param joinNum 加入的人数
 * @param learnFlag 用户是否已学习过，true：是；false：否
 * @param name      项目名称
 * @param openEndTime 结束时间
 * @param openStartTime 开启时间
 * @param price         用户需要的学习币数量
 * @param progress      用户完成的百分比
 * @param rank 总排名
 * @param rankType  用户在项目（种子）中的排位情况
 * @param remainCourseNums int 剩余课程数
 * @param sign           用户当前是否签到
 * @param signed 此字段为true没有签到按钮，为false，有签到按钮
 * @param shareUrl      分享的网址
 * @param totalPay      boolean 是否整体定价（按专题价格 price 购买）
 * @param autoGenClazz  boolean 是否按单位和地区自动分班
 */

public class ZhuntiDetailBean extends BaseBean {
  private String  categoryName;
                 /**
                  * Like icon, image, finishedScore, scoreNeed and totalStudytime, this field is
                  * missing from the class Javadoc; each of them holds only what is set and is
                  * never derived from other fields.
                  */
                 private String  certificateId;
                 private String  certificateName;
                 /**
                  * changedRank is stored apart from rank; changing one never recomputes the other.
                  */
                 private int     changedRank;
                 private int     classCount;
                 private String  createTime;
                 private String  creater;
                 private String  createrAvater;
                 private String  descr;
                 /**
                  * finishedCoursesNum and remainCourseNums are independent ints; the bean does not
                  * keep them consistent with any total, so each must be set on its own.
                  */
                 private int     finishedCoursesNum;
                 private boolean finishedFlag;
                 private boolean groupMember;
                 private boolean hascerted;
                 private String  icon;
                 private String  id;
                 private String  image;
                 private String  imgroupId;
                 private int     joinNum;
                 private boolean learnFlag;
                 private String  name;
                 private String  openEndTime;
                 private String  openStartTime;
                 /**
                  * price, finishedScore, progress and scoreNeed are doubles, so a value such as
                  * 12.5 is kept exactly. rank, the counts and totalStudytime are ints and hold
                  * whole numbers only.
                  */
                 private double  price;
                 private double  finishedScore;
                 /**
                  * No range check applies, so progress holds whatever is set, whether or not it
                  * falls within 0 to 100.
                  */
                 private double  progress;
                 private double scoreNeed;
                 private int rank;
                 private int     rankType;
                 private int     remainCourseNums;
                 /**
                  * sign and signed are separate flags with the accessors isSign and isSigned;
                  * setting one leaves the other unchanged.
                  */
                 private boolean sign;
                 private boolean signed;
                 /**
                  * int here, while UserBean keeps learn times as long, so totals above 2147483647
                  * fit there but not here.
                  */
                 private int     totalStudytime;
                 private String shareUrl;
                 /**
                  * Read by the program and certificate description screens (programDetail /
                  * certDetail): totalPay true means the whole program has one price, shown from
                  * price; autoGenClazz true means the class is picked from the user's unit and area
                  * instead of from a class list.
                  */
                 private boolean totalPay;
                 /**
                  * Both flags default to false, so a bean that never had them set reads as not
                  * totally priced and not auto-grouped.
                  */
                 private boolean autoGenClazz;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCertificateId() {
        return certificateId;
    }

    public void setCertificateId(String certificateId) {
        this.certificateId = certificateId;
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public int getChangedRank() {
        return changedRank;
    }

    public void setChangedRank(int changedRank) {
        this.changedRank = changedRank;
    }

    public int getClassCount() {
        return classCount;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreater() {
        return creater;
    }

    public void setCreater(String creater) {
        this.creater = creater;
    }

    public String getCreaterAvater() {
        return createrAvater;
    }

    public void setCreaterAvater(String createrAvater) {
        this.createrAvater = createrAvater;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public int getFinishedCoursesNum() {
        return finishedCoursesNum;
    }

    public void setFinishedCoursesNum(int finishedCoursesNum) {
        this.finishedCoursesNum = finishedCoursesNum;
    }

    public boolean isFinishedFlag() {
        return finishedFlag;
    }

    public void setFinishedFlag(boolean finishedFlag) {
        this.finishedFlag = finishedFlag;
    }

    public boolean isGroupMember() {
        return groupMember;
    }

    public void setGroupMember(boolean groupMember) {
        this.groupMember = groupMember;
    }

    public boolean isHascerted() {
        return hascerted;
    }

    public void setHascerted(boolean hascerted) {
        this.hascerted = hascerted;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getImgroupId() {
        return imgroupId;
    }

    public void setImgroupId(String imgroupId) {
        this.imgroupId = imgroupId;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public boolean isLearnFlag() {
        return learnFlag;
    }

    public void setLearnFlag(boolean learnFlag) {
        this.learnFlag = learnFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenEndTime() {
        return openEndTime;
    }

    public void setOpenEndTime(String openEndTime) {
        this.openEndTime = openEndTime;
    }

    public String getOpenStartTime() {
        return openStartTime;
    }

    public void setOpenStartTime(String openStartTime) {
        this.openStartTime = openStartTime;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getFinishedScore() {
        return finishedScore;
    }

    public void setFinishedScore(double finishedScore) {
        this.finishedScore = finishedScore;
    }

    public double getProgress() {
        return progress;
    }

    /**
     * Double overload. The int overload below widens into the same field, so setProgress(50) and
     * setProgress(50.0) both store 50.0.
     */
    public void setProgress(double progress) {
        this.progress = progress;
    }
    /**
     * setScoreNeed has an int overload further down; both assign the same double field, and the
     * compiler picks one by argument type.
     */
    public void setScoreNeed(double scoreNeed) {
        this.scoreNeed = scoreNeed;
    }
    public double getScoreNeed() {
        return scoreNeed;
    }
    /**
     * An int argument such as 80 is widened to 80.0; getProgress still returns a double.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRankType() {
        return rankType;
    }

    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public int getRemainCourseNums() {
        return remainCourseNums;
    }

    public void setRemainCourseNums(int remainCourseNums) {
        this.remainCourseNums = remainCourseNums;
    }

    /**
     * Same widening as setProgress(int): 60 is stored as 60.0.
     */
    public void setScoreNeed(int scoreNeed) {
        this.scoreNeed = scoreNeed;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    /**
     * isSigned reads signed, not sign; the two getter names differ by one letter, so check which
     * flag a screen needs.
     */
    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }

    public int getTotalStudytime() {
        return totalStudytime;
    }

    public void setTotalStudytime(int totalStudytime) {
        this.totalStudytime = totalStudytime;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isTotalPay() {
        return totalPay;
    }

    public void setTotalPay(boolean totalPay) {
        this.totalPay = totalPay;
    }

    public boolean isAutoGenClazz() {
        return autoGenClazz;
    }

    public void setAutoGenClazz(boolean autoGenClazz) {
        this.autoGenClazz = autoGenClazz;
    }
}
