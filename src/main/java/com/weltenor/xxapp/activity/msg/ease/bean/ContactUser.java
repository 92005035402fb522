/*
 * Plain holder for one friend's id, short name, picture and signature. Because it is Serializable,
 * it can travel inside a Bundle or an Intent extra.
 */
package com.weltenor.xxapp.activity.msg.ease.bean;

import java.io.Serializable;

/**
 * 联系人vo，我的好友
 */

public class ContactUser implements Serializable {
    /**
     * Field names match the upper-case keys, and every value is kept as a String.
     */
    private String USER_ID;
    private String USER_SHORTNAME;
    private String USER_PIC;
    private String USER_SIGN;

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
    @Override
    public String toString() {
        // Prints all four fields, so any that were never set show up as null.
        return "ContactUser{" +
                "USER_ID='" + USER_ID + '\'' +
                ", USER_SHORTNAME='" + USER_SHORTNAME + '\'' +
                ", USER_PIC='" + USER_PIC + '\'' +
                ", USER_SIGN='" + USER_SIGN + '\'' +
                '}';
    }
}
