/*
 * Getter and setter holder for one group member row, combining the group-side values (GP_ID,
 * GM_ID, GM_CARD, GM_TYPE) with the member's user profile values. Every field is a String, and the
 * class adds no logic beyond BaseBean.
 */
package com.weltenor.xxapp.activity.msg.ease.bean;

import com.weltenor.xxapp.bean.BaseBean;

/**
 * 群成员Vo
 */

public class GroupMemberVo extends BaseBean {
    /**
     * GP_ID uses the same name as in GroupSettingVo and MyGroupVo.
     */
    private String GP_ID;
    private String GM_ID;
    private String GM_CARD;
    private String GM_TYPE;
    /**
     * The user fields repeat the ones in ContactUser, so the same user data can be read from
     * either object.
     */
    private String USER_ID;
    private String USER_SHORTNAME;
    private String USER_PIC;
    private String USER_SIGN;

    public String getGP_ID() {
        return GP_ID;
    }

    public void setGP_ID(String GP_ID) {
        this.GP_ID = GP_ID;
    }

    public String getGM_ID() {
        return GM_ID;
    }

    public void setGM_ID(String GM_ID) {
        this.GM_ID = GM_ID;
    }

    public String getGM_CARD() {
        return GM_CARD;
    }

    public void setGM_CARD(String GM_CARD) {
        this.GM_CARD = GM_CARD;
    }

    public String getGM_TYPE() {
        return GM_TYPE;
    }

    public void setGM_TYPE(String GM_TYPE) {
        this.GM_TYPE = GM_TYPE;
    }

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

    public String getUSER_SIGN() {
        return USER_SIGN;
    }

    public void setUSER_SIGN(String USER_SIGN) {
        this.USER_SIGN = USER_SIGN;
    }
}
