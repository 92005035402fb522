/*
 * Confirms a PC login from the phone. The screen takes a randcode from the launching Intent. When
 * the login button is pressed, it sends that code with the signed-in user's name through a
 * PcLoginPresenter. The presenter answers through setData on success, which toasts the message and
 * closes the screen. On failure it calls fail, which only toasts, so the user can retry or cancel.
 */
package com.weltenor.xxapp.activity.find;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.PcLoginContract;
import com.weltenor.xxapp.presenterImpl.PcLoginPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

public class PCLoginActivity extends BaseActivity implements PcLoginContract.PcLoginView {

    @BindView(R.id.topbar)
    TopBar topbar;

    private PcLoginContract.PcLoginPresenter presenter;
    private RequestBean requestBean;
    /**
     * Replaced in onCreate by the Intent extra. getStringExtra returns null when the extra is
     * absent, so the empty default lasts only until then.
     */
    String randcode = "";

    @OnClick(R.id.btn_login)
    public void login() {
        initRequestBean();
        // A new presenter is built on each press and bound to this view, so its results come back
        // through setData or fail.
        presenter = new PcLoginPresenter(this);
        presenter.pclogin(requestBean, true);
    }
    @OnClick(R.id.btn_cannel)
    public void cannel() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_pclogin;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        randcode = getIntent().getStringExtra("randcode");
    }

    private void initRequestBean() {
        requestBean = new RequestBean();
        // The user name comes from the application's stored user info at click time, not at screen
        // creation.
        requestBean.addParams("username", MainApplication.getInstance().getUserInfo().getUserName());
        requestBean.addParams("randcode", randcode);
    }

    @Override
    public void initView() {
        topbar.setTitle("扫描登录");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setPresenter(PcLoginContract.PcLoginPresenter presenter) {

    }

    @Override
    public void setData(String message) {
        ToastUtil.showToast(activity, message);
        finish();
    }

    @Override
    public void fail(String errorCause) {
        ToastUtil.showToast(activity, errorCause);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

}
