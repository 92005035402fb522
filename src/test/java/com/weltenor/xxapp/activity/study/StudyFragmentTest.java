/*
 * Checks the study tab of the main screen for a logged-in user. It covers the dashboard counts,
 * the daily check-in and how it reads on a second visit, the reminders list, the navigation tiles,
 * a configured certificate page and the headline list. A main screen comes from
 * MainActivityTest.logIn, and studyTab switches to the tab and waits for its data. Launches are
 * then read one at a time with TestSupport.nextStarted or followed into the started screen. The
 * check-in test also reads the backend's checkins array to confirm what the server recorded.
 */
package com.weltenor.xxapp.activity.study;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.MainActivityTest;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.left.LeftSettingWebViewActivity;
import com.weltenor.xxapp.activity.msg.SystemMsgActivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterAcitivity;
import com.weltenor.xxapp.activity.study.ui.ScoreRecordActivity;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyCertificateActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.activity.study.ui.UserTenantActivity;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Opens the study tab of the given main screen and waits for the profile and the reminders. */
    private static MainActivity studyTab(final MainActivity main) {
        main.findViewById(R.id.rb_study).performClick();
        // The tab loads asynchronously. The expected user name and a non-empty reminders list
        // together are taken as the sign that both the profile and the reminders have arrived.
        TestSupport.waitFor(() -> "张三".equals(text(main, R.id.user_name))
                && ((ListView) main.findViewById(R.id.xuexi_tixing)).getCount() > 0);
        return main;
    }

    private static void tap(MainActivity main, int listId, int position) {
        ListView list = (ListView) main.findViewById(listId);
        // getChildAt indexes the rows currently attached to the list, which match adapter
        // positions only while the list shows its first row at the top. The id passed is simply
        // the position.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    @Test
    public void dashboardShowsTheCountsAndTheCheckInIsSignedFromThenOn() {
        final MainActivity main = studyTab(MainActivityTest.logIn());
        assertEquals("200", text(main, R.id.jinpi_1));
        assertEquals("1", text(main, R.id.zhengshu_text2));
        assertEquals("12.5", text(main, R.id.xuefen_1));
        assertEquals("签到", text(main, R.id.qiandao_3));

        main.findViewById(R.id.qiandao_3).performClick();
        TestSupport.waitForToast("签到成功");
        assertEquals("已签到", text(main, R.id.qiandao_3));
        assertFalse(main.findViewById(R.id.qiandao_3).isClickable());
        // The newest entry is the last one in the array, so it is the one this check-in appended.
        JsonArray checkins = Backend.data().getAsJsonArray("checkins");
        JsonObject last = checkins.get(checkins.size() - 1).getAsJsonObject();
        assertEquals("1002", last.get("userId").getAsString());
        assertEquals("daily", last.get("scope").getAsString());

        // A second MainActivity is built from scratch, so its state can only come from what the
        // backend returns. It is expected to show the signed label, a one-day streak, and the
        // credit figure risen from 12.5 to 13.0.
        final MainActivity again = studyTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        TestSupport.waitFor(() -> "已签到".equals(text(again, R.id.qiandao_3)));
        assertEquals("已连续签到1天", text(again, R.id.qiandao_2));
        assertEquals("13.0", text(again, R.id.xuefen_1));
    }

    @Test
    public void remindersOpenTheCourseClassProgramOrTestTheyName() {
        MainActivity main = studyTab(MainActivityTest.logIn());
        // Each row gives the screen the reminder at that position should open, the extra it passes
        // and that extra's value. Rows follow the list order, so reordering the backend's
        // reminders changes which row each tap hits.
        Object[][] expected = {
                {StudyDetailActivity.class, "courseId", "2236"},
                {YuanchengDetailActivity.class, "classId", "601"},
                {ZhuantiDetailActivity.class, "projectId", "501"},
                {CeyanDetailActivity.class, "content", "http://www.training.example/h5/test?id=9302"}};
        for (int i = 0; i < expected.length; i++) {
            tap(main, R.id.xuexi_tixing, i);
            // Each tap's launch is taken off the queue before the next tap, so index i always
            // pairs with its own launch.
            Intent started = TestSupport.nextStarted();
            assertEquals(((Class<?>) expected[i][0]).getName(), started.getComponent().getClassName());
            assertEquals(expected[i][2], started.getStringExtra((String) expected[i][1]));
        }
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity main = studyTab(MainActivityTest.logIn());
        // Pairs of view id and expected screen. The ids sit in an Object array as boxed Integers,
        // hence the cast when clicking.
        Object[][] tiles = {
                {R.id.user_icon, PersonalMainActivity.class}, {R.id.pinlun, SystemMsgActivity.class},
                {R.id.ziyuan, UserTenantActivity.class}, {R.id.rel_usercoin, LeftCoinActivity.class},
                {R.id.study_rl_xuefen, ScoreRecordActivity.class}, {R.id.zhengshu_layout, StudyCertificateActivity.class},
                {R.id.jiaoshi_more, TrainCourseMainActivity.class}, {R.id.ketang_more, SelectTimetableActivity.class},
                {R.id.baoming_more, BaomingCenterAcitivity.class}};
        for (Object[] tile : tiles) {
            main.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), TestSupport.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void withACertificatePageConfiguredItOpensOnceWithTheUserId() {
        MainActivity main = studyTab(MainActivityTest.logIn());
        // The URL is stored only after the tab is open, so the tile must read it at click time.
        // The user id is expected to be appended as a query parameter, giving userId=1002.
        SPUtils.put("myCertListUrl", "http://www.training.example/h5/cert");
        main.findViewById(R.id.zhengshu_layout).performClick();
        LeftSettingWebViewActivity page = TestSupport.follow(LeftSettingWebViewActivity.class);
        assertEquals("http://www.training.example/h5/cert?userId=1002",
                shadowOf((WebView) page.findViewById(R.id.h5_detail)).getLastLoadedUrl());
    }

    @Test
    public void aHeadlineOpensWithItsTitleViewsAndText() {
        MainActivity main = studyTab(MainActivityTest.logIn());
        assertEquals(2, ((ListView) main.findViewById(R.id.list_toutiao)).getCount());
        tap(main, R.id.list_toutiao, 0);
        TouTiaoDetailActivity detail = TestSupport.follow(TouTiaoDetailActivity.class);
        assertEquals("2024年度干部培训工作要点发布", ((TextView) detail.findViewById(R.id.totiao_name)).getText().toString());
        assertEquals("120", ((TextView) detail.findViewById(R.id.toutiao_num)).getText().toString());
        // The article body goes into the WebView as data with a base URL rather than as a loaded
        // address, so the test searches that data.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.toutiao_content)).getLastLoadDataWithBaseURL().data.contains("正文内容"));
    }
}
