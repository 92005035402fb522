package com.weltenor.xxapp.activity.msg.ease.bean;

import com.hyphenate.easeui.domain.EaseUser;

public class RobotUser extends EaseUser {

    /**
     * Lowercases the username before handing it on; a null name throws.
     */
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
