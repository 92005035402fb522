/*
 * Lets the user buy learning coins. A preset or typed coin amount is turned into money using a
 * coins-per-yuan rate from SPUtils, and one of up to three payment buttons asks RewardPresentImpl
 * to create an order. The presenter answers through setAliPayData, setWxinPayData or
 * setYinlianPayData, which keep the returned RewardBean and pass its payment data to PayUtils with
 * flag 1, 2 or 3 and this screen as callback. payResultCallback shows the outcome and, on flag 1,
 * sends the stored order number and pay time to the server and closes. The recharge field is the
 * one shared amount that every request reads at click time.
 */
package com.weltenor.xxapp.activity.find;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.pay.weixin.WeixinResult;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;
import com.weltenor.xxapp.presenterImpl.RewardPresentImpl;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;

public class RechargeActivity extends BaseActivity implements RewardContract.RewardView, PayResultCallback {
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.rb_50)
    RadioButton rb_50;
    @BindView(R.id.rb_100)
    RadioButton rb_100;
    @BindView(R.id.rb_200)
    RadioButton rb_200;
    @BindView(R.id.rb_500)
    RadioButton rb_500;
    @BindView(R.id.rb_1000)
    RadioButton rb_1000;
    @BindView(R.id.rb_other)
    RadioButton rb_other;
    @BindView(R.id.et_recharge)
    EditText et_recharge;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tips)
    TextView tips;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_yinlian)
    TextView tvYinlian;

    RewardContract.RewardPresenter presenter;
    private RewardBean rewardBean;
    /**
     * Set from each order response. Once set, initRequest sends it back as orderNo, so later ali
     * or wx requests carry the last order number received.
     */
    private String orderNum = null;
    double learnCurrency = 0;
    /**
     * An amount in coins, not money. The 50 matches rb_50, which initView checks. Radio listeners
     * set preset values, rb_other sets 0, and the text watcher sets the typed number.
     */
    int recharge = 50;
    /**
     * Coins per yuan; initView overwrites it from the stored coinrule string. Every money figure
     * is recharge / unit, so 200 coins at a rate of 10 give 20.0.
     */
    private double unit = 1d; //一元对于的学币数
    /**
     * Created in onCreate with this screen as callback and released in onDestroy.
     */
    WeixinResult result;


    @OnClick(R.id.tv_alipay)
    public void tv_alipay() {
        // The ali and wx buttons share initRequest, so both send the same parameters; only the
        // presenter method differs.
        presenter.GenerateAliPayOrder(initRequest(), true);

    }

    @OnClick(R.id.tv_weixin)
    public void tv_weixin() {
        presenter.GenerateWxinPayOrder(initRequest(), true);
    }

    @OnClick(R.id.tv_yinlian)
    public void tv_yinlian() {
        // The union route sends only userId and putmoney, with no orderNo.
        presenter.GenerateYinLianOrder(initRequest2(), true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.find_recharge;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RewardPresentImpl(this);
        result = new WeixinResult(activity, this);
        // initView does not touch tips, so this text shows whatever unit holds when this line
        // runs.
        tips.setText("(提示:1元=" + ObjectFormatUtils.getDoubleString(unit) + "学币)");
    }

    private RequestBean initRequest() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("courseStr", "");
        requestBean.addParams("useCoin", 0);
        // An int divided by a double gives a double, so recharge 100 with unit 10 sends 10.0.
        // courseStr and useCoin are sent as fixed values.
        requestBean.addParams("putmoney", recharge / unit);
        if (orderNum != null && orderNum.length() > 0) {
            requestBean.addParams("orderNo", orderNum);
        }
        return requestBean;
    }

    private RequestBean initRequest2() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("putmoney", recharge / unit);
        return requestBean;
    }

    @Override
    public void initView() {
        topbar.setTitle("充值");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // paypath is a comma-separated list. Only the tokens ali, wx and union reveal the matching
        // button. Other tokens, including the single empty token from the default, change nothing.
        String[] types = ((String) SPUtils.get(this, "paypath", "")).split(",");
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals("ali")) {
                tvAlipay.setVisibility(View.VISIBLE);
            } else if (types[i].equals("wx")) {
                tvWeixin.setVisibility(View.VISIBLE);
            } else if (types[i].equals("union")) {
                tvYinlian.setVisibility(View.VISIBLE);
            }
        }
        // The rate is stored as a string and parsed here. A stored value that is not a number
        // makes parseDouble throw NumberFormatException.
        unit = Double.parseDouble((String) SPUtils.get(this, "coinrule", "0"));

        // Read as an int and widened into the double field; it is 0 when the extra is absent.
        learnCurrency = getIntent().getIntExtra("learnCurrency", 0);
        tv_balance.setText("学币余额：" + ObjectFormatUtils.getDoubleString(learnCurrency) + "学币");


        // The six buttons are not grouped, so each listener unchecks the other five itself. Those
        // setChecked(false) calls fire the other listeners with b false, and they return without
        // changing anything.
        rb_50.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    recharge = 50;
                    rb_100.setChecked(false);
                    rb_200.setChecked(false);
                    rb_500.setChecked(false);
                    rb_1000.setChecked(false);
                    rb_other.setChecked(false);
                    // Choosing any preset brings rb_other back, because checking rb_other hides
                    // it.
                    rb_other.setVisibility(View.VISIBLE);
                    tv_total.setText((recharge / unit) + "元");
                }
            }
        });
        // Checked after its listener is attached, so that listener runs now and fills tv_total for
        // the default 50. The other listeners are attached later and are not triggered.
        rb_50.setChecked(true);
        rb_100.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    recharge = 100;
                    rb_50.setChecked(false);
                    rb_200.setChecked(false);
                    rb_500.setChecked(false);
                    rb_1000.setChecked(false);
                    rb_other.setChecked(false);
                    rb_other.setVisibility(View.VISIBLE);
                    tv_total.setText((recharge / unit) + "元");
                }
            }
        });
        rb_200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    recharge = 200;
                    rb_50.setChecked(false);
                    rb_100.setChecked(false);
                    rb_500.setChecked(false);
                    rb_1000.setChecked(false);
                    rb_other.setChecked(false);
                    rb_other.setVisibility(View.VISIBLE);
                    tv_total.setText((recharge / unit) + "元");
                }
            }
        });
        rb_500.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    recharge = 500;
                    rb_50.setChecked(false);
                    rb_100.setChecked(false);
                    rb_1000.setChecked(false);
                    rb_200.setChecked(false);
                    rb_1000.setChecked(false);
                    rb_other.setChecked(false);
                    rb_other.setVisibility(View.VISIBLE);
                    tv_total.setText((recharge / unit) + "元");
                }
            }
        });
        rb_1000.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    recharge = 1000;
                    rb_50.setChecked(false);
                    rb_100.setChecked(false);
                    rb_200.setChecked(false);
                    rb_500.setChecked(false);
                    rb_other.setChecked(false);
                    rb_other.setVisibility(View.VISIBLE);
                    tv_total.setText((recharge / unit) + "元");
                }
            }
        });

        rb_other.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Picking the other amount takes the number already in et_recharge, or 0 when
                    // it holds none.
                    try {
                        recharge = Integer.parseInt(et_recharge.getText().toString());
                    } catch (NumberFormatException e) {
                        recharge = 0;
                    }
                    rb_50.setChecked(false);
                    rb_100.setChecked(false);
                    rb_200.setChecked(false);
                    rb_500.setChecked(false);
                    rb_1000.setChecked(false);
                    rb_other.setVisibility(View.GONE);
                    tv_total.setText((recharge / unit) + "元");
                }
            }
        });
        et_recharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // an empty or invalid amount counts as 0
                try {
                    // Every edit overwrites recharge, whichever button is checked. For example,
                    // typing 300 shows 300 / unit in tv_total.
                    recharge = Integer.parseInt(et_recharge.getText().toString());
                } catch (NumberFormatException e) {
                    recharge = 0;
                }
                tv_total.setText((recharge / unit) + "元");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        result.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a returned Intent is passed on; with null data nothing is reported.
        if (data != null) {
            PayUtils.yinlianResult(data, this);
        }
    }

    @Override
    public void payResultCallback(final int flag, String successMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(successMsg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only flag 1 notifies the server and closes the screen. Any other flag leaves the
                // user here once the dialog is dismissed.
                switch (flag) {
                    case 1:
                        // 通知服务器界面，进行支付结果的后续处理
                        RequestBean requestBean = new RequestBean();
                        // Reads the RewardBean stored by the last PayData callback, so the order
                        // confirmed is the most recently received one.
                        requestBean.addParams("orderNum", rewardBean.getOrderNum());
                        requestBean.addParams("payTime", rewardBean.getPayTime());
                        presenter.paySuccessForClient(requestBean, false);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI) {

    }

    @Override
    public void setAliPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        // A null response is ignored, leaving the previous rewardBean and orderNum in place.
        if (rewardBean != null) {
            this.rewardBean = rewardBean;
            orderNum = rewardBean.getOrderNum();
            // The signed string goes to PayUtils with flag 1 and this screen as the result
            // callback.
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getSign(), this, 1);
        }
    }

    @Override
    public void setWxinPayData(RewardBean rewardBean, boolean isShowLoadingUI) {
        if (rewardBean != null) {
            this.rewardBean = rewardBean;
            orderNum = rewardBean.getOrderNum();
            // PayUtils.pay is given a string here too, so the unifiedorder object is serialised to
            // JSON with Gson before it is passed with flag 2.
            PayUtils.pay(UIUtils.getActivity(), new Gson().toJson(rewardBean.getUnifiedorder()).toString(), this, 2);
        }
    }

    @Override
    public void setYinlianPayData(RewardBean rewardBean, boolean isShowLoadingUI) {

        if (rewardBean != null) {
            this.rewardBean = rewardBean;
            orderNum = rewardBean.getOrderNum();
            // Same handling as the ali path, but with flag 3.
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getSign(), this, 3);
        }
    }

    @Override
    public void setPresenter(RewardContract.RewardView presenter) {

    }

    @Override
    public void fail(String errorCause) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        // Shows the base class progress dialog with an empty message while the presenter works.
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

}
