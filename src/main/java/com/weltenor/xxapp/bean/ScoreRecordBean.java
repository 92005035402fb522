/*
 * Holds one points-record entry: a type code, a label, the amount changed and a display time
 * string, each with a getter and setter. Two constructors fill either all four fields or only type
 * and name; with the shorter one changeValue stays 0.0 and createTime stays null.
 */
package com.weltenor.xxapp.bean;

/**
 * 功能：积分记录
 */
public class ScoreRecordBean extends BaseBean {
    //0获取积分，1消费积分
    private int type;
    //名目
    private String name;
    //积分变化
    private double changeValue;
    //显示的时间
    private String createTime;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
     * Only these two constructors are declared, so Java adds no no-arg one and callers must pass
     * at least type and name.
     */
    public ScoreRecordBean(int type, String name, double changeValue, String createTime) {
        this.type = type;
        this.name = name;
        this.changeValue = changeValue;
        this.createTime = createTime;
    }

    public ScoreRecordBean(int type, String name) {
        this.type = type;
        this.name = name;
    }
}
