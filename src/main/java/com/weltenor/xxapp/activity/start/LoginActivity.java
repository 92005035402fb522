/*
 * Login screen with three ways in: typed account and password, a scanned QR code holding the
 * credentials, and third-party platform login. Typed and scanned logins both go through loginBtn,
 * which builds requestBean and calls presenter.loginIn. Third-party login asks the presenter
 * whether the platform account is bound; when bind() is called, LoginThirdActivity opens and
 * returns result code 1, and loginThird then logs in with the returned credentials. Success
 * arrives in setData, which checks the evaluation flag, registers the push alias, stores the user
 * as JSON, optionally logs in to the chat service and opens MainActivity. presenter is assigned in
 * onCreate and is needed by every login path.
 */
package com.weltenor.xxapp.activity.start;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.left.LeftSettingWebViewActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.contract.LoginContract;
import com.weltenor.xxapp.login.LoginApi;
import com.weltenor.xxapp.login.OnLoginListener;
import com.weltenor.xxapp.login.UserInfo;
import com.weltenor.xxapp.presenterImpl.LoginPresenter;
import com.weltenor.xxapp.utils.ActivityCollector;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import java.util.HashMap;
import java.util.Set;

import rx.functions.Action1;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity implements LoginContract.LoginView {

    @BindView(R.id.rb_fang)
    RadioButton rb_fang;
    @BindView(R.id.rb_msg)
    RadioButton rb_msg;
    @BindView(R.id.tv_qq)
    TextView tv_qq;

    @OnClick(R.id.tv_qq)
    public void qq() {
        // The display name is mapped to a short code inside onLogin once the platform answers.
        login("QQ");
    }

    @OnClick(R.id.tv_sinawebo)
    public void sina() {
        login("SinaWeibo");
    }

    @OnClick(R.id.tv_wechat)
    public void wechat() {
        login("Wechat");
    }

    /**
     * Both keep the placeholder "1" until a third-party login overwrites them; bind() later reads
     * whatever they hold.
     */
    String platformId = "1";
    String platformUserId = "1";

    private void login(String platformName) {
        LoginApi api = new LoginApi();
        api.setPlatform(platformName);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, String userId, HashMap<String, Object> res) {
                Log.e("platform:---- ", platform + "----: " + userId);
                // For example "Wechat" becomes "wx"; a name other than the three listed is stored
                // unchanged.
                if (platform.equals("QQ"))
                    platform = "qq";
                else if (platform.equals("SinaWeibo"))
                    platform = "wb";
                else if (platform.equals("Wechat"))
                    platform = "wx";
                platformId = platform.toString();
                platformUserId = userId.toString();

                // requestBeanBind has to be rebuilt from the fresh ids before isBindThird reads
                // it.
                initRequestBean1();
                presenter.isBindThird(requestBeanBind,true);

                return true;
            }

            @Override
            public boolean onRegister(UserInfo info) {
                return true;
            }
        });
        api.login(this);
    }

    @BindView(R.id.tv_sinawebo)
    TextView tv_sinawebo;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;

    @OnClick(R.id.login_scan)
    public void erweima(View v) {
        Intent i = new Intent(getActivity(), CaptureActivity.class);
        // Request code 1 is shared with bind(); onActivityResult tells the two apart by result
        // code, not by request code.
        startActivityForResult(i, 1);
    }
    @OnClick(R.id.fklogin_btn)
    public void fklogin_btn(View v) {
        try {
            // The chat logout runs only when chat is enabled, and any exception is ignored so the
            // visitor login still goes ahead.
            if (SysConfigUtils.isCHAT_FUNC()) {
                EMClient.getInstance().logout(true);
            }
        } catch (Exception e) {
        }
        // Fills both fields with fixed visitor credentials and logs in with the visitor flag set.
        login_phone.setText("hy_px_demo");
        login_secret.setText("demo123");
        loginBtn(true);
    }
    @OnClick(R.id.login_next)
    public void login_next() {
        lay_login_out.setVisibility(View.GONE);
    }
    @OnClick(R.id.login_btn)
    public void login_btn() {
        loginBtn(false);
    }
    @OnClick(R.id.login_forget_pass)
    public void login_forget_pass() {
        activity.startActivity(new Intent(activity,ForgetPassActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.login;
    }
    @BindView(R.id.tv_regist)
    TextView tv_regist;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The translucent status bar flag exists only from KitKat on, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // RxPermissions emits one Boolean that is true only if every requested permission was
        // granted; false only shows a toast and the screen stays usable.
        RxPermissions.getInstance(this).request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(
                        new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (!aBoolean)
                                    Toast.makeText(activity, "未获取录音权限", Toast.LENGTH_SHORT).show();
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                Toast.makeText(activity, "" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                );
        // initView runs before the presenter exists; it only reads configuration and sets
        // visibility.
        initView();
        presenter = new LoginPresenter(this);
    }
    @BindView(R.id.login_scan)
    ImageView login_scan;

    @Override
    public void initView() {
        if (SysConfigUtils.isCHAT_FUNC()) {
            rb_msg.setVisibility(View.VISIBLE);
        } else {
            rb_msg.setVisibility(View.GONE);
        }
        if (SysConfigUtils.isFANG_FUNC()) {
            rb_fang.setVisibility(View.VISIBLE);
        } else {
            rb_fang.setVisibility(View.GONE);
        }
        // loginOther is a bit mask: bit 0 shows QQ, bit 1 WeChat and bit 2 Weibo. For example 5
        // (binary 101) shows QQ and Weibo and hides WeChat.
        int loginOther = SysConfigUtils.getloginForOther();
        if ((loginOther & (1 << 0)) > 0) {
            tv_qq.setVisibility(View.VISIBLE);
        } else {
            tv_qq.setVisibility(View.GONE);
        }
        if ((loginOther & (1 << 1)) > 0) {
            tv_wechat.setVisibility(View.VISIBLE);
        } else {
            tv_wechat.setVisibility(View.GONE);
        }
        if ((loginOther & (1 << 2)) > 0) {
            tv_sinawebo.setVisibility(View.VISIBLE);
        } else {
            tv_sinawebo.setVisibility(View.GONE);
        }
        // The preference defaults to "off", so a missing key hides the link; INVISIBLE keeps its
        // layout space, unlike GONE.
        if ("on".equals(SPUtils.get(activity, "regfunc", "off"))){
            tv_regist.setVisibility(View.VISIBLE);
        }else {
            tv_regist.setVisibility(View.INVISIBLE);
        }
        if ("on".equals(SPUtils.get(activity, "outscanewm", "off"))){
            login_scan.setVisibility(View.VISIBLE);
        }else {
            login_scan.setVisibility(View.INVISIBLE);
        }
        if (SysConfigUtils.isFINDPASSWORD_FUNC()){
            tvForgetPass.setVisibility(View.VISIBLE);
        }else {
            tvForgetPass.setVisibility(View.INVISIBLE);
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 100 is the scanner's success. The text must be at least 2 characters,
        // because one wrapper character is cut from each end.
        if (resultCode == 100) {
            String resutl = data.getStringExtra("result");
            if (resutl == null || resutl.length() < 2) {
                Toast.makeText(this, "无效二维码", Toast.LENGTH_SHORT).show();
            } else {
                // The inner text is split on ':' into account and password. For example
                // "{alice:pw}" gives "alice" and "pw"; in "{a:b:c}" everything after the second
                // part is dropped; ":pw" passes this check, but loginBtn then rejects the empty
                // account.
                String[] result_arr = resutl.substring(1, resutl.length() - 1).split(":");
                if (result_arr == null || result_arr.length < 2) {
                    Toast.makeText(this, "无效二维码", Toast.LENGTH_SHORT).show();
                } else {
                    String username_str = result_arr[0];
                    String password_str = result_arr[1];
                    login_phone.setText("" + username_str);
                    login_secret.setText("" + password_str);
                    loginBtn(false);
                }
            }
        }
        // Result code 1 comes back from LoginThirdActivity, carrying the credentials for the
        // third-party path.
        if (resultCode == 1) {
            username = data.getStringExtra("username");
            password = data.getStringExtra("password");

            loginThird();
        }
    }

    /**
     * Uses the username and password fields that onActivityResult has just set.
     */
    private void loginThird() {
        initRequestBean2();
        presenter.loginIn(requestBeanThird, true,false);
    }

    @BindView(R.id.lay_login_out)
    LinearLayout lay_login_out;

    @BindView(R.id.login_phone)
    TextView login_phone;
    @BindView(R.id.login_secret)
    TextView login_secret;
    /**
     * Read only by the third-party path; loginBtn declares a local password that hides this field.
     */
    String username = "";
    String password = "";

    /**
     * The account is checked before the password, so only one toast appears when both are empty.
     */
    private void loginBtn(boolean isVisitor) {
        String telephone = login_phone.getText().toString();
        String password = login_secret.getText().toString();
        if (TextUtils.isEmpty(telephone)) {
            ToastUtil.showToast(activity, "请输入账号!");
        } else if (TextUtils.isEmpty(password)) {
            ToastUtil.showToast(activity, "请输入密码!");
        } else {
            initRequestBean();
            presenter.loginIn(requestBean, true, isVisitor);
        }
    }

    private RequestBean requestBean;
    private RequestBean requestBeanBind;
    private RequestBean requestBeanThird;

    /**
     * Reads the views again rather than taking loginBtn's validated locals; the text is the same.
     */
    private RequestBean initRequestBean() {
        requestBean = new RequestBean();
        requestBean.addParams("loginName", login_phone.getText().toString());
        requestBean.addParams("password", login_secret.getText().toString());
        return requestBean;
    }

    private void initRequestBean1() {
        requestBeanBind = new RequestBean();
        requestBeanBind.addParams("thirdType", platformId);
        requestBeanBind.addParams("thirdMark",platformUserId);
    }
    private void initRequestBean2() {
        requestBeanThird = new RequestBean();
        requestBeanThird.addParams("loginName", username);
        requestBeanThird.addParams("password", password);
    }

    @Override
    public void setData(final UserBean datas, boolean isShowLoadingUI) {

        // A nonzero value blocks use of the app: the dialog's confirm button removes all
        // activities and exits the process. The early return skips the push alias, storage and
        // navigation.
        if (datas.getNoEvaluation() != 0) {
            hideProgress();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("请先登录电脑测评，测试后才可用app进行学习");
            builder.setTitle("提示");
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ActivityCollector.removeAllActivity();
                    System.exit(0);
                }
            });
            builder.create().show();
            return;
        }
        // The user id is the push alias; the count starts at 1 for setPush's retry limit.
        setPush("" + datas.getUserId(), 1);
        // The visitor branch and the no-chat branch do the same thing: store the user JSON under
        // "userInfo", open MainActivity and finish this screen.
        if (datas.isVisitor()) {
            SPUtils.put(activity, "userInfo", new Gson().toJson(datas));
            closeProgressDialog();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else if (!SysConfigUtils.isCHAT_FUNC()) {
            SPUtils.put(activity, "userInfo", new Gson().toJson(datas));
            closeProgressDialog();
            ActivityUtils.startActivity(MainActivity.class);
            finish();
        } else {
            // With chat enabled, the user is logged out of the chat service and logged back in
            // under their id. The user is stored and MainActivity opened only in onSuccess;
            // onError leaves the user on this screen.
            EMClient.getInstance().logout(true);
            EMClient.getInstance().login("" + datas.getUserId(), "111111", new EMCallBack() {
                @Override
                public void onSuccess() {
                    EMClient.getInstance().groupManager().loadAllGroups();
                    EMClient.getInstance().chatManager().loadAllConversations();
                    // The toast is posted to the UI thread from inside the chat callback.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(activity, "同步登录聊天服务成功！");
                            Log.e("zns", "登录聊天服务器成功！");
                        }
                    });
                    SPUtils.put(activity, "userInfo", new Gson().toJson(datas));
                    closeProgressDialog();
                    ActivityUtils.startActivity(MainActivity.class);
                    finish();
                }

                @Override
                public void onProgress(int progress, String status) {
                    // Each progress report asks for the progress dialog again.
                    showProgressDialog("");
                }

                @Override
                public void onError(int code, final String message) {
                    closeProgressDialog();
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(activity, "同步登录聊天不成功，请重新登录才能聊天!");
                            Log.e(getClass().toString(), "登录聊天服务器失败！" + message);
                        }
                    });
                }
            });
        }

    }

    /**
     * calNum counts attempts: a nonzero result retries with calNum + 1 until it reaches 10, so at
     * most 10 setAlias calls are made.
     */
    void setPush(final String alias, final int calNum) {
        JPushInterface.setAlias(activity, alias, new TagAliasCallback() {

            @Override
            public void gotResult(int i, String s, Set<String> set) {
                // retry setting the alias up to 10 times
                if (i != 0 && calNum < 10) {
                    setPush(alias, calNum + 1);
                }
            }
        });
    }

    @Override
    public void bind() {
        // Passes the mapped platform code and platform user id to LoginThirdActivity; its result
        // code 1 is handled in onActivityResult.
        Intent intent = new Intent();
        intent.putExtra("thirdType", platformId);
        intent.putExtra("thirdMark", platformUserId);
        intent.setClass(this, LoginThirdActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * Left empty because onCreate assigns the presenter directly.
     */
    @Override
    public void setPresenter(LoginContract.LoginPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @BindView(R.id.login_forget_pass)
    TextView tvForgetPass;
    private LoginContract.LoginPresenter presenter;

    @OnClick(R.id.tv_regist)
    public void onClick() {
        Intent intent = new Intent(this, LeftSettingWebViewActivity.class);
        // The registration page URL comes from preferences and defaults to an empty string.
        intent.putExtra("content", (String) SPUtils.get(this, "regurl", ""));
        intent.putExtra("title", "注册");
        startActivity(intent);
    }
}
