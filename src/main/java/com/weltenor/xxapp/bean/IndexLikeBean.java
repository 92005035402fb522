package com.weltenor.xxapp.bean;

/**
 * 功能：首页猜你喜欢
 * <p>
 * One item of IndexBean.likeList. objectType is text: "1" course, "2" news, "3" program; objectId
 * is the id passed on to the matching detail screen.
 */
public class IndexLikeBean extends BaseBean {
    //对象类型
    private String objectType;
    //对象id
    private String objectId;

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }
}
