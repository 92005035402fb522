package com.weltenor.xxapp.bean;

/**
 * 功能：签到记录
 * <p>
 * One check-in of signupList; all values are shown as given.
 */
public class QiandaoBean extends BaseBean {
    //名称
    private String name;
    //签到地点
    private String location;
    //签到时间
    private String signupTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSignupTime() {
        return signupTime;
    }

    public void setSignupTime(String signupTime) {
        this.signupTime = signupTime;
    }
}
