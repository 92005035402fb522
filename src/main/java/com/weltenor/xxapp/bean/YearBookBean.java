package com.weltenor.xxapp.bean;

/**
 * 功能：同学录（班级/专题/圈子成员）
 * <p>
 * One member of groupStudentList.action. The class and program address books and the circle's
 * "红人"/"同类发现" lists all read this endpoint, so they share this bean. userId is a String
 * because it is passed on as the "userId" extra, read with getStringExtra.
 */
public class YearBookBean extends BaseBean {
    //用户id
    private String userId;
    //用户名称
    private String name;
    //头像（相对地址）
    private String userIcon;
    //距离
    private String distance;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
