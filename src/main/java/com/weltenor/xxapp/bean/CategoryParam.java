/*
 * Pairs a display name with an id string for the category filter. Both values are set at
 * construction and can be replaced through the setters.
 */
package com.weltenor.xxapp.bean;

public class CategoryParam {//证书筛选中专业分类
    public CategoryParam(String defaultName, String idParams) {
        this.defaultName = defaultName;
        this.idParams = idParams;
    }

    private String defaultName;
    private String idParams;

    public String getDefaultName() {
        return defaultName;
    }

    public void setDefaultName(String defaultName) {
        this.defaultName = defaultName;
    }

    public String getIdParams() {
        return idParams;
    }

    public void setIdParams(String idParams) {
        this.idParams = idParams;
    }
}
