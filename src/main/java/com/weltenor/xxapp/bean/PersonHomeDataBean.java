/*
 * Holds one person's home data as text fields for image, sign text, friend count, id, nick and
 * avatar, plus two lists, freshList and visterList. Accessors only read or write their fields.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

public class PersonHomeDataBean extends BaseBean {

    private String homeImage;
    private String signDesc;
    /**
     * friendNum is a String, not a number, so arithmetic needs Integer.parseInt. "12" becomes 12,
     * while non-numeric or null text throws.
     */
    private String friendNum;
    private String userId;
    private String userNick;
    private String userAvater;
    /**
     * freshList and visterList are public, so callers can read or replace them directly without
     * the accessors. Both start null, so check before iterating.
     */
    public List<PersonHomeFreshBean> freshList;
    public List<PersonHomeUserBean> visterList;

    public String getHomeImage() {
        return homeImage;
    }

    public void setHomeImage(String homeImage) {
        this.homeImage = homeImage;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    public String getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(String friendNum) {
        this.friendNum = friendNum;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserAvater() {
        return userAvater;
    }

    public void setUserAvater(String userAvater) {
        this.userAvater = userAvater;
    }

    public List<PersonHomeFreshBean> getFreshList() {
        return freshList;
    }

    public void setFreshList(List<PersonHomeFreshBean> freshList) {
        this.freshList = freshList;
    }

    public List<PersonHomeUserBean> getVisterList() {
        return visterList;
    }

    public void setVisterList(List<PersonHomeUserBean> visterList) {
        this.visterList = visterList;
    }



}
