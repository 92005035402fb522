/*
 * Groups five typed lists (the banner, like, TjCourse, TjNews and TjProgram entries) in one
 * BaseBean subclass so they travel together. Each getter returns the stored list itself, not a
 * copy, so changes a caller makes to it show through this bean.
 */
package com.weltenor.xxapp.bean;

import java.util.List;

public class IndexBean extends BaseBean {

    /**
     * Every list below starts null and stays null until its setter runs, so readers must check for
     * null before iterating.
     */
    private List<IndexBannerBean> bannerList;
    private List<IndexLikeBean> likeList;
    private List<IndexTjCourseBean> tjCourseList;
    private List<IndexTjNews> tjNewsList;
    private List<IndexTjProgram> tjProgramList;



    public List<IndexBannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<IndexBannerBean> bannerList) {
        this.bannerList = bannerList;
    }


    public List<IndexLikeBean> getLikeList() {
        return likeList;
    }

    public void setLikeList(List<IndexLikeBean> likeList) {
        this.likeList = likeList;
    }

    public List<IndexTjCourseBean> getTjCourseList() {
        return tjCourseList;
    }

    public void setTjCourseList(List<IndexTjCourseBean> tjCourseList) {
        this.tjCourseList = tjCourseList;
    }

    public List<IndexTjNews> getTjNewsList() {
        return tjNewsList;
    }

    public void setTjNewsList(List<IndexTjNews> tjNewsList) {
        this.tjNewsList = tjNewsList;
    }

    public List<IndexTjProgram> getTjProgramList() {
        return tjProgramList;
    }

    public void setTjProgramList(List<IndexTjProgram> tjProgramList) {
        this.tjProgramList = tjProgramList;
    }
}
