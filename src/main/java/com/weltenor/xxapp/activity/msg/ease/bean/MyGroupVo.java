/*
 * Minimal pair of group id and group name on top of BaseBean, with every value kept as a String.
 */
package com.weltenor.xxapp.activity.msg.ease.bean;

import com.weltenor.xxapp.bean.BaseBean;

public class MyGroupVo extends BaseBean {
    private String GP_ID;
    private String GP_NAME;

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
}
