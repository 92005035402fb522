/*
 * Starts CircleStuActivity without an intent and checks which fragment fills id_content at first
 * and then after tapping the questionnaire tab.
 */
package com.weltenor.xxapp.activity.circle;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.modules.traincouse.CourseLoadFragment;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The class member screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class CircleStuActivityTest {

    @Test
    public void eachTabPutsItsOwnPageInTheFrame() {
        CircleStuActivity a = Robolectric.buildActivity(CircleStuActivity.class).setup().get();
        // A condition that always holds makes waitFor idle the main looper once, which runs the
        // pending fragment transaction before the check.
        TestSupport.waitFor(() -> true);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.id_content) instanceof CourseLoadFragment);
        a.findViewById(R.id.wenjuandiaocha).performClick();
        // The same single idle applies the transaction that the tab click committed.
        TestSupport.waitFor(() -> true);
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.id_content) instanceof KongFragment);
    }
}
