/*
 * Tests that the logged-in user's tenant list shows two tenants and that each tenant row's buttons
 * open that tenant's own screens. Row views are built straight from the list's adapter and their
 * buttons clicked, then TestSupport.follow picks up the started activity, whose list is awaited
 * with Screens.waitRows.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.Intent;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.find.FindTitleActivity;
import com.weltenor.xxapp.activity.find.Screens;
import com.weltenor.xxapp.activity.find.SelectCourseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.weltenor.xxapp.activity.find.Screens.waitRows;

/** My tenants, each leading to its own course catalogue or programs. */
@RunWith(RobolectricTestRunner.class)
public class UserTenantActivityTest {

    @Test
    public void aTenantOpensItsOwnCoursesAndPrograms() {
        Screens.login("13800000001");
        UserTenantActivity screen = Screens.open(UserTenantActivity.class, new Intent());
        ListView tenants = (ListView) screen.findViewById(R.id.swipe_target);
        // Waits for both tenants in this order; row positions below depend on it.
        waitRows(tenants, R.id.tv_item_title, "示例培训中心", "城市学院");

        // Builds the second tenant's row with getView instead of a laid-out child and clicks its
        // tv_zixue button, which should start that tenant's course catalogue.
        tenants.getAdapter().getView(1, null, tenants).findViewById(R.id.tv_zixue).performClick();
        SelectCourseActivity courses = TestSupport.follow(SelectCourseActivity.class);
        waitRows((ListView) courses.findViewById(R.id.swipe_target), R.id.tv_item_title, "安全生产基础");

        // The first tenant's tv_peixun button should instead open its programs, three of them in
        // the order listed.
        tenants.getAdapter().getView(0, null, tenants).findViewById(R.id.tv_peixun).performClick();
        FindTitleActivity programs = TestSupport.follow(FindTitleActivity.class);
        waitRows((ListView) programs.findViewById(R.id.swipe_target), R.id.tv_item_title,
                "新任干部能力提升", "数据分析师（北京）", "沟通技能训练营（往期）");
    }
}
