/*
 * Tests the user's training-class list: running classes on pager tab 0, ended ones on tab 1, and
 * each row opening the detail screen that matches its class type. page() looks through the child
 * fragments of the pager's host fragment for the page whose "type" argument equals the tab and
 * whose view exists, then returns that page's list. The list is looked up again before each click
 * so it is always the current page's view.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.support.v4.app.Fragment;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.weltenor.xxapp.modules.traincouse.Screens.clickRow;
import static com.weltenor.xxapp.modules.traincouse.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My training classes, by state, each opening the screen of its class type. */
@RunWith(RobolectricTestRunner.class)
public class TrainCourseMainActivityTest {

    /** The list of the pager's page for the tab, once the page is there. */
    private static ListView page(TrainCourseMainActivity screen, int tab) {
        // The pager's host fragment sits in R.id.container, and the pages are its child fragments.
        Fragment host = screen.getSupportFragmentManager().findFragmentById(R.id.container);
        // A one-element array lets the lambda store the found list, since captured locals must be
        // effectively final.
        ListView[] list = new ListView[1];
        TestSupport.waitFor(() -> {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                // Pages are matched by their "type" argument, not their index; a page whose view
                // is still null is not ready yet.
                if (page.getArguments().getInt("type") == tab && page.getView() != null) {
                    list[0] = (ListView) page.getView().findViewById(R.id.swipe_target);
                }
            }
            // The wait ends once any loop pass has found the page's list.
            return list[0] != null;
        });
        return list[0];
    }

    @Test
    public void runningAndEndedClassesOpenTheScreenOfTheirType() {
        Screens.login("13800000001");
        TrainCourseMainActivity screen = Screens.open(TrainCourseMainActivity.class);
        // Tab 0 should hold two running classes and tab 1 one ended class.
        List<String> running = rows(page(screen, 0));
        List<String> ended = rows(page(screen, 1));
        assertEquals(2, running.size());
        assertTrue(running.get(0).contains("新任干部能力提升·网络一班"));
        assertTrue(running.get(1).contains("安全生产面授班·一期"));
        assertEquals(1, ended.size());
        assertTrue(ended.get(0).contains("沟通技能训练营·第三期"));

        // Row 0, online class 601, opens YuanchengDetailActivity; row 1, face-to-face class 604,
        // opens TrainCourseDetailActivity, each with classId as extra.
        clickRow(page(screen, 0), 0);
        assertEquals("601", Screens.started(YuanchengDetailActivity.class).getStringExtra("classId"));
        clickRow(page(screen, 0), 1);
        assertEquals("604", Screens.started(TrainCourseDetailActivity.class).getStringExtra("classId"));
    }
}
