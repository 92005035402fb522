/*
 * Tests the face-to-face class 604: its header, its lesson schedule, a lesson's detail with
 * attendance, and checking in. openClass604 waits for the credit-hours label as the sign the class
 * has loaded. lesson() opens a schedule row, waits for the lesson's address, and switches the
 * lesson to its attendance tab, so callers can look up its attendance list. The check-in test
 * relies on the backend refusing a second check-in on the same day and reads the stored record
 * through Screens.record.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import static com.weltenor.xxapp.modules.traincouse.Screens.clickRow;
import static com.weltenor.xxapp.modules.traincouse.Screens.find;
import static com.weltenor.xxapp.modules.traincouse.Screens.record;
import static com.weltenor.xxapp.modules.traincouse.Screens.rows;
import static com.weltenor.xxapp.modules.traincouse.Screens.text;
import static com.weltenor.xxapp.modules.traincouse.Screens.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** A face-to-face class, its schedule, a lesson's description and attendance, check-in. */
@RunWith(RobolectricTestRunner.class)
public class TrainCourseDetailActivityTest {

    private static TrainCourseDetailActivity openClass604() {
        TrainCourseDetailActivity screen = Screens.open(TrainCourseDetailActivity.class, "classId", "604");
        // The credit-hours text is filled only after the class data arrives, so later reads see
        // loaded values.
        waitForText(screen.findViewById(R.id.xuefen), "2.0学时/2.0学时");
        return screen;
    }

    /** Opens a lesson of the class's schedule as the user taps it. */
    private static KechengDetailActivity lesson(TrainCourseDetailActivity screen, int row) {
        // find waits because the tab's fragment, and with it the schedule list, is added on a
        // later turn.
        ListView lessons = find(screen.findViewById(R.id.id_content), R.id.course_load_list);
        // Called only for its wait: clicking a row needs the adapter to have rows.
        rows(lessons);
        clickRow(lessons, row);
        KechengDetailActivity lesson = TestSupport.follow(KechengDetailActivity.class);
        // The expected address depends on the row: row 0 ends in A, any other row in B, so this
        // also confirms the right lesson opened.
        waitForText(lesson.findViewById(R.id.address_content), "上海市黄浦区实训中心" + (row == 0 ? "A" : "B"));
        // Switches the lesson to its attendance tab, where qiandaolist appears.
        lesson.findViewById(R.id.qiandao_jilu).performClick();
        return lesson;
    }

    @Test
    public void classShowsItsScheduleAndALessonWithItsAttendance() {
        Screens.login("13800000001");
        TrainCourseDetailActivity screen = openClass604();
        assertTrue(Screens.texts(screen.findViewById(R.id.topbar)).contains("安全生产面授班·一期"));
        assertEquals("李四", text(screen.findViewById(R.id.train_teacher_name)));
        List<String> schedule = rows((ListView) find(screen.findViewById(R.id.id_content), R.id.course_load_list));
        // A schedule row reads name, start 至 end, then status, each followed by "|".
        assertEquals("安全生产基础|2024-06-10 09:00至2024-06-10 12:00|已完成|", schedule.get(0));
        assertEquals("数据分析入门|2024-06-11 09:00至2024-06-11 17:00|未开始|", schedule.get(1));

        KechengDetailActivity lesson = lesson(screen, 0);
        assertEquals("安全生产基础", text(lesson.findViewById(R.id.kecheng_name)));
        assertEquals("2024-06-10 09:00", text(lesson.findViewById(R.id.time_content)));
        List<String> attendance = rows((ListView) find(lesson.findViewById(R.id.id_content), R.id.qiandaolist));
        assertEquals("安全生产基础|上海市黄浦区实训中心A|2024-05-02 08:55:00|", attendance.get(0));

        // The header image leads to the class's program, 504.
        screen.findViewById(R.id.train_couse_detail_img).performClick();
        assertEquals("504", Screens.started(ZhuantiDetailActivity.class).getStringExtra("projectId"));
    }

    @Test
    public void checkInIsStoredOnceADayAndListedInTheLessonsAttendance() {
        Screens.login("13800000001");
        TrainCourseDetailActivity screen = openClass604();
        // Both screens are opened before either checks in, so the second still shows an active
        // button and its click reaches the backend after the first check-in is stored.
        TrainCourseDetailActivity other = openClass604();
        screen.findViewById(R.id.qiandao).performClick();
        TestSupport.waitForToast("签到成功");
        assertEquals("已签到", text(screen.findViewById(R.id.qiandao)));
        // Today's date in the same yyyy-MM-dd form as the stored record's date field, so the
        // record lookup can match it.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // record returns the first checkins entry matching all three fields, or null when none
        // does.
        assertNotNull(record("checkins", "userId", "1002", "scopeId", "604", "date", today));

        other.findViewById(R.id.qiandao).performClick();
        // The second check-in the same day is refused with a failure toast.
        TestSupport.waitForToast("签到失败");

        // The stored check-in shows under lesson 1's attendance as the single entry: class name,
        // location A, then today's date followed by the time.
        View list = find(lesson(screen, 1).findViewById(R.id.id_content), R.id.qiandaolist);
        List<String> attendance = rows((ListView) list);
        assertEquals(1, attendance.size());
        assertTrue(attendance.get(0).startsWith("安全生产面授班·一期|上海市黄浦区实训中心A|" + today));
    }
}
