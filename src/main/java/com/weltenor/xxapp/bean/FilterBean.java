/*
 * Filter option for list screens, stored by Sugar ORM. Only the filter type, type code, type name,
 * type, numbered flag and name-checked flag are saved. The selection flags, grid selections, start
 * and end range values, the nested Filter2Bean list and the enum strings are marked @Ignore and
 * exist only in memory, so they come back as null or false after records are read back. Fields are
 * declared between accessors, which Java allows, and the order has no effect.
 */
package com.weltenor.xxapp.bean;

import com.orm.SugarRecord;
import com.orm.dsl.Ignore;

import java.io.Serializable;
import java.util.List;

public class FilterBean extends SugarRecord implements Serializable {
    @Ignore
    private boolean checkItem;
    @Ignore
    private boolean gridItem;
    /**
     * Unlike checkItem, this selection flag is saved, so it survives a reload from the database.
     */
    private boolean nameIsChecked;//Item的name是否选中

    //记录 item = grid 时，二级列表的选中情况
    @Ignore
    private String checkGridItemIds;

    private String filterTypeCode;

    @Ignore
    private String filterValueStart;
    @Ignore
    private String filterValueEnd;

    private String filterType;
    private boolean numbered;

    public String getCheckGridItemIds() {
        return checkGridItemIds;
    }

    public void setCheckGridItemIds(String checkGridItemIds) {
        this.checkGridItemIds = checkGridItemIds;
    }

    public boolean isCheckItem() {
        return checkItem;
    }

    public void setCheckItem(boolean checkItem) {
        this.checkItem = checkItem;
    }

    public boolean isGridItem() {
        return gridItem;
    }

    public void setGridItem(boolean gridItem) {
        this.gridItem = gridItem;
    }

    public String getFilterValueStart() {
        return filterValueStart;
    }

    public void setFilterValueStart(String filterValueStart) {
        this.filterValueStart = filterValueStart;
    }

    public String getFilterValueEnd() {
        return filterValueEnd;
    }

    public void setFilterValueEnd(String filterValueEnd) {
        this.filterValueEnd = filterValueEnd;
    }

    public String getFilterTypeName() {
        return filterTypeName;
    }

    public void setFilterTypeName(String filterTypeName) {
        this.filterTypeName = filterTypeName;
    }

    private String filterTypeName;


    public List<Filter2Bean> getSaleVo() {
        return saleVo;
    }

    public void setSaleVo(List<Filter2Bean> saleVo) {
        this.saleVo = saleVo;
    }

    /**
     * Second-level options; they are not saved, so the list must be filled again after records are
     * loaded.
     */
    @Ignore
    private List<Filter2Bean> saleVo;

    public String getFilterType() {
        return filterType;
    }

    public void setFilterType(String filterType) {
        this.filterType = filterType;
    }

    public String getFilterTypeCode() {
        return filterTypeCode;
    }

    public void setFilterTypeCode(String filterTypeCode) {
        this.filterTypeCode = filterTypeCode;
    }

    public boolean isNumbered() {
        return numbered;
    }

    public void setNumbered(boolean numbered) {
        this.numbered = numbered;
    }

    /**
     * Held as single strings and not persisted; this class never splits them into separate items.
     */
    @Ignore
    private String enumItems;
    @Ignore
    private String enumCodes;

    public String getEnumItems() {
        return enumItems;
    }

    public void setEnumItems(String enumItems) {
        this.enumItems = enumItems;
    }

    public String getEnumCodes() {
        return enumCodes;
    }

    public void setEnumCodes(String enumCodes) {
        this.enumCodes = enumCodes;
    }

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isNameIsChecked() {
        return nameIsChecked;
    }

    public void setNameIsChecked(boolean nameIsChecked) {
        this.nameIsChecked = nameIsChecked;
    }


}
