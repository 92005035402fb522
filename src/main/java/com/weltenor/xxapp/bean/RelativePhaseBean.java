package com.weltenor.xxapp.bean;

/**
 * 功能：关联专题（同一培训在不同地区开设的专题）
 * <p>
 * One row of queryRelativePhase: the program to open and the city shown when the user has to pick
 * one.
 */
public class RelativePhaseBean extends BaseBean {
    //关联专题id
    private String relatePhaseId;
    //所在城市
    private String city;

    public String getRelatePhaseId() {
        return relatePhaseId;
    }

    public void setRelatePhaseId(String relatePhaseId) {
        this.relatePhaseId = relatePhaseId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
