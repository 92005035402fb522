/*
 * Pairs a presenter whose loadZuoyeCeshi takes a RequestBean with a view. The view gets the
 * resulting HomeWorkBean through its single setData.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.HomeWorkBean;
import com.weltenor.xxapp.bean.RequestBean;

public class ZuoyeCeshiContract {

    public interface ZuoyeCeshiView  extends BaseView<ZuoyeCeshiPresenter> {

        void setData(HomeWorkBean bean);

    }

    public interface ZuoyeCeshiPresenter extends BasePresenter {
        //加载数据
        void loadZuoyeCeshi(RequestBean bean);
    }
    
}
