package com.weltenor.xxapp.bean;

/**
 * 功能：首页推荐专题（培训项目）
 * <p>
 * One program of IndexBean.tjProgramList. A joined program opens its own page ("projectId"),
 * another one the program description ("id"). The name and image are what the grid shows.
 */
public class IndexTjProgram extends BaseBean {
    //专题id
    private String programId;
    //用户是否已加入
    private boolean joined;
    //专题名称
    private String name;
    //专题配图
    private String img;

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public boolean isJoined() {
        return joined;
    }

    public void setJoined(boolean joined) {
        this.joined = joined;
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
}
