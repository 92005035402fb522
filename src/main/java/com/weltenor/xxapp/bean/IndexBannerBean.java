package com.weltenor.xxapp.bean;

/**
 * 功能：首页轮播图
 * <p>
 * One banner of IndexBean.bannerList. A banner points either at a program (programId set; joined
 * tells whether the user is in it) or, when programId is null, at an article (articleId).
 */
public class IndexBannerBean extends BaseBean {
    //图片地址（相对地址）
    private String imageUrl;
    //专题（项目）id，资讯轮播为 null
    private String programId;
    //用户是否已加入该专题
    private boolean joined;
    //资讯id
    private String articleId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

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

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
