/*
 * Fetches system configuration entries from a separate config service and looks for an entry whose
 * code is "apk_version_err". If that entry is present, the presenter shows a version update popup
 * instead of passing the list on. A successful reply with the entry gives an optional update that
 * can still fall through to setData. A failed reply with the entry forces the update. The view
 * must be an Activity, because update() casts it to one in order to build and anchor the popup.
 */
package com.weltenor.xxapp.presenterImpl;

import android.app.Activity;

import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.SysConfigBean;
import com.weltenor.xxapp.contract.SysConfigContract;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.popupview.PopupWindowListener;
import com.weltenor.xxapp.widget.popupview.VersionUpdatePopupWindow;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class SysConfigPresenter implements SysConfigContract.SysConfigPresenter {
    /**
     * update() casts this field to Activity, so a view that is not an Activity raises
     * ClassCastException when a version entry is found.
     */
    SysConfigContract.SysConfigView sysConfigpView;
    private CompositeSubscription mSubscriptions;

    public SysConfigPresenter(SysConfigContract.SysConfigView sysConfigpView) {
        this.sysConfigpView = sysConfigpView;
        mSubscriptions = new CompositeSubscription();
    }

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {
        mSubscriptions.clear();
    }
    @Override
    public void loadData(RequestBean requestBean, boolean isShouLoadingUI) {
        if (isShouLoadingUI) {
            sysConfigpView.showProgress();
        }
        // Cancels any earlier config request before starting a new one, so only the latest reply
        // is handled.
        mSubscriptions.clear();
        Subscription subscription = ApiManager.getSysConfigApiService().sysConfig(requestBean.getParams())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseData<List<SysConfigBean>>>() {
                    @Override
                    public void call(ResponseData<List<SysConfigBean>> listResponseData) {
                        if (listResponseData.isSuccess()) {
                            /**
                             * 系统版本检测
                             */
                            SysConfigBean rs = null;
                            // The loop does not stop at the first match, so the last
                            // "apk_version_err" entry wins. For example, with entries [a,
                            // apk_version_err, b, apk_version_err], rs is the fourth entry.
                            if (listResponseData.getData() != null) {
                                for (SysConfigBean it : listResponseData.getData()) {
                                    if ("apk_version_err".equals(it.getConfigCode())) {
                                        rs = it;
                                    }
                                }
                            }

                            // With no version entry, a non-empty list goes to setData and an empty
                            // or null list goes to noData.
                            if (rs == null) {
                                if (listResponseData.getData() != null && listResponseData.getData().size() > 0) {
                                    sysConfigpView.setData(listResponseData.getData(), isShouLoadingUI);
                                } else {
                                    sysConfigpView.noData();
                                }
                            } else {
                                // The full list is passed along so the popup can still deliver it
                                // to setData if the user dismisses the update.
                                update(false, rs, listResponseData.getData());
                            }

                        } else {
                            // A failed reply that still carries a version entry triggers a forced
                            // update with no list. Otherwise the server message is sent to fail.
                            if(listResponseData.getData() != null && listResponseData.getData().size() >0) {
                                SysConfigBean rs = null;
                                for (SysConfigBean it : listResponseData.getData()) {
                                    if ("apk_version_err".equals(it.getConfigCode())) {
                                        rs = it;
                                    }
                                }

                                if (rs != null) {
                                    update(true, rs, null);
                                } else
                                    sysConfigpView.fail(listResponseData.getMessage());
                            }else
                                sysConfigpView.fail(listResponseData.getMessage());
                        }

                        // This runs after every reply, while the popup opened by update() may
                        // still be on screen.
                        sysConfigpView.hideProgress();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ExceptionUtil.exception(UIUtils.getContext(),throwable);
                        if (isShouLoadingUI) {
                            sysConfigpView.hideProgress();
                        }
                        sysConfigpView.noData();
                    }
                });
        mSubscriptions.add(subscription);
    }

    /**
     * Shows the update popup anchored on the activity's decor view. The listener decides what the
     * view sees after the user answers.
     */
    private void update(boolean isForce, SysConfigBean verCfg, final List<SysConfigBean> listCfg) {
        final boolean isForced = isForce;
        PopupWindowListener listener = new PopupWindowListener() {
            @Override
            public void OnItemClickListener(Object object) {
                // Boolean.valueOf gives true only for the text "true", ignoring case. Any other
                // text, such as "false" or "cancel", counts as not confirmed.
                boolean isConfirm = Boolean.valueOf(object.toString());

                // When the update is forced or the user confirms, fail(null) is called. Only a
                // dismissed optional update goes on to show the config list.
                if (isForced) {
                    sysConfigpView.fail(null);
                } else if (isConfirm) {
                    sysConfigpView.fail(null);
                } else {
                    // listCfg is null on the forced path, but that path never reaches this branch.
                    if (listCfg != null && listCfg.size() > 0) {
                        sysConfigpView.setData(listCfg, false);
                    } else {
                        sysConfigpView.noData();
                    }
                }

            }
        };
        VersionUpdatePopupWindow popupWindow = new VersionUpdatePopupWindow((Activity) sysConfigpView, listener,
                verCfg.getConfigName(), verCfg.getConfigValue(), isForced);
        popupWindow.showPopupWindow(((Activity) sysConfigpView).getWindow().getDecorView());
    }

}
