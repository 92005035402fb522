/*
 * Pairs KaoPinPresenter, whose loadKaoPin takes a RequestBean with no progress-bar flag, with
 * KaoPinView, whose setData accepts a single KaoPinBiaoZhuanBean.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.KaoPinBiaoZhuanBean;
import com.weltenor.xxapp.bean.RequestBean;

public class KaoPinBiaoZhunContract {
    public interface KaoPinPresenter extends BasePresenter {
        void loadKaoPin(RequestBean tenant);
    }
    public interface KaoPinView extends BaseView<KaoPinPresenter> {
        void setData(KaoPinBiaoZhuanBean data);
    }
}
