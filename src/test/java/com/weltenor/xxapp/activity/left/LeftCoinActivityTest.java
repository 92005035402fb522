/*
 * Tests the coin screen and a recharge paid through the PayTask test double, whose static
 * testAnswerPaid flag decides whether a payment answers paid or cancelled. unpaid() resets that
 * flag after each test so it does not carry into later tests. payAnswer waits for the answer
 * dialog with a given message and checks its title, and lastOrder reads the newest order from
 * Backend. The test first cancels a recharge, which leaves an unpaid order and keeps the recharge
 * screen open. A paid retry then closes the screen and marks the same order paid. After a pause
 * and resume, the ledger and balance show the 100 coins.
 */
package com.weltenor.xxapp.activity.left;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.find.RechargeActivity;
import com.weltenor.xxapp.bean.CoinRecordBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.Backend;

import static com.weltenor.xxapp.activity.MainSteps.loginToMain;
import static com.weltenor.xxapp.activity.MainSteps.topRight;
import static com.weltenor.xxapp.activity.MainSteps.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeftCoinActivityTest {

    @After
    public void unpaid() {
        PayTask.testAnswerPaid = false;
    }

    /** Waits for the payment answer dialog and returns it. */
    static AlertDialog payAnswer(String message) {
        // The wait covers both the dialog appearing and its message, since an earlier dialog may
        // still be the latest one.
        TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付结果通知", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static JsonObject lastOrder() {
        com.google.gson.JsonArray orders = Backend.data().getAsJsonArray("orders");
        // The newest order is the last element of the array.
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    @Test
    public void rechargeShowsTheUnpaidAnswerThenAPaidRetryFillsTheLedger() {
        MainActivity main = loginToMain();
        main.findViewById(R.id.left_coin).performClick();
        // The controller is kept so the screen can be paused and resumed at the end.
        ActivityController<LeftCoinActivity> coins = Robolectric.buildActivity(LeftCoinActivity.class, TestSupport.nextStarted()).setup();
        TextView balance = (TextView) coins.get().findViewById(R.id.tv_price);
        ListView ledger = (ListView) coins.get().findViewById(R.id.swipe_target);
        waitRows(ledger, 2);
        // The balance text shows 200 coins before the recharge.
        TestSupport.waitFor(() -> "学币:200".equals(balance.getText().toString()));

        // The second top-bar button starts the recharge, passing the current balance of 200 as
        // learnCurrency.
        topRight(coins.get().findViewById(R.id.topbar), 1).performClick();
        Intent intent = TestSupport.nextStarted();
        assertEquals(200, intent.getIntExtra("learnCurrency", 0));
        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class, intent).setup().get();
        assertEquals("学币余额：200学币", ((TextView) recharge.findViewById(R.id.tv_balance)).getText().toString());
        // The 100-coin option costs 10.0 yuan, which is the total shown and the order price
        // checked below.
        recharge.findViewById(R.id.rb_100).performClick();
        assertEquals("10.0元", ((TextView) recharge.findViewById(R.id.tv_total)).getText().toString());

        recharge.findViewById(R.id.tv_alipay).performClick();
        AlertDialog unpaid = payAnswer("用户取消支付");
        // After dismissing the cancelled answer, the recharge screen stays open for another try.
        unpaid.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(() -> !unpaid.isShowing());
        assertFalse(recharge.isFinishing());
        // The cancelled attempt still left a recharge order at status 1.
        JsonObject order = lastOrder();
        assertEquals("recharge", order.get("kind").getAsString());
        assertEquals(10.0, order.get("price").getAsDouble(), 0);
        assertEquals("1", order.get("status").getAsString());

        PayTask.testAnswerPaid = true;
        recharge.findViewById(R.id.tv_alipay).performClick();
        payAnswer("支付成功").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(recharge::isFinishing);
        // The same JsonObject is polled, and lastOrder is still that object, so the paid retry
        // updated the first order instead of adding a new one.
        TestSupport.waitFor(() -> "3".equals(order.get("status").getAsString()));
        assertEquals(order, lastOrder());

        // The test relies on pause and resume making the coin screen load again; the new record
        // and balance are checked only after that.
        coins.pause().resume();
        waitRows(ledger, 3);
        TestSupport.waitFor(() -> "学币:300".equals(balance.getText().toString()));
        // The newest record comes first: the recharge adds 100 coins, taking the balance from 200
        // to 300.
        CoinRecordBean top = (CoinRecordBean) ledger.getItemAtPosition(0);
        assertEquals("学币充值", top.getName());
        assertEquals(100, top.getChangeValue(), 0);
    }
}
