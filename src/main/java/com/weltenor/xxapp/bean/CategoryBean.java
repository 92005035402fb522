/*
 * Certificate subject category stored by Sugar ORM, which persists the counts, the type and the
 * name. The second-level list and the selection flag are marked @Ignore, so they live only in
 * memory and are unset (null and false) after records are read back from the database.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;
import com.orm.dsl.Table;

import java.io.Serializable;
import java.util.List;

//证书专业分类实体类
@Table
public class CategoryBean extends SugarRecord implements Serializable {
    private int busCount;
    private int type;
    private long childCount;

    private String name;

    //二级目录
    @Ignore
    private List<Category2Bean> subs;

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

    public int getBusCount() {
        return busCount;
    }

    public void setBusCount(int busCount) {
        this.busCount = busCount;
    }

    public long getChildCount() {
        return childCount;
    }

    public void setChildCount(long childCount) {
        this.childCount = childCount;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<Category2Bean> getSubs() {
        return subs;
    }

    public void setSubs(List<Category2Bean> subs) {
        this.subs = subs;
    }
}
