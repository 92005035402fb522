/*
 * Tests SelectCourse2Activity opened directly with a program id and class id. In one path a free
 * required course is enrolled at once, and the program afterwards opens its detail screen from the
 * FindTitleActivity list. In the other, electives must reach the hour limit before a priced choice
 * goes on to ConfirmActivity.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static com.weltenor.xxapp.activity.find.Screens.click;
import static com.weltenor.xxapp.activity.find.Screens.rows;
import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing courses within the program's limits, then enrolling (free) or checking out (priced). */
@RunWith(RobolectricTestRunner.class)
public class SelectCourse2ActivityTest {

    /**
     * Fills the extras the screen reads: the program as id, the class as classid, an empty url and
     * a coursename.
     */
    private static SelectCourse2Activity open(String program, String clazz) {
        return Screens.open(SelectCourse2Activity.class, new Intent().putExtra("id", program).putExtra("classid", clazz)
                .putExtra("url", "").putExtra("coursename", "班级"));
    }

    @Test
    public void aFreeChoiceEnrolsAndTheProgramShowsAsJoined() {
        Screens.login("13800000002");
        SelectCourse2Activity screen = open("504", "604");
        waitRows((ListView) screen.findViewById(R.id.lv_bixiu), R.id.tv_name, "安全生产基础（公需）");
        // Submits with nothing added, so only the required course 2238 is enrolled.
        screen.findViewById(R.id.tv_sumbit).performClick();
        // the program screen opens once the server has enrolled the user
        TestSupport.waitForToast("报名成功");
        Screens.started(ZhuantiDetailActivity.class, "projectId", "504");
        // The check matches the serialized JSON text, so it passes only while the member's fields
        // are stored in this order.
        assertTrue(Backend.data().getAsJsonArray("members").toString()
                .contains("{\"userId\":\"1003\",\"clazzId\":\"604\",\"programId\":\"504\",\"courseIds\":[\"2238\"]"));
        FindTitleActivity programs = Screens.open(FindTitleActivity.class, new Intent());
        ListView list = (ListView) programs.findViewById(R.id.swipe_target);
        // The program list has five titled rows; tapping the fourth now opens program 504's detail
        // screen.
        TestSupport.waitFor(() -> rows(list, R.id.tv_item_title).size() == 5);
        tap(list, 3);
        Screens.started(ZhuantiDetailActivity.class, "projectId", "504");
    }

    @Test
    public void electivesMustReachTheLimitAndAPricedChoiceGoesToCheckout() {
        Screens.login("13800000002");
        SelectCourse2Activity screen = open("501", "601");
        ListView courses = (ListView) screen.findViewById(R.id.lv_bixiu);
        // Adapter positions used below also count the heading rows, so they differ from the
        // indexes of these names.
        waitRows(courses, R.id.tv_name, "高效沟通技巧（公需）", "团队领导力（专业）", "安全生产基础（公需）");
        screen.findViewById(R.id.tv_sumbit).performClick();
        // Submitting with only the required course is refused: the elective hours are still 2.0
        // short.
        TestSupport.waitForToast("公需课：选修课还差2.0学时");

        courses.getAdapter().getView(3, null, courses).findViewById(R.id.rb_select).performClick(); // 团队领导力, 20 元
        // The price shows 20 after ticking the priced elective, yet the hours are still short, so
        // submitting is refused again.
        assertEquals("20", screen.tv_price.getText().toString());
        click(screen.findViewById(R.id.tv_sumbit));
        TestSupport.waitForToast("公需课：选修课还差2.0学时");

        courses.getAdapter().getView(4, null, courses).findViewById(R.id.rb_select).performClick();
        // With the second elective the hours total 7, which meets the limit, so this submit goes
        // to checkout.
        assertEquals("7", screen.tv_sorse.getText().toString());
        click(screen.findViewById(R.id.tv_sumbit));
        // Screens.started is not used here because the price is a double extra, not a string.
        Intent checkout = TestSupport.nextStarted();
        assertEquals(ConfirmActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(20.0, checkout.getDoubleExtra("price", 0), 0.001);
        assertEquals("601", checkout.getStringExtra("classid"));
        // Each course id is followed by a comma, the last one included: the required 2238 first,
        // then the electives 2237 and 2236.
        assertEquals("2238,2237,2236,", checkout.getStringExtra("courseStr"));
    }
}
