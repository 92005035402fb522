/*
 * Holds one class's detail. It has start and end times as text, course, time, progress and score
 * figures, a rank, ids for the class, program and group, link strings, and flags for open,
 * membership and signing, plus a list of HotNoticeBean entries. Accessors only read or write their
 * fields, so progress, rank and scores are stored as given and never recomputed from one another.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.List;

public class MyClassDetailBean extends BaseBean {

    /**
     * byDaies is an int that nothing here ties to classStartTime or classEndTime, since those stay
     * unparsed text.
     */
    private int byDaies;
    /**
     * classEndTime and classStartTime are raw Strings. Ordering them needs parsing, because text
     * order matches time order only when both share one fixed-width format.
     */
    private String classEndTime;
    /**
     * classId and programId are Strings, while MyCourseBean keeps clazzId as an int. Matching
     * across the two needs Integer.parseInt or String.valueOf.
     */
    private String classId;
    private String className;
    private String classStartTime;
    private String clazzImg;
    private String fangURl;
    /**
     * finishedCourseNum and totalCourseNum are separate ints. A ratio such as 3 of 12 must be
     * computed in floating point, because 3 / 12 in int division gives 0. The progress field below
     * is stored on its own and is not derived from them.
     */
    private int finishedCourseNum;
    private int finishedTime;
    private String manager;
    private double progress;
    /**
     * rank is text while rankUp is an int, so the two are read differently. An unset rankUp reads
     * as 0.
     */
    private String rank;
    private int rankUp;
    private int totalCourseNum;
    /**
     * finishedScore and totalScore are doubles, so 7.5 of 20.0 gives 7.5 / 20.0 = 0.375 with no
     * truncation. A totalScore of 0.0 makes that division yield NaN or Infinity rather than throw,
     * so guard it before dividing.
     */
    private double finishedScore;
    private double totalScore;
    private String programId;
    /**
     * phaseMinScore is an int and finishedScore a double, so comparing them widens the int. For
     * example, 60 against 59.5 compares as 60.0 > 59.5.
     */
    private int phaseMinScore;
    /**
     * The only field given an initializer, so a new instance reads isOpen() as true until
     * setOpen(false), while every other boolean here starts false.
     */
    private boolean open = true;

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getPhaseMinScore() {
        return phaseMinScore;
    }

    public void setPhaseMinScore(int phaseMinScore) {
        this.phaseMinScore = phaseMinScore;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public int getByDaies() {
        return byDaies;
    }

    public void setByDaies(int byDaies) {
        this.byDaies = byDaies;
    }

    public String getClassEndTime() {
        return classEndTime;
    }

    public void setClassEndTime(String classEndTime) {
        this.classEndTime = classEndTime;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassStartTime() {
        return classStartTime;
    }

    public void setClassStartTime(String classStartTime) {
        this.classStartTime = classStartTime;
    }

    public String getClazzImg() {
        return clazzImg;
    }

    public void setClazzImg(String clazzImg) {
        this.clazzImg = clazzImg;
    }

    public String getFangURl() {
        return fangURl;
    }

    public void setFangURl(String fangURl) {
        this.fangURl = fangURl;
    }

    public int getFinishedCourseNum() {
        return finishedCourseNum;
    }

    public void setFinishedCourseNum(int finishedCourseNum) {
        this.finishedCourseNum = finishedCourseNum;
    }

    public int getFinishedTime() {
        return finishedTime;
    }

    public void setFinishedTime(int finishedTime) {
        this.finishedTime = finishedTime;
    }

    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public int getRankUp() {
        return rankUp;
    }

    public void setRankUp(int rankUp) {
        this.rankUp = rankUp;
    }

    public int getTotalCourseNum() {
        return totalCourseNum;
    }

    public void setTotalCourseNum(int totalCourseNum) {
        this.totalCourseNum = totalCourseNum;
    }

    public double getFinishedScore() {
        return finishedScore;
    }

    public void setFinishedScore(double finishedScore) {
        this.finishedScore = finishedScore;
    }

    public double getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(double totalScore) {
        this.totalScore = totalScore;
    }

    /**
     * Fields may sit after methods with no effect on behavior. These start as null or false, and
     * hotNotice stays null, not empty, until set.
     */
    private String userAvatar;
    private boolean groupMember;
    private String imgroupId;
    private String noticeListUrl;
    private String noticeTitle;
    private String shareUrl;
    /**
     * signed and groupMember start false, so an absent value reads as not signed and not a member.
     */
    private boolean signed;
    /**
     * The getter returns the stored list itself, so callers must null-check it before iterating,
     * and any change they make shows through this bean.
     */
    private List<HotNoticeBean> hotNotice;

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public List<HotNoticeBean> getHotNotice() {
        return hotNotice;
    }

    public void setHotNotice(List<HotNoticeBean> hotNotice) {
        this.hotNotice = hotNotice;
    }

    public boolean isGroupMember() {
        return groupMember;
    }

    public void setGroupMember(boolean groupMember) {
        this.groupMember = groupMember;
    }

    public String getImgroupId() {
        return imgroupId;
    }

    public void setImgroupId(String imgroupId) {
        this.imgroupId = imgroupId;
    }

    public String getNoticeListUrl() {
        return noticeListUrl;
    }

    public void setNoticeListUrl(String noticeListUrl) {
        this.noticeListUrl = noticeListUrl;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String noticeTitle) {
        this.noticeTitle = noticeTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setSigned(boolean signed) {
        this.signed = signed;
    }


    /**
     * One notice entry; createDate is raw text and viewNum an int that reads as 0 when unset.
     * The same news record is also the article of the news lists and detail (articleDetail,
     * searchNewsList, myNewsList) and the headline of LearnTuisongBean, which is passed on as a
     * Serializable extra, so it is Serializable. shareUrl is only sent with an article's detail.
     */
    public static class HotNoticeBean implements Serializable {

        /**
         * No serialVersionUID is declared, so the default one is computed from the class's shape.
         * Adding or removing a field makes earlier serialized entries fail to read back. The
         * fields are Strings and primitives, which serialization handles directly.
         */
        private String comFrom;
        private String createDate;
        private String createUser;
        private String id;
        private String img;
        /**
         * joined starts false, so an entry that never had it set reads as not joined.
         */
        private boolean joined;
        private String subject;
        private String title;
        private int viewNum;
        private String shareUrl;

        public String getComFrom() {
            return comFrom;
        }

        public void setComFrom(String comFrom) {
            this.comFrom = comFrom;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getCreateUser() {
            return createUser;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public boolean isJoined() {
            return joined;
        }

        public void setJoined(boolean joined) {
            this.joined = joined;
        }

        public String getSubject() {
            return subject;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getViewNum() {
            return viewNum;
        }

        public void setViewNum(int viewNum) {
            this.viewNum = viewNum;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }
    }
}
