package com.weltenor.xxapp.activity.circle;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.find.Screens;
import com.weltenor.xxapp.bean.CircleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import swipetoloadlayout.SwipeToLoadLayout;

import static com.weltenor.xxapp.activity.find.Screens.rows;
import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;

/** J24: discovering circles in FindCircleActivity and the circles tab. */
@RunWith(RobolectricTestRunner.class)
public class FindCircleActivityTest {
    private static final int NAME = R.id.tv_circle_title;

    @Test
    public void sortTabsOrderTheCirclesAndACircleOpensItsPage() {
        MainActivity main = Screens.login("13800000002");
        main.findViewById(R.id.menu_find_circle).performClick();
        FindCircleActivity screen = TestSupport.follow(FindCircleActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, NAME, "数据分析交流圈", "管理者成长圈");
        screen.findViewById(R.id.rb_hot).performClick();
        waitRows(list, NAME, "管理者成长圈", "数据分析交流圈");
        screen.findViewById(R.id.rb_time).performClick();
        waitRows(list, NAME, "数据分析交流圈", "管理者成长圈");
        tap(list, 1);
        Intent circle = TestSupport.nextStarted();
        assertEquals(PersonalCircleDetailActivity.class.getName(), circle.getComponent().getClassName());
        assertEquals("701", ((CircleBean) circle.getSerializableExtra("obj")).getId());
    }

    @Test
    public void theCirclesTabPagesThroughTheCircles() {
        MainActivity main = Screens.login("13800000002");
        JsonArray circles = Backend.data().getAsJsonArray("circles");
        for (int n = 1; n <= 12; n++) {
            JsonObject copy = circles.get(1).getAsJsonObject().deepCopy();
            copy.addProperty("id", "" + (7100 + n));
            copy.addProperty("name", "圈子" + n);
            copy.addProperty("createDate", "2023-01-" + (10 + n));
            circles.add(copy);
        }
        main.findViewById(R.id.rb_circle).performClick();
        TestSupport.waitFor(() -> true);
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CircleFragment) {
                tab = f.getView();
            }
        }
        ListView list = (ListView) tab.findViewById(R.id.swipe_target);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 10);
        assertEquals("[数据分析交流圈, 管理者成长圈, 圈子12]", rows(list, NAME).subList(0, 3).toString());
        ((SwipeToLoadLayout) tab.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        TestSupport.waitFor(() -> list.getAdapter().getCount() == 14);
        assertEquals("圈子1", rows(list, NAME).get(13));
    }
}
