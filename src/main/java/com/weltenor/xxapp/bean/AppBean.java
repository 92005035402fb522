package com.weltenor.xxapp.bean;

/**
 * 功能：首页应用（菜单）
 * <p>
 * One app tile from myAppList/appList. type picks the screen and the icon: 1 courses, 2 news,
 * 3 programs, 4 circles, 5 certificates; 6 is the client-only "add more" tile.
 */
public class AppBean extends BaseBean {
    //应用id，保存时作为 appId 上传
    private int id;
    //应用类型
    private int type;
    //应用名称
    private String name;
    //应用描述
    private String subject;
    //用户是否已添加
    private boolean owned;
    /**
     * Drawable id of a tile built on the client (the home menu); the server never sends it, so it
     * is 0 for tiles read from JSON.
     */
    private int iconRes;

    /**
     * Gson needs a no-argument constructor.
     */
    public AppBean() {
    }

    /**
     * A local tile without icon, e.g. the "add more" tile of type 6.
     */
    public AppBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * A local tile with its own drawable, e.g. the home menu entries.
     */
    public AppBean(int type, String name, int iconRes) {
        this.type = type;
        this.name = name;
        this.iconRes = iconRes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public boolean isOwned() {
        return owned;
    }

    public void setOwned(boolean owned) {
        this.owned = owned;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
}
