package com.weltenor.xxapp.login;

/**
 * 第三方登录后注册的用户信息
 * <p>
 * Passed to OnLoginListener.onRegister; the only listener (the login screen) accepts it without
 * reading anything, so the class carries no members.
 */
public class UserInfo {
}
