/*
 * Opens the question pager directly, with only the test server started and no login, and checks it
 * holds ten pages and shows the right question as the current page changes.
 */
package com.weltenor.xxapp.modules.ceyan;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.modules.traincouse.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.weltenor.xxapp.modules.traincouse.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The question pager (nothing in the app starts it yet). */
@RunWith(RobolectricTestRunner.class)
public class CeYanActivityTest {

    @Test
    public void pagesThroughTenQuestions() {
        TestSupport.startServer();
        CeYanActivity screen = Screens.open(CeYanActivity.class);
        JazzyViewPager pager = (JazzyViewPager) screen.findViewById(R.id.jazzyViewPager);
        assertEquals(10, pager.getAdapter().getCount());
        // Screens.texts ends each TextView's text with "|", so the "|" keeps "题目 1" from matching
        // "题目 10".
        assertTrue(texts(pager).contains("题目 1|"));

        // Jumps to index 4, the fifth question, without animation; its text appears on a later
        // turn, hence the wait, and page 1's text is then gone from the pager's child views.
        pager.setCurrentItem(4, false);
        TestSupport.waitFor(() -> texts(pager).contains("题目 5|"));
        assertFalse(texts(pager).contains("题目 1|"));
    }
}
