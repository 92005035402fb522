package com.weltenor.xxapp.bean;

/**
 * 功能：文件上传的返回
 * <p>
 * Answer type of UploadService.uploadFile, which nothing calls; no member is read, so the class
 * carries none.
 */
public class UploadBean extends BaseBean {
}
