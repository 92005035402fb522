/*
 * Walks the purchase of the 20元 course 团队领导力 from its course page through the order confirmation
 * screen to each payment path. The screen's results are checked against the in-memory backend's
 * coins and orders arrays. The shared helpers log in, add a coin record, open the confirmation,
 * and read back the last order and a user's coin balance. Alipay's answer comes from the static
 * PayTask.testAnswerPaid flag. UnionPay and WeChat answers are fed back by hand through activity
 * results or the WeChat SDK channel.
 */
package com.weltenor.xxapp.activity.find;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.unionpay.UPPayStandInActivity;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.start.LoginActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.boxue.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Confirm an order, use coins, pay with Alipay / WeChat / UnionPay. 李四 has 50 coins (1元 = 10 学币). */
@RunWith(RobolectricTestRunner.class)
public class ConfirmActivityTest {

    /**
     * PayTask.testAnswerPaid is static and would otherwise carry over into the tests that run
     * after one that sets it to true.
     */
    @After
    public void unpaid() {
        PayTask.testAnswerPaid = false;
    }

    /** Logs in as 李四 (topped up by topUp coins) and buys 团队领导力 (20元) from its course page, as a user would. */
    static ConfirmActivity confirmLeadershipCourse(int topUp) {
        LoginActivity login = TestSupport.launchToLogin();
        // The record is added before login so the screen loads the larger balance: 50 + topUp
        // coins, for example 350 when topUp is 300.
        Backend.data().getAsJsonArray("coins").add(new JsonParser().parse("{\"id\":\"1\",\"userId\":\"1003\",\"name\":\"学币充值\",\"changeValue\":"
                + topUp + ",\"createTime\":\"2024-05-01 09:00:00\"}"));
        TestSupport.logIn(login, "13800000002");
        // The static starter launches the course page itself; follow then builds the activity from
        // the intent that was started.
        StudyDetailActivity.gotoStudyDetailActivity("2237", "0", "自选课堂");
        final StudyDetailActivity course = TestSupport.follow(StudyDetailActivity.class);
        // A study count of 100 shows the detail has loaded; the buy label confirms the course is
        // not yet owned.
        TestSupport.waitFor(() -> "100".contentEquals(text(course, R.id.tv_cishu)) // the detail is shown
                && "点击购买".contentEquals(text(course, R.id.tv_buy)));
        course.findViewById(R.id.tv_buy).performClick();
        final ConfirmActivity confirm = TestSupport.follow(ConfirmActivity.class);
        // The coin line appears only once the balance has loaded, so the caller can assert on it
        // right away.
        TestSupport.waitFor(() -> text(confirm, R.id.cb_myMoney).toString().startsWith("您的可使用为"));
        return confirm;
    }

    static CharSequence text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText();
    }

    /**
     * Idling the main looper runs the work the click posted, so the caller's assertions see its
     * effects.
     */
    static void click(android.app.Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Only a dialog titled 支付结果通知 counts, because other dialogs may be the latest one while
     * payment is still going on.
     */
    public static AlertDialog resultDialog() {
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "支付结果通知".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Takes the last element of the orders array as the most recently written order; an empty
     * array leaves last null and getAsJsonObject throws.
     */
    public static JsonObject lastOrder() {
        JsonElement last = null;
        for (JsonElement o : Backend.data().getAsJsonArray("orders")) last = o;
        return last.getAsJsonObject();
    }

    /**
     * Adds up changeValue over every coin record of this user: 50 from the fixture, plus any
     * top-up, minus anything spent.
     */
    static int coins(String userId) {
        int sum = 0;
        for (JsonElement c : Backend.data().getAsJsonArray("coins"))
            if (userId.equals(c.getAsJsonObject().get("userId").getAsString())) sum += c.getAsJsonObject().get("changeValue").getAsInt();
        return sum;
    }

    @Test
    public void coinsPayPartAndAlipayAnswersUnpaid() {
        ConfirmActivity confirm = confirmLeadershipCourse(0);
        assertEquals("团队领导力", text(confirm, R.id.course_name).toString());
        assertEquals("￥20元", text(confirm, R.id.course_value).toString());
        assertEquals("您的可使用为50个(1元=10学币)", text(confirm, R.id.cb_myMoney).toString());
        assertTrue(confirm.findViewById(R.id.tv_alipay).isShown());
        // Using all 50 coins takes 5元 off the price at 10 coins per 元, so 20 - 5 leaves 15元 to pay
        // online.
        click(confirm, R.id.cb_myMoney);
        assertEquals("￥5元", text(confirm, R.id.tv_price).toString());
        assertEquals("(抵扣50学币)", text(confirm, R.id.dikou).toString());
        assertEquals("￥15元", text(confirm, R.id.tv_pay_money).toString());

        click(confirm, R.id.tv_alipay);
        assertEquals("用户取消支付", shadowOf(resultDialog()).getMessage().toString());
        JsonObject order = lastOrder();
        assertEquals("1003", order.get("userId").getAsString());
        assertEquals(50, order.get("coinDeduct").getAsInt());
        assertEquals(15.0, order.get("onlineFee").getAsDouble(), 0.001);
        // Status 1 stays after the user cancels, and the balance is still 50: coins are not spent
        // while the order is unpaid.
        assertEquals("1", order.get("status").getAsString());
        assertEquals(50, coins("1003"));

        // paying again without coins re-prices the same order
        click(confirm, R.id.cb_myMoney);
        assertEquals("￥20元", text(confirm, R.id.tv_pay_money).toString());
        click(confirm, R.id.tv_alipay);
        // The order is rewritten in the background, so the test waits for coinDeduct to drop to 0
        // before comparing orderNo and fee.
        TestSupport.waitFor(() -> lastOrder().get("coinDeduct").getAsInt() == 0);
        assertEquals(order.get("orderNo"), lastOrder().get("orderNo"));
        assertEquals(20.0, lastOrder().get("onlineFee").getAsDouble(), 0.001);
    }

    @Test
    public void orderCoveredByCoinsIsConfirmedAtOnceAndOpensTheCourse() {
        // 350 coins cover the 200 that 20元 costs, so coins are pre-selected, submit is offered and
        // online payment is hidden.
        ConfirmActivity confirm = confirmLeadershipCourse(300);
        assertTrue(((android.widget.CheckBox) confirm.findViewById(R.id.cb_myMoney)).isChecked());
        assertTrue(confirm.findViewById(R.id.tv_sumbit).isShown());
        assertTrue(!confirm.findViewById(R.id.tv_alipay).isShown());

        click(confirm, R.id.tv_sumbit);
        // Status 3 marks a confirmed order; 350 - 200 leaves 150 coins.
        TestSupport.waitFor(() -> "3".equals(lastOrder().get("status").getAsString()));
        assertEquals(150, coins("1003"));
        final StudyDetailActivity course = TestSupport.follow(StudyDetailActivity.class);
        assertEquals("2237", course.getIntent().getStringExtra("courseId"));
        TestSupport.waitFor(() -> text(course, R.id.tv_cishu).toString().startsWith("学习时间"));
    }

    @Test
    public void paidAlipayAnswerConfirmsTheOrderAndOpensTheCourse() {
        // Set before the order is placed so PayTask reports a paid answer; the @After method
        // clears it again.
        PayTask.testAnswerPaid = true;
        ConfirmActivity confirm = confirmLeadershipCourse(0);
        click(confirm, R.id.tv_alipay);
        AlertDialog dialog = resultDialog();
        assertEquals("支付成功", shadowOf(dialog).getMessage().toString());
        // Closing the result dialog with its negative button opens the course and finishes the
        // confirmation screen.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("2237", TestSupport.follow(StudyDetailActivity.class).getIntent().getStringExtra("courseId"));
        TestSupport.waitFor(() -> "3".equals(lastOrder().get("status").getAsString()));
        assertEquals(20.0, lastOrder().get("onlineFee").getAsDouble(), 0.001);
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void unionPayAnswerComesBackUnpaid() {
        ConfirmActivity confirm = confirmLeadershipCourse(0);
        click(confirm, R.id.tv_yinlian);
        // The intent started for the UnionPay plugin is built into a real plugin activity, and the
        // plugin's result is handed back to the confirmation screen.
        Intent started = TestSupport.nextStarted();
        UPPayStandInActivity plugin = Robolectric.buildActivity(UPPayStandInActivity.class, started).setup().get();
        shadowOf(confirm).receiveResult(started, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        assertEquals("用户取消支付", shadowOf(resultDialog()).getMessage().toString());
        // The plugin receives the order number as paydata, and the order stays at status 1 after
        // the unpaid answer.
        assertEquals(lastOrder().get("orderNo").getAsString(), started.getStringExtra("paydata"));
        assertEquals("1", lastOrder().get("status").getAsString());
    }

    /** WeChat answers through the opensdk's own channel into WXPayEntryActivity, which broadcasts errCode. */
    public static void weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = "com.weltenor.xxapp.boxue.wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        // WXPayEntryActivity must finish as soon as it has passed on the answer.
        assertTrue(TestSupport.follow(WXPayEntryActivity.class).isFinishing());
    }

    @Test
    public void weChatOrderWaitsForTheWeChatAnswer() {
        final ConfirmActivity confirm = confirmLeadershipCourse(0);
        click(confirm, R.id.tv_weixin);
        // orderNum is set once the order exists, so matching it with the backend's last order
        // shows the WeChat order was written.
        TestSupport.waitFor(() -> confirm.orderNum.equals(lastOrder().get("orderNo").getAsString()));
        assertEquals("wx", lastOrder().get("payPath").getAsString());
        // No result dialog may show before WeChat answers.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() == null
                || !"支付结果通知".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));
        // The test expects errCode -2 to produce the cancel message and to leave the order unpaid.
        weChatAnswers(-2);
        assertEquals("用户取消支付", shadowOf(resultDialog()).getMessage().toString());
        assertEquals("1", lastOrder().get("status").getAsString());
    }
}
