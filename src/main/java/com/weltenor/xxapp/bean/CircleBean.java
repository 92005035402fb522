package com.weltenor.xxapp.bean;

/**
 * 功能：圈子
 * <p>
 * One circle from searchCircleList. It is handed to the circle page through a Bundle, so it is
 * Serializable (through BaseBean). Same search-result shape as CertBean and TitleBean.
 */
public class CircleBean extends BaseBean {
    //圈子id
    private String id;
    //圈子名称
    private String name;
    //圈子配图（相对地址）
    private String img;
    //地区
    private String area;
    /**
     * Tags separated by spaces; the list shows the first three.
     */
    private String tags;
    //匹配度
    private String matchRate;
    //排名
    private int orderNum;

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

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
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
}
