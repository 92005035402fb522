/*
 * Pairs a presenter whose loadMyGroupClass takes only a RequestBean with a view whose setData
 * takes one MyGroupCourseDataBean rather than a list.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.RequestBean;

public class MyGroupClassContract {
    public interface MyGroupClassPresenter extends BasePresenter {
        void loadMyGroupClass(RequestBean tenant);
    }
    public interface MyGroupClassView extends BaseView<MyGroupClassPresenter> {
        void setData(MyGroupCourseDataBean data);
    }
}
