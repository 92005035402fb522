package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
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

/** J14: the course catalogue with its category, sort and filter popups and paging. */
@RunWith(RobolectricTestRunner.class)
public class SelectCourseActivityTest {
    private static final int TITLE = R.id.tv_item_title;

    @Test
    public void categorySortAndFilterNarrowTheListAndACourseOpensItsDetail() {
        MainActivity main = Screens.login("13800000002");
        main.findViewById(R.id.menu_find_select).performClick();
        SelectCourseActivity screen = TestSupport.follow(SelectCourseActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, TITLE, "高效沟通技巧", "团队领导力", "安全生产基础", "数据分析入门");

        // category 管理技能 (no sub-category ticked) takes its sub-categories' courses
        screen.findViewById(R.id.tv_type).performClick();
        View types = popup();
        tap((AdapterView<?>) types.findViewById(R.id.lv_popup), 1);
        assertEquals("[领导力, 沟通]", rows((AdapterView<?>) types.findViewById(R.id.gridView), R.id.tv_name).toString());
        types.findViewById(R.id.tv_ok).performClick();
        waitRows(list, TITLE, "高效沟通技巧", "团队领导力");
        assertEquals("管理技能", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());

        // back to all categories, then sort by price: the first tap turns 价格 to descending
        screen.findViewById(R.id.tv_type).performClick();
        types = popup();
        tap((AdapterView<?>) types.findViewById(R.id.lv_popup), 0);
        types.findViewById(R.id.tv_ok).performClick();
        waitRows(list, TITLE, "高效沟通技巧", "团队领导力", "安全生产基础", "数据分析入门");
        screen.findViewById(R.id.tv_order).performClick();
        tap((AdapterView<?>) popup().findViewById(R.id.lv_popup), 2);
        waitRows(list, TITLE, "数据分析入门", "团队领导力", "高效沟通技巧", "安全生产基础");

        // filter: at most 30 yuan and level 中级 or 高级
        screen.findViewById(R.id.tv_filter).performClick();
        View filter = popup();
        ListView fields = (ListView) filter.findViewById(R.id.lv_popup);
        View price = fields.getAdapter().getView(0, null, fields);
        ((EditText) price.findViewById(R.id.et_end)).setText("30");
        AdapterView<?> levels = (AdapterView<?>) fields.getAdapter().getView(1, null, fields).findViewById(R.id.gv);
        tap(levels, 1);
        tap(levels, 2);
        filter.findViewById(R.id.tv_sure).performClick();
        waitRows(list, TITLE, "团队领导力");

        tap(list, 0);
        Intent detail = TestSupport.nextStarted();
        assertEquals(StudyDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2237", detail.getStringExtra("courseId"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsAgain() {
        Screens.login("13800000002");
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
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        swipe.setLoadingMore(true);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 16);
        assertEquals("课程12", rows(list, TITLE).get(15));
        swipe.setLoadingMore(true); // page 3 is empty: the list stays
        // a refresh starts once that load has ended
        TestSupport.waitFor(() -> {
            swipe.setRefreshing(true);
            return list.getAdapter().getCount() == 10;
        });
        assertEquals("高效沟通技巧", rows(list, TITLE).get(0));
    }
}
