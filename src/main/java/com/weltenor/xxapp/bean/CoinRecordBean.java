/*
 * One coin change record with an id, a name, the amount of change and a time. Two constructors
 * build either a full record or one with only an id and a name.
 */
package com.weltenor.xxapp.bean;

public class CoinRecordBean {

    private String id;
    private String name;
    /**
     * Held as a double, so fractional amounts are kept.
     */
    private double changeValue;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getChangeValue() {
        return changeValue;
    }

    public void setChangeValue(double changeValue) {
        this.changeValue = changeValue;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Sets every field; the class has no no-argument constructor.
     */
    public CoinRecordBean(String id, String name, double changeValue, String createTime) {
        this.id = id;
        this.name = name;
        this.changeValue = changeValue;
        this.createTime = createTime;
    }

    /**
     * Leaves changeValue at 0.0 and createTime null.
     */
    public CoinRecordBean(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
