package com.weltenor.xxapp.bean;

import java.io.Serializable;

/**
 * Holds three relationship status codes for another user, each kept as a string code rather than a
 * number or a boolean.
 */
public class FriendBean implements Serializable {
    /**
     * 好友状态：0->申请中,1->已好友
     */
    private String FRIEND_STATUS;

    public String getFRIEND_STATUS() {
        return FRIEND_STATUS;
    }

    public void setFRIEND_STATUS(String FRIEND_STATUS) {
        this.FRIEND_STATUS = FRIEND_STATUS;
    }

    public String getMEMBER_STATUS() {
        return MEMBER_STATUS;
    }

    public void setMEMBER_STATUS(String MEMBER_STATUS) {
        this.MEMBER_STATUS = MEMBER_STATUS;
    }

    public String getSHIELD_STATUS() {
        return SHIELD_STATUS;
    }

    public void setSHIELD_STATUS(String SHIELD_STATUS) {
        this.SHIELD_STATUS = SHIELD_STATUS;
    }

    /**
     * 群关系状态：0->正常,1->屏蔽
     */
    private String MEMBER_STATUS;

    /**
     * 0-> 未设置,1-> 设置了允许加好友
     */
    private String SHIELD_STATUS;

}
