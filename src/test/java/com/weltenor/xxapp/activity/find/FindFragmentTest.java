/*
 * Checks the home tab of the main screen: the counts of its lists, and which screen each list
 * item, banner page, menu entry and link starts. It drives the scan button by building the capture
 * activity, passing it a synthetic camera frame that holds a QR code, and returning its result to
 * the main screen. It also turns config switches off in the backend before login to check that the
 * scan button and two side menu entries are hidden.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.hardware.Camera;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.FindCircleActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.widget.erweima.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.Backend;

import static com.weltenor.xxapp.activity.MainSteps.loginToMain;
import static com.weltenor.xxapp.activity.MainSteps.startAndLogin;
import static com.weltenor.xxapp.activity.MainSteps.topRight;
import static com.weltenor.xxapp.activity.MainSteps.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FindFragmentTest {

    /** Taps an item and returns the screen the app starts for it. */
    private static Intent tap(AdapterView<?> list, int position) {
        // Clicks with the row's own view and uses the position as id; the row must already be laid
        // out for getChildAt to return it.
        list.performItemClick(list.getChildAt(position), position, position);
        return TestSupport.nextStarted();
    }

    /**
     * Checks only the started activity's class and one string extra.
     */
    private static void assertStarted(Intent intent, Class<?> cls, String key, String value) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    @Test
    public void homeShowsTheIndexAndEachItemOpensItsScreen() {
        MainActivity main = loginToMain();
        AdapterView<?> courses = (AdapterView<?>) main.findViewById(R.id.gv_courses);
        // Waiting for the four courses is taken to mean the home answer has arrived, so the other
        // lists are counted without waiting.
        waitRows(courses, 4);
        AdapterView<?> programs = (AdapterView<?>) main.findViewById(R.id.gv_title);
        AdapterView<?> news = (AdapterView<?>) main.findViewById(R.id.lv_dynamics);
        assertEquals(2, programs.getCount());
        assertEquals(4, news.getCount());
        ViewPager banner = (ViewPager) main.findViewById(R.id.viewpager);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals(3, ((AdapterView<?>) main.findViewById(R.id.gv_menu)).getCount());

        assertStarted(tap(courses, 0), StudyDetailActivity.class, "courseId", "2236");
        assertStarted(tap(programs, 0), ZhuantiDetailActivity.class, "projectId", "501");
        assertStarted(tap(programs, 1), FindTitleDetailActivity.class, "id", "502");
        assertStarted(tap(news, 0), FindNewsDetailActivity.class, "id", "301");
        // The banner's children are looked up by index: child 1 leads to news 301 and child 0 to
        // program 501.
        banner.getChildAt(1).findViewById(R.id.image).performClick();
        assertStarted(TestSupport.nextStarted(), FindNewsDetailActivity.class, "id", "301");
        banner.getChildAt(0).findViewById(R.id.image).performClick();
        // This intent is checked only through its extras bundle, for projectId 501.
        assertEquals("501", TestSupport.nextStarted().getExtras().getString("projectId"));
        assertEquals(SelectCourseActivity.class.getName(),
                tap((AdapterView<?>) main.findViewById(R.id.gv_menu), 0).getComponent().getClassName());
        main.findViewById(R.id.tv_more_circle).performClick();
        assertEquals(FindCircleActivity.class.getName(), TestSupport.nextStarted().getComponent().getClassName());
    }

    /** Scans text with the scan button: the camera frame carries the QR code, the result goes back to the home tab. */
    private static void scan(MainActivity main, String text) throws Exception {
        // The first right-hand item in the top bar is the scan button; its started intent opens
        // the capture screen.
        topRight(main.findViewById(R.id.topbar), 0).performClick();
        Intent scanIntent = TestSupport.nextStarted();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scanIntent).setup().get();
        // The QR code is sized to the camera's preview size so the frame has the dimensions the
        // decoder expects.
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size.width, size.height);
        // An NV21 frame holds width*height luminance bytes followed by half that many chroma
        // bytes, so 640x480 needs 460800; only the luminance plane is filled, dark modules as 0
        // and light as 255.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                nv21[y * size.width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        // Hands the frame straight to the preview callback, bypassing a real camera.
        capture.onPreviewFrame(nv21, camera);
        ShadowActivity shadow = shadowOf(capture);
        assertTrue(capture.isFinishing());
        assertEquals(CaptureActivity.RESULT_SCANNED, shadow.getResultCode());
        // Passes the capture result to the main screen as its activity result, which decides what
        // the scanned text opens.
        shadowOf(main).receiveResult(scanIntent, shadow.getResultCode(), shadow.getResultIntent());
    }

    @Test
    public void scannedCodesOpenTheProgramOrConfirmAPcLogin() throws Exception {
        MainActivity main = loginToMain();
        // A bm:{…} code opens program 501, plain text only shows a toast, and applogin:{…} starts
        // the PC login screen with the code as randcode.
        scan(main, "bm:{501}");
        assertStarted(TestSupport.nextStarted(), ZhuantiDetailActivity.class, "projectId", "501");

        scan(main, "hello");
        TestSupport.waitForToast("无效二维码hello");

        scan(main, "applogin:{PC-7788}");
        Intent intent = TestSupport.nextStarted();
        assertStarted(intent, PCLoginActivity.class, "randcode", "PC-7788");
        PCLoginActivity pc = Robolectric.buildActivity(PCLoginActivity.class, intent).setup().get();
        pc.findViewById(R.id.btn_login).performClick();
        TestSupport.waitForToast("电脑端登录成功");
        assertTrue(pc.isFinishing());
        // Confirming the PC login stores a ticket that ties the randcode to the logged-in user,
        // 1002.
        JsonObject ticket = Backend.data().getAsJsonArray("pcTickets").get(0).getAsJsonObject();
        assertEquals("PC-7788", ticket.get("randcode").getAsString());
        assertEquals("1002", ticket.get("userId").getAsString());
    }

    @Test
    public void switchesHideTheScanButtonAndTheOrderAndCoinEntries() {
        // The server is started first so its config can be changed before login loads it.
        TestSupport.startServer();
        for (com.google.gson.JsonElement c : Backend.data().getAsJsonArray("config")) {
            String code = c.getAsJsonObject().get("configCode").getAsString();
            if (code.equals("innerscanewm") || code.equals("orderform") || code.equals("coin")) {
                // Only these three switches are turned off; every other config entry keeps its
                // value.
                c.getAsJsonObject().addProperty("configValue", "off");
            }
        }
        MainActivity main = startAndLogin();
        assertEquals(View.GONE, topRight(main.findViewById(R.id.topbar), 0).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.left_order).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.left_coin).getVisibility());
        // The news entry remains visible, so only the entries whose switches are off are hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.left_news).getVisibility());
    }
}

