/*
 * Shows a reward dialog for a course: the user picks a fixed amount of 1, 2, 5, 6 or 10 or types
 * one, picks a payment channel, and presses the pay button. init must run first, because it
 * inflates the layout, binds the views and creates the RewardPresenter that sends the order
 * request. onClick updates the amount and channel state, and on the pay button it asks the
 * presenter for an order built by initRequest. The presenter answers through one of three
 * set*PayData callbacks, which dismiss the dialog, keep the order number and hand the payment data
 * to PayUtils.
 */
package com.weltenor.xxapp.widget.erweima;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.RewardBean;
import com.weltenor.xxapp.contract.RewardContract;
import com.weltenor.xxapp.presenterImpl.RewardPresentImpl;
import com.weltenor.xxapp.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DashangDialog extends Dialog implements RewardContract.RewardView {

    @BindView(R.id.dashang_1)
    TextView dashang1;
    @BindView(R.id.dashang_2)
    TextView dashang2;
    @BindView(R.id.dashang_5)
    TextView dashang5;
    @BindView(R.id.dashang_6)
    TextView dashang6;
    @BindView(R.id.dashang_10)
    TextView dashang10;
    @BindView(R.id.dashang_other)
    EditText dashangOther;
    @BindView(R.id.dashang_button)
    TextView dashangButton;
    @BindView(R.id.layout_1)
    LinearLayout layout1;
    @BindView(R.id.layout_2)
    LinearLayout layout2;

    @BindView(R.id.zhifu_type_1)
    TextView zhifuType1;//支付宝
    @BindView(R.id.zhifu_type_2)
    TextView zhifuType2;//微信
    @BindView(R.id.zhifu_type_3)
    TextView zhifuType3;//银联
    private RewardBean rewardBean;
    /**
     * Order number from the last presenter response; initRequest sends it as orderNo once it is
     * non-empty.
     */
    private String orderNum = null;

    /**
     * Amount choices that check highlights; dashangOther is included because EditText extends
     * TextView.
     */
    private List<TextView> views = new ArrayList<>();
    /**
     * 支付方式，1代表支付宝；2代表微信；3代表银联
     */
    private int type = 1;
    /**
     * Reward amount sent as rewardmonery. It starts at 1, the same value the first fixed choice
     * sets, until a click changes it.
     */
    private int dashangmonery = 1;
    private String courseId = "";
    /**
     * Used to get the inflater in init and the highlight color in onClick.
     */
    private Context context;
    private RewardContract.RewardPresenter rewardPresenter;

    public DashangDialog(Context context) {
        super(context);
        this.context = context;
    }

    public DashangDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    public DashangDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;

    }

    /**
     * 初始化数据和布局
     *
     * @param id 课程id
     */
    public void init(String id) {
        // Stored for the courseStr parameter of every later order request.
        this.courseId = id;
        rewardPresenter = new RewardPresentImpl(this);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated without a parent, so its root layout params are not applied;
        // explicit full-width, wrap-height params are passed to addContentView instead.
        View view = inflater.inflate(R.layout.dashang_dialog, null);
        // Binding must come before the list is filled below, otherwise null fields would be added
        // to it.
        ButterKnife.bind(this, view);
        views.add(dashang1);
        views.add(dashang2);
        views.add(dashang5);
        views.add(dashang6);
        views.add(dashang10);
        views.add(dashangOther);
        ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        addContentView(view, layout);
    }

    @Override
    public void setUserData(LearnUserBean userInfo, boolean isShowLoadingUI) {

    }

    @Override
    public void setAliPayData(RewardBean aliPay, boolean isShowLoadingUI) {
        // The dialog is dismissed only on a non-null result; a null answer leaves it open.
        if (aliPay != null) {
            dismiss();
            this.orderNum = aliPay.getOrderNum();
            // The current activity is cast to StudyDetailActivity, so paying from this dialog
            // needs UIUtils to return that activity; any other activity raises ClassCastException.
            PayUtils.pay(UIUtils.getActivity(), aliPay.getSign(), (StudyDetailActivity) UIUtils.getActivity(),type);
        }
    }

    @Override
    public void setWxinPayData(RewardBean wxinPay, boolean isShowLoadingUI) {
        if (wxinPay != null) {
            dismiss();
            this.orderNum = wxinPay.getOrderNum();
            // The WeChat channel passes the string form of the unified order object instead of a
            // sign field.
            PayUtils.pay(UIUtils.getActivity(), wxinPay.getUnifiedorder().toString(), (StudyDetailActivity) UIUtils.getActivity(),type);
        }
    }

    @Override
    public void setPresenter(RewardContract.RewardView presenter) {

    }

    /**
     * Empty, so a failed request leaves the dialog open with no message and with its amount and
     * channel unchanged.
     */
    @Override
    public void fail(String msg) {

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

    @Override
    public void setYinlianPayData(RewardBean yinlianPay, boolean isShowLoadingUI) {
        if (yinlianPay != null) {
            dismiss();
            this.orderNum = yinlianPay.getOrderNum();
            PayUtils.pay(UIUtils.getActivity(), yinlianPay.getSign(), (StudyDetailActivity) UIUtils.getActivity(), type);
        }
    }

    @OnClick({R.id.dashang_1, R.id.dashang_2, R.id.dashang_5, R.id.dashang_6, R.id.dashang_10, R.id.dashang_other,
            R.id.zhifu_type_1, R.id.zhifu_type_3, R.id.dashang_button, R.id.zhifu_type_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dashang_1:
                // check highlights the tapped amount and makes it unclickable, while the other
                // amount views become clickable again.
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery = 1;
                break;
            case R.id.dashang_2:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery = 2;
                break;
            case R.id.dashang_5:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery = 5;
                break;
            case R.id.dashang_6:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery = 6;
                break;
            case R.id.dashang_10:
                check(view.getId());
                dashangOther.clearFocus();
                dashangOther.setText("");
                dashangmonery = 10;
                break;
            case R.id.dashang_other:
                // The custom amount is read here and again on pay, so text typed after this click
                // counts. An empty field keeps the previous amount.
                check(view.getId());
                if (!"".equals(dashangOther.getText().toString())) {
                    // Integer.parseInt throws NumberFormatException for text that is not a whole
                    // int, such as "2.5"; "20" sets the amount to 20.
                    dashangmonery = Integer.parseInt(dashangOther.getText().toString());
                }
                break;
            case R.id.zhifu_type_1:
                // The chosen channel is shown in the topBarBg color and the other two in grey
                // #999999; type then decides the presenter method and is passed on to PayUtils.
                type = 1;
                zhifuType1.setTextColor(context.getResources().getColor(R.color.topBarBg));
                zhifuType2.setTextColor(Color.parseColor("#999999"));
                zhifuType3.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.zhifu_type_2:
                type = 2;
                zhifuType1.setTextColor(Color.parseColor("#999999"));
                zhifuType2.setTextColor(context.getResources().getColor(R.color.topBarBg));
                zhifuType3.setTextColor(Color.parseColor("#999999"));
                break;
            case R.id.zhifu_type_3:
                type = 3;
                zhifuType1.setTextColor(Color.parseColor("#999999"));
                zhifuType2.setTextColor(Color.parseColor("#999999"));
                zhifuType3.setTextColor(context.getResources().getColor(R.color.topBarBg));
                break;
            case R.id.dashang_button:
                // A fixed amount empties the field, so text left in it is the chosen amount.
                if (!"".equals(dashangOther.getText().toString())) {
                    dashangmonery = Integer.parseInt(dashangOther.getText().toString());
                }
                // type 1 requests an Alipay order, 2 a WeChat order, and any other value a
                // UnionPay order; onClick only ever sets 1, 2 or 3.
                if (type == 1) {
                    rewardPresenter.GenerateAliPayOrder(initRequest(), true);
                } else {
                    if (type==2){
                        rewardPresenter.GenerateWxinPayOrder(initRequest(), true);
                    }else{
                        rewardPresenter.GenerateYinLianOrder(initRequest(), true);
                    }
                }
                 break;
        }
    }

    /**
     * 初始化支付请求参数
     *
     * @return 请求参数
     */
    private RequestBean initRequest() {
        // Builds the order parameters. For example, a logged-in user choosing 5 by WeChat with no
        // earlier order gets userId, courseStr set to courseId, clazzId "" and rewardmonery 5,
        // with no useCoin and no orderNo.
        RequestBean param = new RequestBean();
        if (MainApplication.getInstance().getUserInfo() != null) {
            param.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        } else {
            // Without a logged-in user, userId is sent as an empty string rather than left out.
            param.addParams("userId", "");
        }
        param.addParams("courseStr", courseId);
        param.addParams("clazzId", "");
        param.addParams("rewardmonery", dashangmonery);
        // useCoin is added only for the UnionPay channel.
        if (type == 3) {
            param.addParams("useCoin", 0);
        }
        // orderNum is set by an earlier payment callback on this same dialog instance.
        if (orderNum != null && orderNum.length() > 0) {
            param.addParams("orderNo", orderNum);
        }
        return param;
    }

    /**
     * 选中点击flag的背景
     *
     * @param flag 被点击控件的id
     */
    private void check(int flag) {
        // Views are matched by id, so flag must be the id of one of the six amount views for any
        // of them to be selected; any other id resets all six.
        for (TextView textView : views) {
            if (flag == textView.getId()) {
                textView.setBackgroundResource(R.drawable.gray_bg);
                // The selected view ignores further taps until another amount is chosen.
                textView.setClickable(false);
            } else {
                textView.setBackgroundResource(R.drawable.dashang_bg);
                textView.setClickable(true);
            }
        }
    }
}
