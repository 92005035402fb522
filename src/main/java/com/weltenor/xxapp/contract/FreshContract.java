/*
 * Pairs a fresh view that receives CircleFreshBean lists with a presenter whose loadFresh takes
 * only a RequestBean, with no isRefreshData flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.CircleFreshBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public class FreshContract {
    public interface FreshView extends BaseView<FreshPresenter>{
        void setData(List<CircleFreshBean> freshBeans);
    }
    public interface FreshPresenter extends BasePresenter{
        void loadFresh(RequestBean requestBean);
    }
}
