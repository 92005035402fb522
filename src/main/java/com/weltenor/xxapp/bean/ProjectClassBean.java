package com.weltenor.xxapp.bean;

/**
 * 功能：专题（项目）下的班级
 * <p>
 * One class row of projectClassList.action. The same rows feed two screens: the sign-up class
 * picker, which shows the sign-up period and keeps its own selection in select, and the program's
 * "change class" tab, which shows the study period, the class type and joinFlag (the user's
 * current class).
 */
public class ProjectClassBean extends BaseBean {
    //班级id
    private String classId;
    //班级名称
    private String className;
    //班级类型：1 面授，其他 网络
    private int classType;
    //报名开始时间
    private String signStartTime;
    //报名结束时间
    private String signEndTime;
    //开放（学习）开始时间
    private String studyStartTime;
    //开放（学习）结束时间
    private String studyEndTime;
    //是否是用户当前所在班级
    private boolean joinFlag;
    /**
     * Client-only selection of the sign-up picker; the server does not send it.
     */
    private boolean select;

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

    public int getClassType() {
        return classType;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public String getSignStartTime() {
        return signStartTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public String getStudyStartTime() {
        return studyStartTime;
    }

    public void setStudyStartTime(String studyStartTime) {
        this.studyStartTime = studyStartTime;
    }

    public String getStudyEndTime() {
        return studyEndTime;
    }

    public void setStudyEndTime(String studyEndTime) {
        this.studyEndTime = studyEndTime;
    }

    public boolean isJoinFlag() {
        return joinFlag;
    }

    public void setJoinFlag(boolean joinFlag) {
        this.joinFlag = joinFlag;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
