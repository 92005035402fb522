/*
 * Shows an order confirmation for a course, lets the user offset the price with a coin balance,
 * and starts payment through a RewardContract presenter. onCreate reads the price, class id,
 * course string and image url from the launching intent, creates the presenter and asks it to load
 * the user info. That info arrives in setUserData, which decides whether the balance covers the
 * price. Each pay button builds its request in initRequest. The presenter answers through
 * setAliPayData, setWxinPayData or setYinlianPayData, which store orderNum and payTime and hand
 * the payment data to PayUtils. A zero online fee, or flag 1 in payResultCallback, reports
 * success, opens a detail screen and finishes.
 */
package com.weltenor.xxapp.activity.find;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.pay.weixin.WeixinResult;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.presenterImpl.RewardPresentImpl;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.TopBar;

@SuppressWarnings("ALL")
public class ConfirmActivity extends BaseActivity implements RewardContract.RewardView, PayResultCallback, CompoundButton.OnCheckedChangeListener {

    /**
     * Carries only userId and is used only to load the user info; order requests are built fresh
     * by initRequest each time.
     */
    RequestBean requestBean;

    RewardContract.RewardPresenter presenter;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.cb_myMoney)
    CheckBox cb_myMoney;
    LearnUserBean userInfo;
    @BindView(R.id.lay_sumbit)
    LinearLayout lay_sumbit;
    @BindView(R.id.tv_sumbit)
    TextView tvSumbit;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_yinlian)
    TextView tvYinlian;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.course_name)
    TextView courseName;
    @BindView(R.id.course_value)
    TextView courseValue;
    @BindView(R.id.dikou)
    TextView dikou;
    @BindView(R.id.lay_pay)
    LinearLayout lay_pay;
    /**
     * Read from the "coinrule" preference in onCreate; getLearnCurrency() / unit is the amount of
     * money the balance is compared against price.
     */
    private double unit;

    @SuppressWarnings("WeakerAccess")
    @BindView(R.id.tv_pay_money)
    TextView tv_pay_money;
    double price = 0.00;
    double pay_money=0.00;
    /**
     * Replaced in onCreate by the intent extras; an empty classid later routes to
     * StudyDetailActivity, and any other value routes to YuanchengDetailActivity.
     */
    String classid = "0";
    String courseStr = "";
    /**
     * Takes the same GenerateAliPayOrder path as tv_alipay; its layout is shown when the balance
     * covers the price.
     */
    @OnClick(R.id.tv_sumbit)
    public void tv_sumbit(){
        presenter.GenerateAliPayOrder(initRequest(), true);
    }

    /**
     * Builds a new request on every click, and recomputes pay_money from the checkbox and the
     * balance at that moment.
     */
    private RequestBean initRequest() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("courseStr", courseStr);
        requestBean.addParams("clazzId", classid);

        // orderNum is set only once an order response has arrived, so later attempts send the same
        // order number.
        if (orderNum != null && orderNum.length() > 0) {
            requestBean.addParams("orderNo", orderNum);
        }

        if (cb_myMoney.isChecked()) {
            requestBean.addParams("useCoin", 1);
        } else {
            requestBean.addParams("useCoin", 0);
        }
        if (cb_myMoney.isChecked() && userInfo != null) {
            // The 0.001 tolerance absorbs floating-point rounding. For example, price 10, balance
            // 500 and unit 100 give 5, which is below 9.999, so putmoney is 5; a balance of 1000
            // gives 10, so putmoney is 0.
            pay_money = (userInfo.getLearnCurrency() / unit >= price-0.001) ? 0.00: price - (userInfo.getLearnCurrency()/unit);
        }else {
            // Without the checkbox or before the user info has loaded, the full price is sent.
            pay_money=price;
        }
        requestBean.addParams("putmoney",pay_money);
        return requestBean;
    }
    @OnClick(R.id.tv_alipay)
    public void tv_alipay(){
        presenter.GenerateAliPayOrder(initRequest(), true);
    }
    @OnClick(R.id.tv_weixin)
    public void tv_weixin(){
        presenter.GenerateWxinPayOrder(initRequest(), true);
    }
    @OnClick(R.id.tv_yinlian)
    public void tv_yinlian(){
        presenter.GenerateYinLianOrder(initRequest(), true);
    }
    /**
     * Any returned intent is passed to PayUtils.yinlianResult with this activity as the result
     * callback; a null intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null) {
            PayUtils.yinlianResult(data, ConfirmActivity.this);
        }

    }
    private String url = "";

    @Override
    public void payResultCallback(final int flag,String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ConfirmActivity.this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                switch (flag){
                    case 1:
                        RequestBean requestBean=new RequestBean();
                        requestBean.addParams("orderNum",orderNum);
                        requestBean.addParams("payTime",payTime);
                        // Reports the stored orderNum and payTime from the last order response
                        // before leaving the screen.
                        presenter.paySuccessForClient(requestBean,false);

                        if(classid.equals("")){
                            StudyDetailActivity.gotoStudyDetailActivity(courseStr , "", "");
                        }else{
                            Intent intent = new Intent(ConfirmActivity.this, YuanchengDetailActivity.class);
                            intent.putExtra("classId", classid);
                            startActivity(intent);
                        }

                        // Finishing after starting the detail screen means Back does not return to
                        // the order that was just paid.
                        finish();
                        break;
                }
            }
        });
        builder.create().show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.find_confirm_order;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        classid = getIntent().getStringExtra("classid");
        courseStr = getIntent().getStringExtra("courseStr");
        // The listener is attached before the user info loads; onCheckedChanged reverts any check
        // made before then.
        cb_myMoney.setOnCheckedChangeListener(this);
        unit = Double.parseDouble((String) SPUtils.get(this, "coinrule", "1"));
        price = getIntent().getDoubleExtra("price", 0.00);
        // The initial labels assume no coin offset: the deducted amount is 0 and the amount to pay
        // is the full price.
        tv_price.setText("￥0元");
        tv_pay_money.setText("￥" + ObjectFormatUtils.getDoubleString(price) + "元");
        initRequestBean();
        presenter=new RewardPresentImpl(this);
        // The result comes back through setUserData.
        presenter.loadUserInfo(requestBean,true);
        // Created with this activity as its callback, and released in onDestroy.
        result=new WeixinResult(activity,this);
        Glide.with(activity)
                .load(getIntent().getStringExtra("url"))
                .placeholder(R.mipmap.main_left_pic)
                .error(R.mipmap.main_left_pic)
                .dontAnimate()
                .into(img);
        courseName.setText(getIntent().getStringExtra("couserName"));
        courseValue.setText("￥" + ObjectFormatUtils.getDoubleString(price) + "元");
    }

    WeixinResult result;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        result.onDestroy();
    }

    private void initRequestBean() {
        String userId = MainApplication.getInstance().getUserId_2();
        requestBean = new RequestBean();
        requestBean.addParams("userId", userId);
    }

    @Override
    public void initView() {
        topbar.setTitle("确认订单");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConfirmActivity.this.finish();
            }
        });

        // The "paypath" preference is a comma-separated list; only "ali", "wx" and "union" make
        // their buttons visible, and other entries are ignored. An empty value splits to one empty
        // entry, so no button is made visible.
        String[] types=((String) SPUtils.get(ConfirmActivity.this,"paypath","")).split(",");
        for (int i=0;i<types.length;i++){
            if(types[i].equals("ali")){
                tvAlipay.setVisibility(View.VISIBLE);
            }else if(types[i].equals("wx")){
                tvWeixin.setVisibility(View.VISIBLE);
            }else if(types[i].equals("union")){
                tvYinlian.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setPresenter(RewardContract.RewardView presenter) {

    }

    @Override
    public void setUserData(LearnUserBean userInfo,boolean isShowLoadingUI) {
        this.userInfo = userInfo;
        cb_myMoney.setText("您的可使用为" +
                userInfo.getLearnCurrency() +
                "个(1元=" + (String) SPUtils.get(this, "coinrule", "1") + "学币)");
        // For example, price 10, balance 500 and unit 100 give 5.001, which is below 10, so the
        // pay layout is shown. Otherwise the box is checked, and the listener attached in onCreate
        // then updates the labels.
        if (price > (userInfo.getLearnCurrency() / unit)+0.001) {
            lay_sumbit.setVisibility(View.GONE);
            lay_pay.setVisibility(View.VISIBLE);
        } else {
            cb_myMoney.setChecked(true);
            lay_sumbit.setVisibility(View.VISIBLE);
            lay_pay.setVisibility(View.GONE);
        }
    }
    String orderNum="";
    String payTime="";
    @Override
    public void setAliPayData(RewardBean rewardBean,boolean isShowLoadingUI) {
        // A null response is ignored, and orderNum and payTime keep their previous values.
        if (rewardBean != null) {
            orderNum=rewardBean.getOrderNum();
            payTime=rewardBean.getPayTime();

            // A non-positive online fee means the coins cover the order, so it completes without
            // calling PayUtils.
            if(rewardBean.getOnlineFee() <= 0){

                RequestBean requestBean=new RequestBean();
                requestBean.addParams("orderNum",orderNum);
                requestBean.addParams("payTime",payTime);
                presenter.paySuccessForClient(requestBean,false);

                if(classid.equals("")){
                    StudyDetailActivity.gotoStudyDetailActivity(courseStr , "", "");
                }else{
                    Intent intent = new Intent(ConfirmActivity.this, YuanchengDetailActivity.class);
                    intent.putExtra("classId", classid);
                    startActivity(intent);
                }

                finish();

            }else {
                // Passes this activity as the callback, with flag 1; the other routes use flags 2
                // and 3.
                PayUtils.pay(UIUtils.getActivity(),rewardBean.getSign(),this,1);
            }
        }
    }

    @Override
    public void setWxinPayData(RewardBean rewardBean,boolean isShowLoadingUI) {
        if (rewardBean != null) {
            orderNum=rewardBean.getOrderNum();
            payTime=rewardBean.getPayTime();
            // The unifiedorder object is serialized with Gson and passed on as the payment string.
            PayUtils.pay(UIUtils.getActivity(), new Gson().toJson(rewardBean.getUnifiedorder()).toString(), this, 2);
        }
    }

    @Override
    public void setYinlianPayData(RewardBean rewardBean,boolean isShowLoadingUI) {
        if (rewardBean != null) {
            orderNum=rewardBean.getOrderNum();
            payTime=rewardBean.getPayTime();
            PayUtils.pay(UIUtils.getActivity(), rewardBean.getSign(), this, 3);
        }
    }

    @Override
    public void fail(String msg) {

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

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setChecked(false) calls back into this method with isChecked false, which returns here
        // without touching the labels.
        if (userInfo == null) {
            if (isChecked) {
                buttonView.setChecked(false);
            }
            return;
        }
        if (isChecked) {
            dikou.setVisibility(View.VISIBLE);
            // Full cover: the deducted amount is the whole price and the coins shown are price *
            // unit. For example, price 10 and unit 100 give 1000 coins.
            if (userInfo.getLearnCurrency()/unit >= price - 0.001) {
                tv_price.setText("￥" + ObjectFormatUtils.getDoubleString(price) + "元");
                lay_sumbit.setVisibility(View.VISIBLE);
                lay_pay.setVisibility(View.GONE);
                dikou.setText("(抵扣" + ObjectFormatUtils.getDoubleString(price*unit) + "学币)");
            } else {
                // Partial cover: with a balance of 500 and unit 100, 5 is deducted and 5 remains
                // to pay; all the coins are shown as used.
                tv_price.setText("￥" + ObjectFormatUtils.getDoubleString(userInfo.getLearnCurrency() / unit) + "元");
                tv_pay_money.setText("￥" + ObjectFormatUtils.getDoubleString(price - (userInfo.getLearnCurrency() / unit)) + "元");
                dikou.setText("(抵扣" + userInfo.getLearnCurrency() + "学币)");
            }
        } else {
            dikou.setVisibility(View.GONE);
            // When unchecking while the balance would cover the price, the view switches back to
            // the pay layout because no coins are now used.
            if (price <= userInfo.getLearnCurrency()/unit + 0.001) {
                tv_price.setText("￥0元");
                tv_pay_money.setText("￥" + ObjectFormatUtils.getDoubleString(price) + "元");
                lay_sumbit.setVisibility(View.GONE);
                lay_pay.setVisibility(View.VISIBLE);
            } else {
                // In this branch the submit and pay layouts are left as they already are; only the
                // labels are reset to the full price.
                tv_price.setText("￥0元");
                tv_pay_money.setText("￥" + ObjectFormatUtils.getDoubleString(price) + "元");

            }
        }
    }
}
