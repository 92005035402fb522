package com.weltenor.xxapp.login;

import java.util.HashMap;

/**
 * 登录和注册回调
 */

public interface OnLoginListener {

    /**
     * 登录回调
     *
     * @param userName 用户名
     * @param psw      密码
     * @param extras   自定义字段
     * @return 是否登录成功
     */
    boolean onLogin(String userName, String psw, HashMap<String, Object> extras);


    /**
     * 注册回调
     *
     * @param userInfo 注册的用户
     */
    boolean onRegister(UserInfo userInfo);


}
