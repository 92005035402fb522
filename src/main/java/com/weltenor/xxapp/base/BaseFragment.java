/*
 * Base class for the app's fragments. It keeps the host activity in the field activity from
 * onAttach on, so subclasses can use it in onCreateView, and offers one lazily created progress
 * dialog, as BaseActivity does for screens.
 */
package com.weltenor.xxapp.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.support.v4.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected Activity activity;
    private ProgressDialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    /***
     * 显示进度对话框，无信息默认提示
     */
    public void showProgressDialog(String msg) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
        }
        progressDialog.setMessage(msg != null && !"".equals(msg) ? msg : "加载中……");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /***
     * 关闭进度对话框
     */
    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
