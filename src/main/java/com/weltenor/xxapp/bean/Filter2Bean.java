/*
 * Second-level filter option stored by Sugar ORM in its own table, next to FilterBean. The popup
 * loads the options of one filter with "type = ? and filterTypeCode = ?", so filterTypeCode keeps
 * that exact column name through @Column. The code is what gets sent back in filterValue; the
 * checked flag is marked @Ignore, so it lives only in memory and is false after a reload.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Column;
import com.orm.dsl.Ignore;

import java.io.Serializable;

public class Filter2Bean extends SugarRecord implements Serializable {
    //所属筛选项的编码，对应 FilterBean.filterTypeCode
    @Column(name = "filterTypeCode")
    private String filterTypeCode;
    //"course" / "program"，与 FilterBean.type 相同
    private String type;
    //选项编码，筛选时上传
    private String code;
    //选项名称
    private String name;

    /**
     * UI-only selection state; it is false by default and is not persisted.
     */
    @Ignore
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilterTypeCode() {
        return filterTypeCode;
    }

    public void setFilterTypeCode(String filterTypeCode) {
        this.filterTypeCode = filterTypeCode;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
