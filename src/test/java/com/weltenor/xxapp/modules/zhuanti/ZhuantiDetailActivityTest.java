/*
 * Tests the program 501 detail: its header, the course, class and classmate tabs with the screens
 * they start, checking in, and moving to another class. openProgram501 logs in and waits for the
 * program's open period as the sign of a loaded screen. The classes tab lays out one
 * SelectClassView per class in a LinearLayout, and classRows waits for both. Stored state is
 * checked through Screens.record on the seed tables, so a check-in or class change must reach the
 * backend, not only the view.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.modules.traincouse.Screens;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.widget.SelectClassView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.weltenor.xxapp.modules.traincouse.Screens.clickRow;
import static com.weltenor.xxapp.modules.traincouse.Screens.find;
import static com.weltenor.xxapp.modules.traincouse.Screens.record;
import static com.weltenor.xxapp.modules.traincouse.Screens.rows;
import static com.weltenor.xxapp.modules.traincouse.Screens.started;
import static com.weltenor.xxapp.modules.traincouse.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A program's detail, its tabs, check-in and class change. */
@RunWith(RobolectricTestRunner.class)
public class ZhuantiDetailActivityTest {

    private static ZhuantiDetailActivity openProgram501() {
        Screens.login("13800000001");
        ZhuantiDetailActivity screen = Screens.open(ZhuantiDetailActivity.class, "projectId", "501");
        // The open-period text appears only after the program data arrives.
        Screens.waitForText(screen.findViewById(R.id.kaifang_2), "2024-01-01至2030-12-31");
        return screen;
    }

    /** The class rows of the classes tab, once loaded. */
    private static LinearLayout classRows(ZhuantiDetailActivity screen) {
        // tiwendayi is the classes tab; its class rows are added to a LinearLayout instead of a
        // ListView, hence the child count wait for the two classes.
        screen.findViewById(R.id.tiwendayi).performClick();
        final LinearLayout rows = find(screen.findViewById(R.id.id_content), R.id.layout);
        TestSupport.waitFor(() -> rows.getChildCount() == 2);
        return rows;
    }

    private static SelectClassView row(LinearLayout rows, int i) {
        // Each child of the class layout is a SelectClassView; a different child type would fail
        // the cast.
        return (SelectClassView) rows.getChildAt(i);
    }

    @Test
    public void headerAndTabsOpenCoursesClassesClassmatesAndTheirChat() {
        ZhuantiDetailActivity screen = openProgram501();
        assertEquals("示例培训中心", text(screen.findViewById(R.id.text_zuzhizhe)));
        // Header values: organiser, number of lessons, and the user's rank.
        assertEquals("2 节课", text(screen.findViewById(R.id.jieye_2)));
        assertEquals("NO.2", text(screen.findViewById(R.id.qiandao_2)));

        screen.findViewById(R.id.yearbook).performClick();
        // The course tab opens the required-course list; row 0's click carries the course id and
        // the user's class 601.
        ListView must = find(screen.findViewById(R.id.id_content), R.id.must_couse_list);
        assertTrue(rows(must).get(0).contains("高效沟通技巧"));
        clickRow(must, 0);
        Intent course = started(StudyDetailActivity.class);
        assertEquals("2236", course.getStringExtra("courseId"));
        assertEquals("601", course.getStringExtra("clazzId"));

        LinearLayout classes = classRows(screen);
        // The first class row is the user's class 601 and opens its online class screen.
        row(classes, 0).performClick();
        assertEquals("601", started(YuanchengDetailActivity.class).getStringExtra("classId"));

        screen.findViewById(R.id.item_4).performClick();
        ListView mates = find(screen.findViewById(R.id.id_content), R.id.swipe_target);
        // Three classmates are expected; row 1 opens user 1003's personal page.
        assertEquals(3, rows(mates).size());
        clickRow(mates, 1);
        assertEquals("1003", started(PersonalMainActivity.class).getStringExtra("userId"));
        // The group chat of the program uses the id G501 as userId.
        screen.findViewById(R.id.qunliao).performClick();
        assertEquals("G501", started(MyEaseChatActivity.class).getStringExtra("userId"));
    }

    @Test
    public void checkInIsStoredAndShownByTheNextDetail() {
        ZhuantiDetailActivity screen = openProgram501();
        TextView qiandao = (TextView) screen.findViewById(R.id.qiandao);
        assertEquals("签到", text(qiandao));
        qiandao.performClick();
        TestSupport.waitForToast("签到成功");
        assertEquals("已签到", text(qiandao));
        // The record must carry scope program and scope id 501, so a program check-in is stored
        // apart from class ones.
        assertNotNull(record("checkins", "userId", "1002", "scope", "program", "scopeId", "501"));

        // A freshly opened detail must read the check-in from the backend, showing it as done and
        // no longer clickable.
        View again = Screens.open(ZhuantiDetailActivity.class, "projectId", "501").findViewById(R.id.qiandao);
        Screens.waitForText(again, "已签到");
        assertFalse(again.isClickable());
    }

    @Test
    public void classChangeNeedsAChosenClassAndMovesTheMembership() {
        LinearLayout classes = classRows(openProgram501());
        // The user's own class, row 0, cannot be selected as a target.
        assertFalse(row(classes, 0).selectButton.isClickable());
        // The change button is in the activity's layout, reached through the class layout's root
        // view.
        screenOf(classes).findViewById(R.id.change_class_button).performClick();
        // With no class chosen the change is refused and the membership stays at class 601.
        TestSupport.waitForToast("请选择要调入的班级");
        assertEquals("601", record("members", "userId", "1002", "programId", "501").get("clazzId").getAsString());

        // Choosing class 602 and changing moves the membership; afterwards the old class becomes
        // selectable and the new one is not.
        row(classes, 1).selectButton.performClick();
        screenOf(classes).findViewById(R.id.change_class_button).performClick();
        TestSupport.waitForToast("调班成功");
        assertEquals("602", record("members", "userId", "1002", "programId", "501").get("clazzId").getAsString());
        assertTrue(row(classes, 0).selectButton.isClickable());
        assertFalse(row(classes, 1).selectButton.isClickable());
    }

    /**
     * getRootView returns the top of the window's view tree, so activity views can be found
     * without the activity reference.
     */
    private static View screenOf(View view) {
        return view.getRootView();
    }
}
