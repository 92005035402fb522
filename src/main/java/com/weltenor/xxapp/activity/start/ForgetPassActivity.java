/*
 * Drives a two-step password reset screen: the user first requests a verification code for a phone
 * number, then submits that code with a new password. Clicking part1 swaps the first panel for the
 * second. Each button validates the text fields locally, builds a RequestBean and calls the
 * presenter. The presenter answers through the view methods: addMes starts a 60-second countdown
 * that locks the code button, resetData closes the screen, and fail shows the error.
 */
package com.weltenor.xxapp.activity.start;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.ForgetPassContract;
import com.weltenor.xxapp.presenterImpl.ForgetPassPresenter;
import com.weltenor.xxapp.widget.TopBar;

public class ForgetPassActivity extends BaseActivity implements ForgetPassContract.ForgetPassView {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.part0)
    LinearLayout part0;
    @BindView(R.id.part1)
    RelativeLayout part1;
    @BindView(R.id.part2)
    LinearLayout part2;
    @BindView(R.id.recover_phone)
    EditText recoverPhone;
    @BindView(R.id.recover_code)
    EditText recoverCode;
    @BindView(R.id.recover_code_get)
    Button validBtn;
    @BindView(R.id.recover_secret)
    EditText recoverSecret;
    @BindView(R.id.recover_secret_again)
    EditText recoverSecretAgain;

    /**
     * Rebuilt from the current field text right before each request, so a retry always sends the
     * latest input.
     */
    private RequestBean requestBeanCode,requestBeanData;
    /**
     * Created once in onCreate and reused for every code request; onDestroy cancels it so no tick
     * touches validBtn after the screen is gone.
     */
    private TimeDown timeDown;
    private ForgetPassContract.ForgetPassPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.login_forget_pass;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses topbar, so the views must already be bound when super.onCreate returns.
        initView();
        // 60,000 ms in total with a tick every 1,000 ms, giving about sixty once-a-second updates
        // of the code button.
        timeDown = new TimeDown(60*1000,1000);
        presenter = new ForgetPassPresenter(this);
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
    protected void onDestroy() {
        // Canceled before super.onDestroy so no pending tick runs against the destroyed views.
        if (timeDown != null) {
            timeDown.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        topbar.setTitle("忘记密码");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The phone check only rejects empty input or fewer than 11 characters, so a 12-character
     * entry passes; valid input sends a code request carrying only the phone number.
     */
    private void codeBtn(){
        String telephone = recoverPhone.getText().toString();
        if (TextUtils.isEmpty(telephone)) {
            Toast.makeText(ForgetPassActivity.this, "请输入手机号!", Toast.LENGTH_SHORT).show();
        } else if (telephone.length() < 11) {
            Toast.makeText(ForgetPassActivity.this, "手机号位数有误!", Toast.LENGTH_SHORT).show();
        }else {
            initRequestBean1();
            presenter.sendValidcode(requestBeanCode, true);
        }
    }

    private void initData() {
        String tel = recoverPhone.getText().toString();
        String code = recoverCode.getText().toString();
        String newPassword1 = recoverSecret.getText().toString();
        String newPassword2 = recoverSecretAgain.getText().toString();
        // Checks run in order and stop at the first failure, so one click shows one toast; for
        // example, a 10-digit phone with an empty code reports only the phone length.
        if (TextUtils.isEmpty(tel)) {
            Toast.makeText(ForgetPassActivity.this, "请输入手机号!", Toast.LENGTH_SHORT).show();
        } else if (tel.length() < 11) {
            Toast.makeText(ForgetPassActivity.this, "手机号位数有误!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(ForgetPassActivity.this, "请输入验证码!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(code)) {
            Toast.makeText(ForgetPassActivity.this, "验证码为空!", Toast.LENGTH_SHORT).show();
        } else if (code.length() < 4) {
            Toast.makeText(ForgetPassActivity.this, "验证码位数有误!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newPassword1)) {
            Toast.makeText(ForgetPassActivity.this, "请输入密码!", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(newPassword2)) {
            Toast.makeText(ForgetPassActivity.this, "请再次输入密码!", Toast.LENGTH_SHORT).show();
        } else if(!(newPassword1).equals(newPassword2)) {
            Toast.makeText(ForgetPassActivity.this, "两次密码不一样!", Toast.LENGTH_SHORT).show();
        }else {
            initRequestBean2();
            presenter.resetPwd(requestBeanData, true);
        }
    }

    private void initRequestBean1() {
        requestBeanCode = new RequestBean();
        requestBeanCode.addParams("telphone",recoverPhone.getText().toString());
    }
    /**
     * Parameter keys are telphone, validCode and newPwd; the confirmation field is not included.
     */
    private void initRequestBean2() {
        requestBeanData = new RequestBean();
        requestBeanData.addParams("telphone",recoverPhone.getText().toString());
        requestBeanData.addParams("validCode",recoverCode.getText().toString());
        requestBeanData.addParams("newPwd",recoverSecret.getText().toString());
    }

    @OnClick(R.id.part1)
    public  void part1(){
        // Switches panels one way only; nothing in this class shows part0 again.
        part0.setVisibility(View.GONE);
        part2.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.recover_code_get)
    public void getRecoverNum(View view){
        codeBtn();
    }

    @OnClick(R.id.recover_btn)
    public void recoverBtn(View view){
        initData();
    }

    @Override
    public void setData(String datas, boolean more) {

    }

    @Override
    public void resetData(String datas, boolean more) {
        // Finishes the activity whatever datas holds.
        finish();
    }

    @Override
    public void addMes(String msg) {
        // Concatenating with an empty string turns a null message into the text null; the
        // countdown then starts and locks the code button until it finishes.
        Toast.makeText(this, ""+msg, Toast.LENGTH_SHORT).show();
        timeDown.start();
    }

    /**
     * Ignores its argument; the presenter in use is the one built in onCreate.
     */
    @Override
    public void setPresenter(ForgetPassContract.ForgetPassPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        // fail does not start the countdown itself, so it leaves the code button as it was.
        Toast.makeText(this, ""+msg, Toast.LENGTH_SHORT).show();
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



    /**
     * Locks and relabels validBtn while counting; onFinish makes the button clickable again with
     * the retry label.
     */
    class TimeDown extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to { start()} until the countdown is done and
         *                          {onFinish()} is called.
         *
         * @param countDownInterval The interval along the way to receive
         *                          callbacks.
         */
        public TimeDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            validBtn.setText("重新获取");
            validBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Clickability is cleared on every tick, so the button stays locked for the whole
            // count. Integer division shows whole seconds: for example, 59,400 ms left gives 59 秒.
            validBtn.setClickable(false);
            validBtn.setText(millisUntilFinished/1000+" 秒");
        }
    }
}
