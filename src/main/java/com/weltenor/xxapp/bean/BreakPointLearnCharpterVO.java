package com.weltenor.xxapp.bean;

import java.io.Serializable;

/**
 * 功能：课程的断点学习章节（最近学习的章节）
 * <p>
 * Sits inside CourseDetailBean, which is put into Bundles, so it is Serializable too. chapterId is
 * compared with StudentChaptersVO.getChapterId().
 */
public class BreakPointLearnCharpterVO implements Serializable {
    //章节id
    private String chapterId;

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
