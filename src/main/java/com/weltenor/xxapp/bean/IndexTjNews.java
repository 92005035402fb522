package com.weltenor.xxapp.bean;

/**
 * 功能：首页推荐资讯
 * <p>
 * One article of IndexBean.tjNewsList; newsId is passed on as the "id" extra. newPubDate is shown
 * as given.
 */
public class IndexTjNews extends BaseBean {
    //资讯id
    private String newsId;
    //资讯配图（相对地址）
    private String newsIcon;
    //资讯标题
    private String newsTitle;
    //发布时间
    private String newPubDate;

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getNewsIcon() {
        return newsIcon;
    }

    public void setNewsIcon(String newsIcon) {
        this.newsIcon = newsIcon;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public String getNewPubDate() {
        return newPubDate;
    }

    public void setNewPubDate(String newPubDate) {
        this.newPubDate = newPubDate;
    }
}
