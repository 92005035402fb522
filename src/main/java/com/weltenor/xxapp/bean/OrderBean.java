/*
 * Sort option for list screens, stored by Sugar ORM and loaded with "type = ?". It comes from
 * orderFields.action: fieldCode is sent back as sortBy, fieldName is the label and desec the
 * current direction, which the popup flips in place.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;

import java.io.Serializable;

//排序字段实体类
public class OrderBean extends SugarRecord implements Serializable {
    //排序字段编码，作为 sortBy 上传
    private String fieldCode;
    //排序字段名称
    private String fieldName;
    //true：降序；false：升序
    private boolean desec;
    //"course" / "program"
    private String type;

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public boolean isDesec() {
        return desec;
    }

    public void setDesec(boolean desec) {
        this.desec = desec;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
