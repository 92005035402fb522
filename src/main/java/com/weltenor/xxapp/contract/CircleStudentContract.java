/*
 * Pairs a student group view that receives a YearBookBean list with a presenter whose getData
 * takes a RequestBean and isRefreshData.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public interface CircleStudentContract {
    interface StudentGroupView extends BaseView<StudentGroupPresenter> {
        void setData(List<YearBookBean> dataList, boolean isRefreshData);
    }
    interface StudentGroupPresenter extends BasePresenter {
        void getData(RequestBean requestBean, boolean isRefreshData);
    }
}
