package com.weltenor.xxapp.activity.left;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.unionpay.UPPayAssistEx;
import com.unionpay.UPPayStandInActivity;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.weltenor.xxapp.activity.MainSteps.loginToMain;
import static com.weltenor.xxapp.activity.MainSteps.startAndLogin;
import static com.weltenor.xxapp.activity.MainSteps.waitRows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeftOrderActivityTest {

    @After
    public void unpaid() {
        UPPayAssistEx.testAnswerPaid = false;
    }

    private static String status(ListView orders, int row) {
        View view = orders.getAdapter().getView(row, null, orders);
        return ((TextView) view.findViewById(R.id.tv_item_status)).getText().toString();
    }

    private static JsonObject order(String orderNo) {
        for (com.google.gson.JsonElement o : Backend.data().getAsJsonArray("orders")) {
            if (o.getAsJsonObject().get("orderNo").getAsString().equals(orderNo)) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    private static ListView openOrders(MainActivity main) {
        main.findViewById(R.id.left_order).performClick();
        ListView orders = (ListView) TestSupport.follow(LeftOrderActivity.class).findViewById(R.id.swipe_target);
        // One extra row is expected only when the second test has added O20240009.
        waitRows(orders, 3 + (order("O20240009") == null ? 0 : 1));
        return orders;
    }

    @Test
    public void ordersShowTheirStateAndAnUnpaidOneIsPaidThroughWeChat() {
        ListView orders = openOrders(loginToMain());
        // Rows run unpaid, cancelled, paid; the paid row is O20240001, whose detail is checked
        // next.
        assertEquals("待支付", status(orders, 0));
        assertEquals("已取消", status(orders, 1));
        assertEquals("已支付", status(orders, 2));

        // A paid order opens CeyanDetailActivity titled 订单详情, with the order's H5 page URL as its
        // content.
        orders.performItemClick(null, 2, 2);
        Intent detail = TestSupport.nextStarted();
        assertEquals(CeyanDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("订单详情", detail.getStringExtra("name"));
        assertEquals(Backend.HOST + "h5/order?orderNo=O20240001", detail.getStringExtra("content"));

        // O20240002 was ordered with WeChat; WeChat answers the app by broadcast
        orders.performItemClick(null, 0, 0);
        // One main-loop turn lets the click on the unpaid order be handled before the answers are
        // broadcast.
        TestSupport.waitFor(() -> true);
        // An answer with action "-2" shows the cancel toast and leaves the order at status 1; the
        // later "0" marks it paid, with status 3 and the row reading 已支付.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("-2"));
        TestSupport.waitForToast("用户取消支付");
        assertEquals("1", order("O20240002").get("status").getAsString());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("0"));
        TestSupport.waitFor(() -> "已支付".equals(status(orders, 0)));
        assertEquals("3", order("O20240002").get("status").getAsString());
    }

    @Test
    public void payingAnOrderThatUsesCoinsThroughUnionPayTakesThemFromTheLedger() {
        // The server is started explicitly here so the new order can be added to its data before
        // startAndLogin.
        TestSupport.startServer();
        // An unpaid union-path order using 50 coins; it is listed first and makes openOrders
        // expect four rows.
        Backend.data().getAsJsonArray("orders").add(new JsonParser().parse("{\"orderNo\": \"O20240009\", \"userId\": \"1002\","
                + " \"kind\": \"course\", \"name\": \"课程：团队领导力\", \"courseIds\": [\"2237\"], \"clazzId\": \"\", \"price\": 20.0,"
                + " \"useCoin\": 1, \"coinDeduct\": 50, \"onlineFee\": 15.0, \"payPath\": \"union\", \"status\": \"1\","
                + " \"createTime\": \"2024-06-01 10:00:00\", \"payTime\": \"\"}"));
        UPPayAssistEx.testAnswerPaid = true;
        MainActivity main = startAndLogin();
        ListView orders = openOrders(main);
        orders.performItemClick(null, 0, 0);
        Intent pay = TestSupport.nextStarted();
        Activity plugin = Robolectric.buildActivity(UPPayStandInActivity.class, pay).setup().get();
        shadowOf((Activity) orders.getContext()).receiveResult(pay, shadowOf(plugin).getResultCode(), shadowOf(plugin).getResultIntent());
        TestSupport.waitFor(() -> "已支付".equals(status(orders, 0)));

        main.findViewById(R.id.left_coin).performClick();
        LeftCoinActivity coins = TestSupport.follow(LeftCoinActivity.class);
        ListView ledger = (ListView) coins.findViewById(R.id.swipe_target);
        // The deduction is the newest of three ledger records: minus 50 coins, taking the balance
        // from 200 to 150.
        waitRows(ledger, 3);
        CoinRecordBean top = (CoinRecordBean) ledger.getItemAtPosition(0);
        assertEquals("抵扣：课程：团队领导力", top.getName());
        assertEquals(-50, top.getChangeValue(), 0);
        TestSupport.waitFor(() -> "学币:150".equals(((TextView) coins.findViewById(R.id.tv_price)).getText().toString()));
    }
}
