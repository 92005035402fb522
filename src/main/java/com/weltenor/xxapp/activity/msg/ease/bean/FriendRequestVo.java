/*
 * Getter and setter holder for one friend request: the requesting user's id, short name and
 * picture plus the APL_ID, APL_TYPE, APL_CONTENT and APL_STATUS values, all kept as Strings on top
 * of BaseBean.
 */
package com.weltenor.xxapp.activity.msg.ease.bean;

import com.weltenor.xxapp.bean.BaseBean;

/**
 * 好友请求信息Vo
 */

public class FriendRequestVo extends BaseBean {
    /**
     * USER_ID, USER_SHORTNAME and USER_PIC follow the same naming as in ContactUser and
     * GroupMemberVo.
     */
    private String USER_ID;
    private String USER_SHORTNAME;
    private String USER_PIC;
    private String APL_ID;
    private String APL_TYPE;
    private String APL_CONTENT;
    /**
     * The status is a String, and nothing in this class parses or checks its value.
     */
    private String APL_STATUS;

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getUSER_SHORTNAME() {
        return USER_SHORTNAME;
    }

    public void setUSER_SHORTNAME(String USER_SHORTNAME) {
        this.USER_SHORTNAME = USER_SHORTNAME;
    }

    public String getUSER_PIC() {
        return USER_PIC;
    }

    public void setUSER_PIC(String USER_PIC) {
        this.USER_PIC = USER_PIC;
    }

    public String getAPL_ID() {
        return APL_ID;
    }

    public void setAPL_ID(String APL_ID) {
        this.APL_ID = APL_ID;
    }

    public String getAPL_TYPE() {
        return APL_TYPE;
    }

    public void setAPL_TYPE(String APL_TYPE) {
        this.APL_TYPE = APL_TYPE;
    }

    public String getAPL_CONTENT() {
        return APL_CONTENT;
    }

    public void setAPL_CONTENT(String APL_CONTENT) {
        this.APL_CONTENT = APL_CONTENT;
    }

    public String getAPL_STATUS() {
        return APL_STATUS;
    }

    public void setAPL_STATUS(String APL_STATUS) {
        this.APL_STATUS = APL_STATUS;
    }
}
