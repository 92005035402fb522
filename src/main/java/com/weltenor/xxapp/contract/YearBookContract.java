/*
 * Pairs a presenter whose loadYearBook takes a RequestBean with a view. The view's setData gets
 * the whole list of YearBookBean at once, with no paging flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.YearBookBean;

import java.util.List;

public class YearBookContract {
    public interface YearBookView extends BaseView<YearBookPresenter> {

        void setData(List<YearBookBean> data);
    }

    public interface YearBookPresenter extends BasePresenter {
        //加载数据
        void loadYearBook(RequestBean bean);

    }
}
