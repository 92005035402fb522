/*
 * Tests screens the app does not start itself by opening them with the extras they read. The
 * notice list of class 601 is checked row by row through Screens.rows, which draws each adapter
 * row and joins its texts with "|", and a click is followed into the notice detail built from the
 * exact Intent the list started. A second test opens the test-result and homework screens without
 * extras and checks only their titles.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.weltenor.xxapp.modules.traincouse.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens nothing in the app starts yet, opened with the extras they read. */
@RunWith(RobolectricTestRunner.class)
public class ClassNoticeListActivityTest {

    @Test
    public void classNoticesListNewestFirstAndOpenTheirDetail() {
        TestSupport.launchToLogin();
        ClassNoticeListActivity screen = Screens.open(ClassNoticeListActivity.class, "clazzId", "601");
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        // Screens.rows waits until the adapter has rows, so the size check below sees the loaded
        // list.
        List<String> rows = Screens.rows(list);
        assertEquals(2, rows.size());
        // Newest first: the midterm-test notice precedes the class-opening one.
        assertEquals("期中测试安排|期中测试将于5月20日开放。|", rows.get(0));
        assertEquals("开班通知|网络一班于3月1日开班，请按时学习。|", rows.get(1));

        Screens.clickRow(list, 1);
        Intent detail = Screens.started(HotNoticeDetailActivity.class);
        // Building the detail from the started Intent passes the list's extras through unchanged.
        HotNoticeDetailActivity notice = org.robolectric.Robolectric.buildActivity(HotNoticeDetailActivity.class, detail).setup().get();
        assertEquals("开班通知", Screens.text(notice.findViewById(R.id.totiao_name)));
        WebView content = (WebView) notice.findViewById(R.id.toutiao_content);
        // The body is loaded with loadDataWithBaseURL, so the shadow's last data holds the
        // notice's HTML exactly.
        assertEquals("<p>网络一班于3月1日开班，请按时学习。</p>", shadowOf(content).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void testResultAndHomeworkScreensShowTheirTitle() {
        TestSupport.startServer();
        // Each screen is opened without extras; only the text of its top bar is checked.
        assertTrue(texts(Screens.open(CeshiJieguoActivity.class).findViewById(R.id.top_bar)).contains("测试结果"));
        assertTrue(texts(Screens.open(ZuoyeXiangqingActivity.class).findViewById(R.id.top_bar)).contains("作业详情"));
    }
}
