/*
 * Pairs a presenter and a view. The presenter's loadZhauntidata and qiandao each take a
 * RequestBean. The view gets the ZhuntiDetailBean through setData and the boolean qiandao outcome
 * through setQiandaoResult.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;

public class ZhuanTiDetailContract {
    public interface ZhuantiDetailView extends BaseView<ZhuantiDetailPresenter> {

        void setData(ZhuntiDetailBean bean);

        void setQiandaoResult(boolean result);

    }

    public interface ZhuantiDetailPresenter extends BasePresenter {
        //加载数据
        void loadZhauntidata(RequestBean bean);

        void qiandao(RequestBean bean);
    }
}
