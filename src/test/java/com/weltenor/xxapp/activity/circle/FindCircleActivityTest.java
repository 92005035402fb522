/*
 * Logs in with the phone 13800000002 and checks the order of two circles, first in the circles tab
 * and then in FindCircleActivity, where the hot tab reverses the order and the time tab restores
 * it. Tapping a row must start PersonalCircleDetailActivity with that circle.
 */
package com.weltenor.xxapp.activity.circle;

import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.find.Screens;
import com.weltenor.xxapp.bean.CircleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;

/** Discovering circles in FindCircleActivity and in the circles tab. */
@RunWith(RobolectricTestRunner.class)
public class FindCircleActivityTest {
    /**
     * The id of the text view holding each row's circle name, which waitRows reads to compare the
     * rows in order.
     */
    private static final int NAME = R.id.tv_circle_title;

    @Test
    public void sortTabsOrderTheCirclesAndACircleOpensItsPage() {
        MainActivity main = Screens.login("13800000002");
        main.findViewById(R.id.rb_circle).performClick();
        ListView tab = (ListView) Screens.fragment(main.getSupportFragmentManager(), CircleFragment.class).findViewById(R.id.swipe_target);
        waitRows(tab, NAME, "数据分析交流圈", "管理者成长圈");

        main.findViewById(R.id.menu_find_circle).performClick();
        FindCircleActivity screen = TestSupport.follow(FindCircleActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, NAME, "数据分析交流圈", "管理者成长圈");
        // Under the hot sort the two circles swap places.
        screen.findViewById(R.id.rb_hot).performClick();
        waitRows(list, NAME, "管理者成长圈", "数据分析交流圈");
        screen.findViewById(R.id.rb_time).performClick();
        waitRows(list, NAME, "数据分析交流圈", "管理者成长圈");
        // After the time sort, row 1 is the second name in the expected order. Its detail screen
        // receives the circle as the serializable "obj" extra, so the id checked is that row's
        // circle.
        tap(list, 1);
        CircleBean circle = (CircleBean) Screens.started(PersonalCircleDetailActivity.class, null, null).getSerializableExtra("obj");
        assertEquals("701", circle.getId());
    }
}
