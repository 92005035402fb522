package com.weltenor.xxapp.bean;

import java.io.Serializable;

/**
 * 功能：接口统一返回的外层数据
 * <p>
 * Envelope of every ApiService answer. Gson fills it from the JSON keys success, message, data and
 * pageData. Object answers arrive in data; paged list answers arrive in pageData, which has the
 * same type T as data, so for a list endpoint both hold List&lt;X&gt;.
 */
public class ResponseData<T> implements Serializable {
    //true：请求成功；false：失败
    private boolean success;
    //提示信息，失败时用于 toast
    private String message;
    //对象数据
    private T data;
    /**
     * Paged lists; null for object answers, so only list callers read it.
     */
    private T pageData;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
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

    public T getPageData() {
        return pageData;
    }

    public void setPageData(T pageData) {
        this.pageData = pageData;
    }
}
