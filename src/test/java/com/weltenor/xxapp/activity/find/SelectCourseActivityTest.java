/*
 * Tests SelectCourseActivity's course catalogue, which loads from Backend. The tv_order, tv_type
 * and tv_filter popups reorder and narrow the rows. Filter row views reused for another field must
 * still show and change the right field. Loading more adds the next page, and a refresh starts the
 * list again. Popups are reached through Screens.popup, which returns the content of the latest
 * popup window after one main-loop turn. The popups' lists come from the data that Screens.login
 * waits for.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import swipetoloadlayout.SwipeToLoadLayout;

import static com.weltenor.xxapp.activity.find.Screens.popup;
import static com.weltenor.xxapp.activity.find.Screens.rows;
import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;

/** The course catalogue with its category, sort and filter popups and paging. */
@RunWith(RobolectricTestRunner.class)
public class SelectCourseActivityTest {
    /**
     * The title text view of each catalogue row; rows() reads its text.
     */
    private static final int TITLE = R.id.tv_item_title;

    @Test
    public void categorySortAndFilterNarrowTheListAndACourseOpensItsDetail() {
        // The menu_find_select button on MainActivity starts the catalogue, and follow picks up
        // that screen.
        Screens.login("13800000002").findViewById(R.id.menu_find_select).performClick();
        SelectCourseActivity screen = TestSupport.follow(SelectCourseActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, TITLE, "高效沟通技巧", "团队领导力", "安全生产基础", "数据分析入门");

        screen.findViewById(R.id.tv_order).performClick();
        tap((AdapterView<?>) popup().findViewById(R.id.lv_popup), 2); // 价格: the first tap turns it to descending
        waitRows(list, TITLE, "数据分析入门", "团队领导力", "高效沟通技巧", "安全生产基础");
        // category 管理技能 with no sub-category ticked takes the courses of its sub-categories
        screen.findViewById(R.id.tv_type).performClick();
        View types = popup();
        // Row 1 of the category list is 管理技能; its sub-categories appear in the grid, and
        // confirming without ticking any takes them all.
        tap((AdapterView<?>) types.findViewById(R.id.lv_popup), 1);
        assertEquals("[领导力, 沟通]", rows((AdapterView<?>) types.findViewById(R.id.gridView), R.id.tv_name).toString());
        types.findViewById(R.id.tv_ok).performClick();
        waitRows(list, TITLE, "团队领导力", "高效沟通技巧");
        // The category tab takes the chosen category's name as its label.
        assertEquals("管理技能", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());
        // at most 30 yuan, level 中级 or 高级
        screen.findViewById(R.id.tv_filter).performClick();
        View filter = popup();
        ListView fields = (ListView) filter.findViewById(R.id.lv_popup);
        ((EditText) fields.getAdapter().getView(0, null, fields).findViewById(R.id.et_end)).setText("30");
        AdapterView<?> levels = (AdapterView<?>) fields.getAdapter().getView(1, null, fields).findViewById(R.id.gv);
        tap(levels, 1);
        tap(levels, 2);
        filter.findViewById(R.id.tv_sure).performClick();
        // Only 团队领导力 passes category, price and level together; tapping it opens its detail with
        // course id 2237.
        waitRows(list, TITLE, "团队领导力");

        tap(list, 0);
        Screens.started(StudyDetailActivity.class, "courseId", "2237");
    }

    @Test
    public void aFilterRowViewHandedBackForAnotherFieldShowsAndChangesThatField() {
        Screens.login("13800000002").findViewById(R.id.menu_find_select).performClick();
        SelectCourseActivity screen = TestSupport.follow(SelectCourseActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        screen.findViewById(R.id.tv_filter).performClick();
        View filter = popup();
        ListView fields = (ListView) filter.findViewById(R.id.lv_popup);
        // a list hands a row view it no longer shows back to the adapter for another position
        View level = fields.getAdapter().getView(1, fields.getAdapter().getView(0, null, fields), fields);
        assertEquals("难度", ((TextView) level.findViewById(R.id.tv_name)).getText().toString());
        // The reused view must hide the price inputs for the level field and show them again when
        // it goes back to the price row.
        assertEquals(View.GONE, level.findViewById(R.id.ll_input).getVisibility());
        tap((AdapterView<?>) level.findViewById(R.id.gv), 1);
        tap((AdapterView<?>) level.findViewById(R.id.gv), 2);
        View price = fields.getAdapter().getView(0, level, fields);
        assertEquals(View.VISIBLE, price.findViewById(R.id.ll_input).getVisibility());
        ((EditText) price.findViewById(R.id.et_end)).setText("30");
        filter.findViewById(R.id.tv_sure).performClick();
        // Same result as the first test, so values set through reused views reach the right
        // fields.
        waitRows(list, TITLE, "团队领导力");
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgain() {
        Screens.login("13800000002");
        // Backend's data is changed after login but before the catalogue opens: twelve copies of
        // the third course, with ids 3001–3012 and names 课程1–课程12, make 16 courses.
        JsonArray courses = Backend.data().getAsJsonArray("courses");
        for (int n = 1; n <= 12; n++) {
            JsonObject copy = courses.get(2).getAsJsonObject().deepCopy();
            copy.addProperty("courseId", "" + (3000 + n));
            copy.addProperty("courseName", "课程" + n);
            courses.add(copy);
        }
        SelectCourseActivity screen = Screens.open(SelectCourseActivity.class, new Intent());
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        SwipeToLoadLayout swipe = (SwipeToLoadLayout) screen.findViewById(R.id.swipeToLoadLayout);
        // The first page holds 10 rows; the next load adds the remaining 6, making 16, with 课程12
        // last.
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        swipe.setLoadingMore(true);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 16);
        assertEquals("课程12", rows(list, TITLE).get(15));
        swipe.setLoadingMore(true); // page 3 is empty: the list stays
        TestSupport.waitFor(() -> { // a refresh starts once that load has ended
            // The refresh is asked again on each poll until it takes effect, and it leaves 10 rows
            // rather than adding more.
            swipe.setRefreshing(true);
            return list.getAdapter().getCount() == 10;
        });
        // After the refresh the first course is back on top, so page 1 replaced the list instead
        // of being appended.
        assertEquals("高效沟通技巧", rows(list, TITLE).get(0));
    }
}
