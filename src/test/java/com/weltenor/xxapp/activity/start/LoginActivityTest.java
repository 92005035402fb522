/*
 * Exercises ways into the app from the login screen: a typed phone and password, the visitor
 * button, a QR code fed through the scanner, and third-party buttons that either log in directly
 * or go through a binding screen. It also checks the register link. Success is judged by a
 * MainActivity being followed and by the user id UserUtils reports afterwards. Failure is judged
 * by the toast text and by the login screen staying open. Results from screens started for a
 * result are handed back by hand through the Robolectric shadow of the login activity, against the
 * intent that started them.
 */
package com.weltenor.xxapp.activity.start;

import android.content.Intent;
import android.hardware.Camera;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weltenor.xxapp.activity.left.LeftSettingWebViewActivity;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.bean.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Fills both fields and clicks login in one step, so the empty-field test can send each field
     * empty in turn on the same screen.
     */
    private static void type(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(account);
        ((EditText) login.findViewById(R.id.login_secret)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void rightPasswordOpensMainAndStoresTheUser() {
        LoginActivity login = TestSupport.launchToLogin();
        type(login, "13800000001", "123456");
        TestSupport.follow(MainActivity.class);
        assertEquals("1002", UserUtils.getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = TestSupport.launchToLogin();
        type(login, "13800000001", "wrong");
        TestSupport.waitForToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertNull(UserUtils.getUserInfo());
    }

    @Test
    public void emptyAccountOrPasswordIsAskedFor() {
        LoginActivity login = TestSupport.launchToLogin();
        type(login, "", "123456");
        TestSupport.waitForToast("请输入账号!");
        type(login, "13800000001", "");
        TestSupport.waitForToast("请输入密码!");
    }

    @Test
    public void visitorLogsInAsTheDemoAccount() {
        LoginActivity login = TestSupport.launchToLogin();
        login.findViewById(R.id.fklogin_btn).performClick();
        TestSupport.follow(MainActivity.class);
        assertTrue(UserUtils.getUserInfo().isVisitor());
        // The visitor path writes the demo account name into the phone field, which is what the
        // last assertion reads back.
        assertEquals("hy_px_demo", ((EditText) login.findViewById(R.id.login_phone)).getText().toString());
    }

    /** Shows the scanner a camera frame holding the QR code and hands its answer back to the login screen. */
    private static void scan(LoginActivity login, String code) throws Exception {
        login.findViewById(R.id.login_scan).performClick();
        // The scan button starts the capture screen for a result. Its intent is kept so the answer
        // can be delivered back against the same request.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        // Also removes this launch from the plain started-activity queue, so later reads of that
        // queue see only newer launches.
        shadowOf(login).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, started.intent).setup().get();
        // The QR matrix is made the same 640 by 480 size as the preview frame built below, so each
        // pixel maps to one module cell.
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 640, 480);
        // A YUV 4:2:0 preview frame holds a full-size luminance plane followed by chroma at half
        // that size: 640*480 = 307200 bytes plus 153600, so 460800 in all.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // Only the luminance plane is written. A set module becomes 0 (dark) and an empty
                // one 255 (light), so the decoder sees a dark code on a light ground. The chroma
                // bytes stay 0.
                frame[y * 640 + x] = (byte) (matrix.get(x, y) ? 0 : 255);
            }
        }
        // The scanner's camera is read from its private field so the shadow can deliver the frame
        // as if the preview had produced it.
        Camera camera = ReflectionHelpers.getField(capture, "camera");
        shadowOf(camera).invokePreviewCallback(frame);
        // The scanner finishing shows a code was decoded from the frame before its result is
        // handed to the login screen.
        assertTrue(capture.isFinishing());
        shadowOf(login).receiveResult(started.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void scannedCredentialsLogInAndOtherCodesAreRefused() throws Exception {
        LoginActivity login = TestSupport.launchToLogin();
        scan(login, "hello");
        TestSupport.waitForToast("无效二维码");
        scan(login, "7"); // a code of one character is refused the same way
        TestSupport.waitForToast("无效二维码");
        // Only this braced phone:password form logs in. Plain text and a single character both got
        // the invalid-code toast above.
        scan(login, "{13800000002:123456}");
        TestSupport.follow(MainActivity.class);
        assertEquals("1003", UserUtils.getUserId());
    }

    @Test
    public void anUnboundThirdPartyAccountIsBoundWithAccountAndPassword() {
        LoginActivity login = TestSupport.launchToLogin();
        login.findViewById(R.id.tv_qq).performClick();
        // Polls for the binding screen's launch instead of reading the queue once.
        ShadowActivity.IntentForResult started = waitForStartedForResult(login);
        assertEquals("qq", started.intent.getStringExtra("thirdType"));
        LoginThirdActivity bind = Robolectric.buildActivity(LoginThirdActivity.class, started.intent).setup().get();
        ((EditText) bind.findViewById(R.id.login_phone)).setText("13800000002");
        ((EditText) bind.findViewById(R.id.login_secret)).setText("123456");
        bind.findViewById(R.id.login_btn).performClick();
        TestSupport.waitFor(new TestSupport.Condition() {
            @Override
            public boolean holds() {
                return bind.isFinishing();
            }
        });
        // The binding screen's result is handed back to the login screen by hand. After that the
        // login screen is expected to open MainActivity as user 1003.
        shadowOf(login).receiveResult(started.intent, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        TestSupport.follow(MainActivity.class);
        assertEquals("1003", UserUtils.getUserId());
    }

    @Test
    public void aBoundThirdPartyAccountLogsInDirectly() {
        LoginActivity login = TestSupport.launchToLogin();
        // Unlike the QQ case, this account needs no binding screen and goes straight to
        // MainActivity.
        login.findViewById(R.id.tv_wechat).performClick();
        TestSupport.follow(MainActivity.class);
        assertEquals("1002", UserUtils.getUserId());
    }

    @Test
    public void registerOpensTheConfiguredPage() {
        LoginActivity login = TestSupport.launchToLogin();
        login.findViewById(R.id.tv_regist).performClick();
        LeftSettingWebViewActivity page = TestSupport.follow(LeftSettingWebViewActivity.class);
        assertEquals("http://www.training.example/h5/reg?from=app", shadowOf((android.webkit.WebView) page.findViewById(R.id.h5_detail)).getLastLoadedUrl());
    }

    /**
     * Polls the queue of for-result launches until one has an explicit component. Each poll takes
     * the entry it reads off the queue, so entries without a component are dropped along the way.
     */
    private static ShadowActivity.IntentForResult waitForStartedForResult(final LoginActivity login) {
        // A one-element array lets the anonymous condition hand back what it found, since it can
        // only capture final locals.
        final ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        TestSupport.waitFor(new TestSupport.Condition() {
            @Override
            public boolean holds() {
                started[0] = shadowOf(login).getNextStartedActivityForResult();
                return started[0] != null && started[0].intent.getComponent() != null;
            }
        });
        shadowOf(login).getNextStartedActivity();
        return started[0];
    }
}
