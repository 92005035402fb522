package com.weltenor.xxapp.bean;

import java.io.Serializable;

/**
 * 功能：IM 接口统一返回的外层数据
 * <p>
 * Envelope of every IMApiService answer. Unlike ResponseData, success is a String: "1" on success
 * and "0" on failure, and callers compare it with "1".
 */
public class IMResponseBean<T> implements Serializable {
    //"1"：成功；"0"：失败
    private String success;
    //提示信息
    private String message;
    //数据
    private T data;

    public String getSuccess() {
        return success;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
