package com.weltenor.xxapp.bean;

import java.util.List;

/**
 * 功能：课程/班级的测验和作业
 * <p>
 * Answer of onlineGroupTestHomeworkList: the tests and the homework of a course or class, each
 * with the user's completion. Either list may be null or empty, which hides its section.
 */
public class HomeWorkBean extends BaseBean {
    //测验列表
    private List<TestListBean> testList;
    //作业列表
    private List<HomeworkListBean> homeworkList;

    public List<TestListBean> getTestList() {
        return testList;
    }

    public void setTestList(List<TestListBean> testList) {
        this.testList = testList;
    }

    public List<HomeworkListBean> getHomeworkList() {
        return homeworkList;
    }

    public void setHomeworkList(List<HomeworkListBean> homeworkList) {
        this.homeworkList = homeworkList;
    }

    /**
     * One test; an unfinished test opens testUrl, a finished one testResUrl (both web pages).
     */
    public static class TestListBean {
        //测验名称
        private String testName;
        //是否已完成
        private boolean finished;
        //测验地址
        private String testUrl;
        //测验结果地址
        private String testResUrl;

        public String getTestName() {
            return testName;
        }

        public void setTestName(String testName) {
            this.testName = testName;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public String getTestUrl() {
            return testUrl;
        }

        public void setTestUrl(String testUrl) {
            this.testUrl = testUrl;
        }

        public String getTestResUrl() {
            return testResUrl;
        }

        public void setTestResUrl(String testResUrl) {
            this.testResUrl = testResUrl;
        }
    }

    /**
     * One homework; viewUrl is the web page opened for it, finished or not.
     */
    public static class HomeworkListBean {
        //作业名称
        private String homeworkName;
        //是否已完成
        private boolean finished;
        //作业地址
        private String viewUrl;

        public String getHomeworkName() {
            return homeworkName;
        }

        public void setHomeworkName(String homeworkName) {
            this.homeworkName = homeworkName;
        }

        public boolean isFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        public void setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
        }
    }
}
