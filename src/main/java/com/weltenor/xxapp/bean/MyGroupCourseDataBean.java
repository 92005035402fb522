/*
 * Splits a class's courses into two lists of one row type, must and select, each with its own
 * count and score total. The counts and totals are stored apart from the lists, so nothing keeps
 * mustCourseNum equal to mustCourseList.size() or mustCourseScore equal to the sum of its rows'
 * courseScore. Each CourseListBean row holds an int id, learn time and status, double score and
 * progress, text dates, a name and an icon.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

public class MyGroupCourseDataBean extends BaseBean {

    /**
     * clazzId is a String here but an int in MyCourseBean, so joining the two needs a conversion,
     * such as String.valueOf(5) giving "5".
     */
    private String clazzId;
    private int mustCourseNum;
    private int selectCourseNum;
    /**
     * mustCourseScore and selectCourseScore are doubles, and no combined total is stored. A caller
     * adds them itself, for example 12.5 + 4.0 = 16.5.
     */
    private double mustCourseScore;
    private double selectCourseScore;
    /**
     * Both lists use CourseListBean, so one row type serves either group. Each list is null until
     * set and is returned without copying, so a caller's changes show through the getter.
     */
    private List<CourseListBean> mustCourseList;
    private List<CourseListBean> selectCourseList;

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }

    public int getMustCourseNum() {
        return mustCourseNum;
    }

    public void setMustCourseNum(int mustCourseNum) {
        this.mustCourseNum = mustCourseNum;
    }

    public int getSelectCourseNum() {
        return selectCourseNum;
    }

    public void setSelectCourseNum(int selectCourseNum) {
        this.selectCourseNum = selectCourseNum;
    }

    public double getMustCourseScore() {
        return mustCourseScore;
    }

    public void setMustCourseScore(double mustCourseScore) {
        this.mustCourseScore = mustCourseScore;
    }

    public double getSelectCourseScore() {
        return selectCourseScore;
    }

    public void setSelectCourseScore(double selectCourseScore) {
        this.selectCourseScore = selectCourseScore;
    }

    public List<CourseListBean> getMustCourseList() {
        return mustCourseList;
    }

    public void setMustCourseList(List<CourseListBean> mustCourseList) {
        this.mustCourseList = mustCourseList;
    }

    public List<CourseListBean> getSelectCourseList() {
        return selectCourseList;
    }

    public void setSelectCourseList(List<CourseListBean> selectCourseList) {
        this.selectCourseList = selectCourseList;
    }

    /**
     * Static nested and not a BaseBean subclass, so rows can be built without an outer instance.
     */
    public static class CourseListBean {

        /**
         * courseStartTime and courseEndTime are raw text, so ordering them needs parsing unless
         * both share one fixed-width format.
         */
        private String courseEndTime;
        private String courseIcon;
        private int courseId;
        private String courseName;
        private double courseScore;
        private String courseStartTime;
        private int learnTime;
        /**
         * progress is a double, and the setter enforces no range on it.
         */
        private double progress;
        /**
         * status is an int whose values are not defined here, and an absent status reads as 0.
         */
        private int status;

        public String getCourseEndTime() {
            return courseEndTime;
        }

        public void setCourseEndTime(String courseEndTime) {
            this.courseEndTime = courseEndTime;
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

        public double getCourseScore() {
            return courseScore;
        }

        public void setCourseScore(double courseScore) {
            this.courseScore = courseScore;
        }

        public String getCourseStartTime() {
            return courseStartTime;
        }

        public void setCourseStartTime(String courseStartTime) {
            this.courseStartTime = courseStartTime;
        }

        public int getLearnTime() {
            return learnTime;
        }

        public void setLearnTime(int learnTime) {
            this.learnTime = learnTime;
        }

        public double getProgress() {
            return progress;
        }

        public void setProgress(double progress) {
            this.progress = progress;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
