package com.weltenor.xxapp.bean;

/**
 * 功能：专题（培训项目）
 * <p>
 * One program of searchProgramList / bmProjectList. A joined program opens its own page; another
 * one first asks queryRelativePhase with id. Same search-result shape as CertBean and CircleBean.
 */
public class TitleBean extends BaseBean {
    //专题id
    private String id;
    //专题名称
    private String name;
    //专题配图（http 开头为绝对地址，否则为相对地址）
    private String img;
    //地区/来源
    private String area;
    //匹配度
    private String matchRate;
    //排名
    private int orderNum;
    //用户是否已加入
    private boolean joined;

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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getMatchRate() {
        return matchRate;
    }

    public void setMatchRate(String matchRate) {
        this.matchRate = matchRate;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
    }
}
