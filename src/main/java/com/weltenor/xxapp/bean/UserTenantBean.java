package com.weltenor.xxapp.bean;

/**
 * 功能：用户所属机构
 * <p>
 * One tenant of myTenantList; id is passed on as the "tenantId" extra. logoImg is either an
 * absolute address or relative to the image host.
 */
public class UserTenantBean extends BaseBean {
    //机构id
    private String id;
    //机构名称
    private String name;
    //机构 logo
    private String logoImg;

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

    public String getLogoImg() {
        return logoImg;
    }

    public void setLogoImg(String logoImg) {
        this.logoImg = logoImg;
    }
}
