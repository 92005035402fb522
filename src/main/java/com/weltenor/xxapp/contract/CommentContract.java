/*
 * Pairs a comment view with its presenter. The presenter can fetch comments or commit one; the
 * view takes a CommentBean list through setData and a result string through returnCommitData.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CommentBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface CommentContract {
    interface CommentView extends BaseView<CommentPresenter> {
        void setData(List<CommentBean> dataList, boolean isRefreshData);
        void returnCommitData(String result,boolean isRefreshData);
    }

    interface CommentPresenter extends BasePresenter {
        void getData(RequestBean requestBean, boolean isRefreshData);
        void commitCommentData(RequestBean requestBean, boolean isRefreshData);

    }
}
