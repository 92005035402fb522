package com.weltenor.xxapp.bean;

/**
 * 功能：自动分班结果
 * <p>
 * Answer of saveStudentClazz.action: the id of the class the user was placed in. Note the key is
 * clazzId here, not the classId of the class lists.
 */
public class ClazzBean extends BaseBean {
    //班级id，为空表示分班失败
    private String clazzId;

    public String getClazzId() {
        return clazzId;
    }

    public void setClazzId(String clazzId) {
        this.clazzId = clazzId;
    }
}
