/*
 * Pairs a presenter whose loadQiandaoRecord takes only a RequestBean with a view whose setData
 * takes a list of QiandaoBean, with no refresh flag.
 */
package com.weltenor.xxapp.contract;

import com.weltenor.xxapp.base.BasePresenter;
import com.weltenor.xxapp.base.BaseView;
import com.weltenor.xxapp.bean.QiandaoBean;
import com.weltenor.xxapp.bean.RequestBean;

import java.util.List;

public class QiandaoRecordContract {
    public interface QiandaoRecordPresenter extends BasePresenter {
        void loadQiandaoRecord(RequestBean tenant);
    }
    public interface QiandaoRecordView extends BaseView<QiandaoRecordPresenter> {
        void setData(List<QiandaoBean> list);
    }
}
