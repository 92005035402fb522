/*
 * Second-level category stored by Sugar ORM in its own table, next to CategoryBean. The popups
 * load the rows of one parent with "parentId = ? and type = ?", so parentId keeps that exact
 * column name through @Column; the other persisted fields are the type and the name. The
 * selection flag is marked @Ignore, so it lives only in memory and is false after a reload.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Ignore;

import java.io.Serializable;

//证书专业二级分类实体类
public class Category2Bean extends SugarRecord implements Serializable {
    /**
     * Id of the first-level CategoryBean and the category type ("1" course, "2" news), kept as
     * text: the popups query both with string arguments.
     */
    @Column(name = "parentId")
    private String parentId;
    private String type;

    private String name;

    /**
     * UI-only selection state; it is false by default and is not persisted.
     */
    @Ignore
    private boolean checkItem;//选中未选中

    public boolean isCheckItem() {
        return checkItem;
    }

    public void setCheckItem(boolean checkItem) {
        this.checkItem = checkItem;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
