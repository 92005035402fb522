/*
 * Drives signing up for a program through Robolectric against the in-process Backend. The first
 * test goes from a program page (FindTitleDetailActivity) to SelectClassActivity and checks the
 * intent it starts for SelectCourse2Activity. The second test fills SelectClassActivity's unit
 * form with two dialog pickers and an EditText, then reads Backend.data() to check the class the
 * server made and the user's stored unit. Both tests call Screens.login first, which waits until
 * the popup data is stored, so the screens opened afterwards find it. views and pick find the
 * wheels and the confirm button of the latest dialog by walking its view tree.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.bean.UserUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.weltenor.xxapp.activity.find.Screens.click;
import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;

/** A program's description and courses; signing up by class, or by unit and region. */
@RunWith(RobolectricTestRunner.class)
public class SelectClassActivityTest {

    @Test
    public void theProgramPageLeadsToItsClassesAndAChosenClassToTheCourses() {
        Screens.login("13800000002");
        FindTitleDetailActivity program = Screens.open(FindTitleDetailActivity.class, new Intent().putExtra("id", "501"));
        ListView courses = (ListView) program.findViewById(R.id.lv);
        // rows() keeps only rows whose text view exists and is visible up through its parents, so
        // calling it on the same list with tv_name gives the course rows and with tv_title gives
        // the section headings.
        waitRows(courses, R.id.tv_name, "高效沟通技巧", "团队领导力", "安全生产基础");
        waitRows(courses, R.id.tv_title, "必修课(1门2学时)", "选修课(2门5学时)");
        // tv_sum is filled after the screen opens, so the test waits for it; the class count is
        // then read without waiting.
        TestSupport.waitFor(() -> "3人参加".equals(((TextView) program.findViewById(R.id.tv_sum)).getText().toString()));
        assertEquals("2个", ((TextView) program.findViewById(R.id.tv_classCount)).getText().toString());
        program.findViewById(R.id.tv_sumbit).performClick();

        // The submit button starts SelectClassActivity, and the test carries on in that screen.
        SelectClassActivity screen = TestSupport.follow(SelectClassActivity.class);
        ListView classes = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(classes, R.id.tv_name, "新任干部能力提升·网络一班", "新任干部能力提升·面授一班");
        // Row 1 is the second class; ticking its radio button makes the next intent carry that
        // class's id 602 as classid, the program's 501 as id and the class name as coursename.
        classes.getAdapter().getView(1, null, classes).findViewById(R.id.rb_select).performClick();
        screen.findViewById(R.id.tv_sumbit).performClick();
        Intent next = Screens.started(SelectCourse2Activity.class, "classid", "602");
        assertEquals("501", next.getStringExtra("id"));
        assertEquals("新任干部能力提升·面授一班", next.getStringExtra("coursename"));
    }

    /**
     * Depth first, root before children in child order, so pick's wheel indexes follow the layout
     * order; the same list is filled and returned.
     */
    private static List<View> views(View root, Class<?> kind, List<View> found) {
        if (kind.isInstance(root)) {
            found.add(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            views(((ViewGroup) root).getChildAt(i), kind, found);
        }
        return found;
    }

    /** Opens the picker of this button, picks these rows of its wheels and confirms. */
    private static void pick(View button, int... rows) {
        // Screens.click waits one main-loop turn before clicking, and the picker is then the
        // latest dialog shown.
        click(button);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = views(picker, ListView.class, new ArrayList<View>());
        // rows[i] is tapped on the i-th wheel; wheels beyond rows.length keep their current row.
        for (int i = 0; i < rows.length; i++) {
            tap((ListView) wheels.get(i), rows[i]);
        }
        // Every Button labelled 确定 in the dialog is clicked, which confirms the picked rows.
        for (View b : views(picker, Button.class, new ArrayList<View>())) {
            if ("确定".equals(((Button) b).getText().toString())) {
                b.performClick();
            }
        }
    }

    @Test
    public void unitTypeRegionAndUnitNameMakeTheClass() {
        Screens.login("13800000002");
        SelectClassActivity screen = Screens.open(SelectClassActivity.class, new Intent().putExtra("id", "503"));
        Button area = (Button) screen.findViewById(R.id.btn_area);
        TestSupport.waitFor(() -> "北京市-东城区".equals(area.getText().toString())); // the user's saved region
        EditText unit = (EditText) screen.findViewById(R.id.tv_com_fullname);
        // A unit made only of a space is refused with the toast below, so the screen treats
        // whitespace as no unit.
        unit.setText(" ");
        screen.findViewById(R.id.tv_sumbit).performClick();
        TestSupport.waitForToast("请选填写单位！");

        // Type wheel row 0 gives 省直单位; area wheels at rows 1 and 1 give 上海市-浦东新区, as the asserts
        // below check.
        pick(screen.findViewById(R.id.btn_com_type), 0);
        pick(area, 1, 1);
        assertEquals("省直单位", ((Button) screen.findViewById(R.id.btn_com_type)).getText().toString());
        assertEquals("上海市-浦东新区", area.getText().toString());
        unit.setText("浦东示例局");
        // Submit was already clicked in this test, so Screens.click is used to wait a turn, since
        // ButterKnife's listeners take one click per turn.
        click(screen.findViewById(R.id.tv_sumbit));
        Intent next = Screens.started(SelectCourse2Activity.class, "id", "503");
        // Finds the server's class whose classId is the classid the screen passed on; if none
        // matches, made stays null and the next assert fails with an exception.
        JsonObject made = null;
        for (JsonElement c : Backend.data().getAsJsonArray("classes")) {
            if (c.getAsJsonObject().get("classId").getAsString().equals(next.getStringExtra("classid"))) {
                made = c.getAsJsonObject();
            }
        }
        assertEquals("503", made.get("programId").getAsString());
        assertEquals(310115, made.get("areaId").getAsInt());
        assertEquals("浦东示例局", UserUtils.getUserInfo().getUnit());
        // The server also keeps the province part of the picked region as unitcity on the third
        // user record.
        assertEquals("上海市", Backend.data().getAsJsonArray("users").get(2).getAsJsonObject().get("unitcity").getAsString());
    }
}
