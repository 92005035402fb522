/*
 * Getter and setter holder for a group's settings screen: the group's id, name and GM_SIZE, plus
 * the GM_ID, GM_TYPE and GM_CARD values.
 */
package com.weltenor.xxapp.activity.msg.ease.bean;

import com.weltenor.xxapp.bean.BaseBean;

public class GroupSettingVo extends BaseBean {
    private String GP_ID;
    private String GP_NAME;
    /**
     * GM_SIZE is a String here, so any count has to be parsed by the caller.
     */
    private String GM_SIZE;
    private String GM_ID;
    private String GM_TYPE;
    private String GM_CARD;

    public String getGP_ID() {
        return GP_ID;
    }

    public void setGP_ID(String GP_ID) {
        this.GP_ID = GP_ID;
    }

    public String getGP_NAME() {
        return GP_NAME;
    }

    public void setGP_NAME(String GP_NAME) {
        this.GP_NAME = GP_NAME;
    }

    public String getGM_SIZE() {
        return GM_SIZE;
    }

    public void setGM_SIZE(String GM_SIZE) {
        this.GM_SIZE = GM_SIZE;
    }

    public String getGM_ID() {
        return GM_ID;
    }

    public void setGM_ID(String GM_ID) {
        this.GM_ID = GM_ID;
    }

    public String getGM_TYPE() {
        return GM_TYPE;
    }

    public void setGM_TYPE(String GM_TYPE) {
        this.GM_TYPE = GM_TYPE;
    }

    public String getGM_CARD() {
        return GM_CARD;
    }

    public void setGM_CARD(String GM_CARD) {
        this.GM_CARD = GM_CARD;
    }
}
