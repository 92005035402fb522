/*
 * Tests tipping a course: the tip dialog opened from the course page creates a reward order and
 * starts a WeChat payment, and the payment answer shows a result dialog whose button closes the
 * course. Dialog clicks go through click(), which idles the main looper so posted work finishes
 * before the next step. The order and the WeChat answer come from helpers shared with
 * ConfirmActivityTest.
 */
package com.weltenor.xxapp.widget.erweima;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.weltenor.xxapp.activity.find.ConfirmActivityTest.lastOrder;
import static com.weltenor.xxapp.activity.find.ConfirmActivityTest.resultDialog;
import static com.weltenor.xxapp.activity.find.ConfirmActivityTest.weChatAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Tip a course from its page; the amount creates an order, paid here through WeChat. */
@RunWith(RobolectricTestRunner.class)
public class DashangDialogTest {

    /**
     * Idling the main looper runs work the click posted, so the next lookup sees its effects.
     */
    static void click(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tipByWeChatCreatesAnOrderAndTheAnswerIsShownOnTheCourse() {
        TestSupport.login("13800000001");
        // Starts the course page for course 2236 through its static starter; follow returns the
        // started activity.
        StudyDetailActivity.gotoStudyDetailActivity("2236", "0", "自选课堂");
        final StudyDetailActivity course = TestSupport.follow(StudyDetailActivity.class);
        // The title is filled after loading; the tip button is clicked only then.
        TestSupport.waitFor(() -> "高效沟通技巧".contentEquals(((TextView) course.findViewById(R.id.tv_title1)).getText()));
        course.findViewById(R.id.dashang).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tip dialog is the latest dialog shown after the click is processed.
        final Dialog tip = ShadowDialog.getLatestDialog();
        click(tip, R.id.dashang_other);
        // typed after the field was chosen: the amount is read when paying
        ((EditText) tip.findViewById(R.id.dashang_other)).setText("8");
        // zhifu_type_2 selects the WeChat path, as the order's payPath "wx" checks below.
        click(tip, R.id.zhifu_type_2);
        click(tip, R.id.dashang_button);

        // The tip dialog closes once the order is placed; only then is the last order read.
        TestSupport.waitFor(() -> !tip.isShowing());
        JsonObject order = lastOrder();
        assertEquals("reward", order.get("kind").getAsString());
        // The typed amount 8 is stored as price 8.0, compared within 0.001.
        assertEquals(8.0, order.get("price").getAsDouble(), 0.001);
        assertEquals("2236", order.get("courseIds").getAsJsonArray().get(0).getAsString());
        assertEquals("wx", order.get("payPath").getAsString());
        // the WeChat data reached the opensdk as JSON: no failure is shown while WeChat has not answered
        assertFalse(ShadowAlertDialog.getLatestAlertDialog() != null
                && "支付结果通知".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle()));

        // No payment-result alert has been shown before this answer; weChatAnswers(0) delivers the
        // answer after which a success result is expected, and its negative button finishes the
        // course page.
        weChatAnswers(0);
        assertEquals("支付成功", shadowOf(resultDialog()).getMessage().toString());
        resultDialog().getButton(android.app.AlertDialog.BUTTON_NEGATIVE).performClick();
        TestSupport.waitFor(course::isFinishing);
    }
}
