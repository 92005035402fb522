/*
 * Screen that collects an account and password, sends them with the thirdType and thirdMark values
 * from the launching Intent to LoginThirdPresenter through BindIn, and on success hands the typed
 * credentials back to the caller. onCreate must build the views through initView before it creates
 * the presenter. loginBtn validates the input before initRequestBean fills requestBeanBind, which
 * is then passed to the presenter. The presenter reports back through setData, addFalseMsg and the
 * progress callbacks.
 */
package com.weltenor.xxapp.activity.start;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginThirdContract;
import com.weltenor.xxapp.presenterImpl.LoginThirdPresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

public class LoginThirdActivity extends BaseActivity implements LoginThirdContract.LoginThirdView{

    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.login_phone)
    TextView login_phone;
    @BindView(R.id.login_secret)
    TextView login_secret;
    /**
     * Click handler wired to login_btn by the view binder; it only delegates, so the validation
     * lives in one private method.
     */
    @OnClick(R.id.login_btn)
    public void login_btn(){
        loginBtn();
    }

    /**
     * Created in onCreate rather than received through setPresenter, whose body is empty.
     */
    private LoginThirdContract.LoginThirdPresenter presenter;
    /**
     * Rebuilt on every valid submit, so each request carries the current text of the fields.
     */
    private RequestBean requestBeanBind;

    @Override
    public int getLayoutId() {
        return R.layout.login_third;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        presenter=new LoginThirdPresenter(this);

    }

    @Override
    public void initView() {
        topbar.setTitle("绑定账号");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void setPresenter(LoginThirdContract.LoginThirdPresenter presenter) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    /**
     * Checks the account first, then the password, and stops at the first empty field with a
     * toast. Only when both are non-empty is a request sent, with true as the second BindIn
     * argument.
     */
    private void loginBtn() {
        String telephone=login_phone.getText().toString();
        String password=login_secret.getText().toString();
        if(TextUtils.isEmpty(telephone)){
            ToastUtil.showToast(activity,"请输入账号!");
        }else if(TextUtils.isEmpty(password)){
            ToastUtil.showToast(activity,"请输入密码!");
        }else{
            initRequestBean();
            presenter.BindIn(requestBeanBind,true);
        }

    }

    /**
     * 绑定账号参数
     * **/
    private RequestBean initRequestBean()  {
        requestBeanBind=new RequestBean();
        requestBeanBind.addParams("username",login_phone.getText().toString());
        requestBeanBind.addParams("password",login_secret.getText().toString());
        // getStringExtra returns null when the launching Intent lacks the extra, so in that case
        // the value passed here is null.
        requestBeanBind.addParams("thirdType",getIntent().getStringExtra("thirdType"));
        requestBeanBind.addParams("thirdMark",getIntent().getStringExtra("thirdMark"));

        return requestBeanBind;
    }


    /**
     * Success callback: the returned UserBean is not read. The text fields are read again and
     * returned under result code 1, so the caller gets exactly what the user typed, and then the
     * screen closes.
     */
    @Override
    public void setData(UserBean datas, boolean isShouLoadingUI) {
        Intent intent=new Intent();
        intent.putExtra("username",login_phone.getText().toString());
        intent.putExtra("password",login_secret.getText().toString());
        setResult(1,intent);
        finish();
    }

    @Override
    public void addFalseMsg(String FalseMsg) {
        // Prefixing an empty string turns a null message into the text "null" rather than passing
        // null to the toast.
        ToastUtil.showToast(activity,""+FalseMsg);
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        showProgressDialog(null);
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

}
