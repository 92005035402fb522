/*
 * Declares the class-list contract. ClassPresenter has four calls, each taking a RequestBean and a
 * progress-bar flag. ClassView has four setters, one each for a ZhuntiDetailBean, a
 * ProjectClassBean list, a ClazzBean and an AreaBean list.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.AreaBean;
import com.weltenor.xxapp.bean.ProjectClassBean;
import com.weltenor.xxapp.bean.ClazzBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;

import java.util.List;

public interface TitleDetailClassListContract {
    interface ClassPresenter extends BasePresenter {
        void loadTitleDetailData(RequestBean tenant, boolean hasProgressBar);
        void loadClassListData(RequestBean tenant, boolean hasProgressBar);
        void selClass(RequestBean tenant, boolean hasProgressBar);
        void loadAreaData(RequestBean tenant, boolean hasProgressBar);
    }
    interface ClassView extends BaseView<ClassPresenter> {
        /**
         * setData is overloaded on ZhuntiDetailBean and on a List of ProjectClassBean, so a call
         * with a bare null first argument is ambiguous and will not compile unless the null is
         * cast.
         */
        void setData(ZhuntiDetailBean data, boolean isRefresh);
        void setData(List<ProjectClassBean> list, boolean isRefresh);
        /**
         * Takes a whole ClazzBean with the refresh flag, not just an id value.
         */
        void setClassId(ClazzBean data, boolean isRefresh);
        void setAreaData(List<AreaBean> list, boolean isRefresh);
    }
}
