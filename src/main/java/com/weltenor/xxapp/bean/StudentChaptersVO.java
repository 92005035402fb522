/*
 * Describes one chapter for a student: learning progress, resource links and a list of child
 * chapters of the same type, so chapters form a tree. The copy constructor builds a new node from
 * an existing one, copying the scalar fields and giving the copy its own lists. The no-arg
 * constructor leaves both lists null. Everything else is plain getters and setters, and the list
 * getters return the stored list itself.
 */
package com.weltenor.xxapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：获取的章节信息
 */

public class StudentChaptersVO implements Serializable{
    /**
     * chapterId is a String while parentChapterId is a long, so matching a child to its parent
     * needs a conversion between the two types.
     */
    private String chapterId;
    /**
     * chapterOrder, chapterDesc, resourceUrl and sfpDesc start as empty strings rather than null
     * under the no-arg constructor, but the copy constructor overwrites them with whatever the
     * source holds, including null.
     */
    private String chapterOrder="";
    private String chapterName;
    private int chapterType;
    private int breakPoint;
    private long learnTime;
    private long parentChapterId;
    private long mobileLearnTime;// 按照秒算
    private long lastLearnTime;// 按照毫秒算

    private String chapterDesc="";
    private String resourceUrl="";
    private String sfpDesc="";

    private float learnCoverRate = 0;// 完成度

    /**
     * childs is null after the no-arg constructor until setChilds is called, so callers iterating
     * getChilds must check for null; the copy constructor never leaves it null.
     */
    private List<StudentChaptersVO> childs;


    /**
     * Needs a non-null source, since the first step calls getPptImgList on it. Both lists are new
     * ArrayLists filled with the source's elements, so adding or removing items in the copy leaves
     * the source's lists unchanged. The child StudentChaptersVO objects are shared, not cloned, so
     * editing a child through either node affects both. A null list on the source becomes an empty
     * list here.
     */
    public StudentChaptersVO(StudentChaptersVO tempStudentChaptersVO){
        this.pptImgList = new ArrayList<>();
        if(tempStudentChaptersVO.getPptImgList()!=null){
            this.pptImgList.addAll(tempStudentChaptersVO.getPptImgList());
        }
        this.childs=new ArrayList<>();
        if(tempStudentChaptersVO.getChilds()!=null){
            this.childs.addAll(tempStudentChaptersVO.getChilds());
        }
        this.chapterId =  tempStudentChaptersVO.chapterId;
        this.chapterName =  tempStudentChaptersVO.chapterName;
        this.chapterType =  tempStudentChaptersVO.chapterType;
        this.chapterOrder =  tempStudentChaptersVO.chapterOrder;
        this.breakPoint =  tempStudentChaptersVO.breakPoint;
        this.learnTime =  tempStudentChaptersVO.learnTime;
        this.parentChapterId =  tempStudentChaptersVO.parentChapterId;
        this.mobileLearnTime = tempStudentChaptersVO.mobileLearnTime;
        this.lastLearnTime = tempStudentChaptersVO.lastLearnTime;

        this.chapterDesc=  tempStudentChaptersVO.chapterDesc;
        this.resourceUrl=  tempStudentChaptersVO.resourceUrl;
        this.sfpDesc=  tempStudentChaptersVO.sfpDesc;

        this.learnCoverRate=  tempStudentChaptersVO.learnCoverRate;
        this.htmlUrl=  tempStudentChaptersVO.htmlUrl;
        this.pptVideoIndex=  tempStudentChaptersVO.pptVideoIndex;
        this.pptVideoUrl=  tempStudentChaptersVO.pptVideoUrl;
        this.resType =  tempStudentChaptersVO.resType;
        this.mobileHtmlUrl =  tempStudentChaptersVO.mobileHtmlUrl;
    }

    /**
     * Leaves pptImgList and childs null and keeps the declared defaults for the other fields.
     */
    public StudentChaptersVO(){

    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public int getChapterType() {
        return chapterType;
    }

    public void setChapterType(int chapterType) {
        this.chapterType = chapterType;
    }

    public int getBreakPoint() {
        return breakPoint;
    }

    public void setBreakPoint(int breakPoint) {
        this.breakPoint = breakPoint;
    }

    public long getParentChapterId() {
        return parentChapterId;
    }

    public void setParentChapterId(long parentChapterId) {
        this.parentChapterId = parentChapterId;
    }

    public void setLearnTime(long learnTime) {
        this.learnTime = learnTime;
    }

    public long getLearnTime() {
        return learnTime;
    }

    public void setMobileLearnTime(long mobileLearnTime) {
        this.mobileLearnTime = mobileLearnTime;
    }

    public long getMobileLearnTime(){
        return mobileLearnTime;
    }

    public void setLastLearnTime(long lastLearnTime) {
        this.lastLearnTime = lastLearnTime;
    }

    public long getLastLearnTime(){
        return lastLearnTime;
    }

    /**
     * Returns the stored list itself, so changes made through the result alter this node's
     * children.
     */
    public List<StudentChaptersVO> getChilds() {
        return childs;
    }

    /**
     * Stores the passed list as given; passing null brings back the state in which getChilds
     * returns null.
     */
    public void setChilds(List<StudentChaptersVO> childs) {
        this.childs = childs;
    }

    public String getChapterDesc() {
        return chapterDesc;
    }

    public void setChapterDesc(String chapterDesc) {
        this.chapterDesc = chapterDesc;
    }

    public String getSfpDesc() {
        return sfpDesc;
    }

    public void setSfpDesc(String sfpDesc) {
        this.sfpDesc = sfpDesc;
    }

    public String getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(String chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public float getLearnCoverRate() {
        return learnCoverRate;
    }

    public void setLearnCoverRate(float learnCoverRate) {
        this.learnCoverRate = learnCoverRate;
    }

    public String getResourceUrl() {
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    private String htmlUrl;
    public String getHtmlUrl() {
        return htmlUrl;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    private String pptVideoIndex;//音频播放的索引
    public String getPptVideoIndex() {
        return pptVideoIndex;
    }

    public void setPptVideoIndex(String pptVideoIndex) {
        this.pptVideoIndex = pptVideoIndex;
    }

    private String pptVideoUrl;//存放 理论课视频路径
    public String getPptVideoUrl() {
        return pptVideoUrl;
    }

    public void setPptVideoUrl(String pptVideoUrl) {
        this.pptVideoUrl = pptVideoUrl;
    }

    private String resType;
    public String getResType() {
        return resType;
    }

    public void setResType(String resType) {
        this.resType = resType;
    }

    private List<String> pptImgList;
    /**
     * Like getChilds, this returns the stored list, which is null after the no-arg constructor
     * unless setPptImgList has been called.
     */
    public List<String> getPptImgList(){
        return pptImgList;
    }

    public void setPptImgList(List<String> pptImgList){
        this.pptImgList=pptImgList;
    }

    private String mobileHtmlUrl;
    public String getMobileHtmlUrl() {
        return mobileHtmlUrl;
    }

    public void setMobileHtmlUrl(String mobileHtmlUrl) {
        this.mobileHtmlUrl = mobileHtmlUrl;
    }
}
