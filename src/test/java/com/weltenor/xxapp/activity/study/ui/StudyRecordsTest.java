/*
 * Robolectric tests of three study-record screens: the timetable reached from the main screen's
 * study tab, the credits ledger and the certificate card. Each test logs in through
 * MainActivityTest.logIn before opening a screen. Lists fill asynchronously, so every check first
 * polls with TestSupport.waitFor until the expected rows or text are present. The helpers read row
 * titles from the ListView's laid-out child views, not from its adapter.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.MainActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** My timetable, my credits record, my certificates. */
@RunWith(RobolectricTestRunner.class)
public class StudyRecordsTest {

    /**
     * Casts the found view to TextView, so an id that names another kind of view, or no view under
     * parent, fails with an exception rather than a false assertion.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The course names the rows of the list show. */
    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // getChildCount counts only the rows the ListView has laid out as children, so rows beyond
        // the visible area would not be listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(text(list.getChildAt(i), R.id.tv_item_title));
        }
        return titles;
    }

    /**
     * The whole title list must equal the expected one, in order and with nothing extra; a
     * missing, additional or reordered row keeps the wait going.
     */
    private static void waitForTitles(final ListView list, final String... expected) {
        TestSupport.waitFor(() -> titles(list).equals(Arrays.asList(expected)));
    }

    @Test
    public void timetableListsCoursesInProgressOrFinishedAndOpensOne() {
        MainActivity main = MainActivityTest.logIn();
        // The timetable entry is only clicked once it is visible after the study tab is selected;
        // clicking earlier could miss the tab's content.
        main.findViewById(R.id.rb_study).performClick();
        TestSupport.waitFor(() -> main.findViewById(R.id.tv_timetable).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.tv_timetable).performClick();
        // the self-study tab replaces the class list in id_content
        TestSupport.waitFor(() -> titles((ListView) main.findViewById(R.id.id_content).findViewById(R.id.swipe_target))
                .equals(Arrays.asList("高效沟通技巧", "团队领导力", "数据分析入门")));

        // ketang_more leads to the full timetable screen; TestSupport.follow returns the activity
        // the click started.
        main.findViewById(R.id.ketang_more).performClick();
        SelectTimetableActivity timetable = TestSupport.follow(SelectTimetableActivity.class);
        ListView list = (ListView) timetable.findViewById(R.id.swipe_target);
        waitForTitles(list, "高效沟通技巧", "团队领导力", "数据分析入门");
        // Switching to the finished tab refills the same ListView, so the list reference taken
        // above is still the one to wait on.
        timetable.findViewById(R.id.rb_timetable_out).performClick();
        waitForTitles(list, "安全生产基础");
        // The time label joins a fixed prefix with the completion time of the only finished
        // course.
        assertEquals("完成时间2024-04-20 10:00:00", text(list.getChildAt(0), R.id.tv_item_time));
        // Clicks the first row at position 0 with id 0, as a tap would.
        list.performItemClick(list.getChildAt(0), 0, 0);
        // The started Intent carries the course and class ids as String extras; here the finished
        // course 2238 in class 604.
        Intent started = TestSupport.nextStarted();
        assertEquals(StudyDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2238", started.getStringExtra("courseId"));
        assertEquals("604", started.getStringExtra("clazzId"));
    }

    @Test
    public void creditsRecordShowsTheTotalAndTheLedgerNewestFirst() {
        MainActivityTest.logIn();
        // The ledger screen is built directly rather than reached by navigation; setup runs it
        // through create, start and resume.
        final ScoreRecordActivity record = Robolectric.buildActivity(ScoreRecordActivity.class).setup().get();
        final ListView list = (ListView) record.findViewById(R.id.swipe_target);
        // Three ledger entries are expected; the total is read from the decor view because
        // tv_learning_score lies outside the list.
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        assertEquals("12.5", text(record.getWindow().getDecorView(), R.id.tv_learning_score));
        // Newest first: row 0 is the daily check-in worth 0.5, and the course-completion entry is
        // last at row 2.
        assertEquals("每日签到", text(list.getChildAt(0), R.id.tv_item_title));
        assertEquals("0.5", text(list.getChildAt(0), R.id.tv_item_score));
        assertEquals("完成课程：安全生产基础", text(list.getChildAt(2), R.id.tv_item_title));
    }

    @Test
    public void certificatesShowNameHolderDateAndNumber() {
        MainActivityTest.logIn();
        final Activity certs = Robolectric.buildActivity(StudyCertificateActivity.class).setup().get();
        // The certificate view may not exist yet, so it is checked for null before its text
        // length, which must be non-empty once data arrives.
        TestSupport.waitFor(() -> certs.findViewById(R.id.tv_item_cername) != null
                && text(certs.getWindow().getDecorView(), R.id.tv_item_cername).length() > 0);
        View card = certs.getWindow().getDecorView();
        assertEquals("干部能力证书", text(card, R.id.tv_item_cername));
        assertEquals("张三", text(card, R.id.tv_item_name));
        assertEquals("2024-04-25 获得", text(card, R.id.tv_item_time));
        assertEquals("CERT-2024-0001", text(card, R.id.tv_item_cerno));
    }
}
