/*
 * Password change screen: three password fields are checked locally, then the old password, the
 * confirmation value and the current user id are sent to ModifyPassPresenter through ModifyPwd.
 * onCreate builds the views before it creates the presenter. initRequestBean fills
 * requestBeanData, which initData then passes on. The presenter reports success through resetData,
 * which closes the screen, and reports errors through addMes or fail, which show them as toasts.
 */
package com.weltenor.xxapp.activity.start;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.ModifyPassContract;
import com.weltenor.xxapp.presenterImpl.ModifyPassPresenter;
import com.weltenor.xxapp.widget.TopBar;

public class ModifyPassActivity extends BaseActivity implements ModifyPassContract.ModifyPassView {

    @BindView(R.id.topbar)
    TopBar topbar;

    @BindView(R.id.modify_secret_old)
    EditText modify_secret_old;
    @BindView(R.id.modify_secret_new1)
    EditText modify_secret_new1;
    @BindView(R.id.modify_secret_new2)
    EditText modify_secret_new2;

    /**
     * Bound to modify_btn by the view binder; the View argument is not used.
     */
    @OnClick(R.id.modify_btn)
    public void modifyBtn(View view){
        initData();

    }

    /**
     * Replaced with a new RequestBean on every submit that passes validation.
     */
    private RequestBean requestBeanData;
    private ModifyPassContract.ModifyPassPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.login_modify_pass;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        presenter=new ModifyPassPresenter(this);

    }

    @Override
    public void initView() {
        topbar.setTitle("修改密码");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 验证密码
     * **/
    private void initData() {
        String oldPassword = modify_secret_old.getText().toString();
        String newPassword1 = modify_secret_new1.getText().toString();
        String newPassword2 = modify_secret_new2.getText().toString();
        if (TextUtils.isEmpty(oldPassword)){
            Toast.makeText(ModifyPassActivity.this,"请输入旧密码!",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(newPassword1)){
            Toast.makeText(ModifyPassActivity.this,"请输入新密码!",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(newPassword2)){
            Toast.makeText(ModifyPassActivity.this,"请再次输入密码!",Toast.LENGTH_SHORT).show();
        }else if (newPassword2.length()<6){
            Toast.makeText(ModifyPassActivity.this,"密码长度过短!",Toast.LENGTH_SHORT).show();
        }else if(!newPassword1.equals(newPassword2)){
                Toast.makeText(ModifyPassActivity.this,"两次密码不一样!",Toast.LENGTH_SHORT).show();
        }else{
            initRequestBean();
            presenter.ModifyPwd(requestBeanData,true);
        }
    }

    private void initRequestBean() {
        requestBeanData=new RequestBean();
        // getUserid() comes from BaseActivity; calling toString on it throws if it returns null.
        requestBeanData.addParams("userId",getUserid().toString());
        requestBeanData.addParams("password", modify_secret_old.getText().toString());
        // The confirmation field is sent, and by the time this runs it equals the first
        // new-password field.
        requestBeanData.addParams("newPassword", modify_secret_new2.getText().toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }



    @Override
    public void setData(UserBean datas, boolean isShowLoading) {

    }

    /**
     * Success path for the change: the returned data is not read and the screen closes.
     */
    @Override
    public void resetData(UserBean data, boolean isUpUI) {
        finish();
    }

    @Override
    public void addMes(String falseMsg) {
        // Concatenating with "" shows "null" rather than passing a null message to the toast.
        Toast.makeText(ModifyPassActivity.this,""+falseMsg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setPresenter(ModifyPassContract.ModifyPassPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        Toast.makeText(ModifyPassActivity.this,""+msg,Toast.LENGTH_SHORT).show();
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
