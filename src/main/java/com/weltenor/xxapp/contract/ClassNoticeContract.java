/*
 * Pairs a class notice view that receives ClassNoticeBean lists with a presenter whose
 * loadClassNotice takes a RequestBean and isRefreshData.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.ClassNoticeBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

/**
 * A class rather than an interface holds the pair; member interfaces are implicitly static, so
 * they are used as ClassNoticeContract.ClassNoticeView without any instance.
 */
public class ClassNoticeContract {
    public interface ClassNoticeView extends BaseView<ClassNoticePresenter>{
        void setData(List<ClassNoticeBean> dataList,boolean isRefreshData);
    }
    public interface ClassNoticePresenter extends BasePresenter{
        void loadClassNotice(RequestBean requestBean, boolean isRefreshData);;

    }
}
