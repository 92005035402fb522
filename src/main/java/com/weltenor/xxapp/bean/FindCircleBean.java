package com.weltenor.xxapp.bean;

/**
 * Adds nothing to BaseBean and serves only as a distinct type.
 */
public class FindCircleBean extends BaseBean {
}
