package com.weltenor.xxapp.bean;

import java.util.List;

/**
 * 功能：学习中心推送（签到状态、学习提醒、头条）
 * <p>
 * Answer of userStudyCenterList. The headline list uses MyClassDetailBean.HotNoticeBean, the same
 * news record as the class notices; its rows are passed on as Serializable extras ("newsbean").
 */
public class LearnTuisongBean extends BaseBean {
    //今日是否已签到
    private boolean hasSign;
    //签到描述，如"已连续签到3天"
    private String signDesc;
    //学习提醒
    private List<StudyMessageListBean> studyMessageList;
    //头条资讯
    private List<MyClassDetailBean.HotNoticeBean> newsList;

    public boolean isHasSign() {
        return hasSign;
    }

    public void setHasSign(boolean hasSign) {
        this.hasSign = hasSign;
    }

    public String getSignDesc() {
        return signDesc;
    }

    public void setSignDesc(String signDesc) {
        this.signDesc = signDesc;
    }

    public List<StudyMessageListBean> getStudyMessageList() {
        return studyMessageList;
    }

    public void setStudyMessageList(List<StudyMessageListBean> studyMessageList) {
        this.studyMessageList = studyMessageList;
    }

    public List<MyClassDetailBean.HotNoticeBean> getNewsList() {
        return newsList;
    }

    public void setNewsList(List<MyClassDetailBean.HotNoticeBean> newsList) {
        this.newsList = newsList;
    }

    /**
     * One study reminder. msgType is "course", "clazz", "program" or "test" and is compared without
     * a null check; msgId is the id of that object. A class reminder also carries clazzType (1
     * online, else face-to-face), a test reminder the test page's url.
     */
    public static class StudyMessageListBean {
        //提醒类型
        private String msgType;
        //对象id
        private String msgId;
        //提醒标题
        private String title;
        //班级类型：1 远程，其他 线下
        private int clazzType;
        //测验地址
        private String url;

        public int getClazzType() {
            return clazzType;
        }

        public void setClazzType(int clazzType) {
            this.clazzType = clazzType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
