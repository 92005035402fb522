package com.weltenor.xxapp.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

/**
 * 功能：省市区（城市及其下属区县）
 * <p>
 * One node of the getCitysListsV2 tree: a city whose children are its districts. value is the id
 * sent back as cityId/areaId, text the name shown in the picker.
 */
public class AreaBean extends BaseBean implements IPickerViewData {
    //区域id
    private Long value;
    //区域名称
    private String text;
    /**
     * Districts of a city; the picker indexes into it, so the server sends it non-empty for every
     * city.
     */
    private List<AreaBean> children;

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<AreaBean> getChildren() {
        return children;
    }

    public void setChildren(List<AreaBean> children) {
        this.children = children;
    }

    /**
     * Text shown on a picker wheel.
     */
    @Override
    public String getPickerViewText() {
        return text;
    }
}
