/*
 * Opens the sign-up centre from the study tab's more link and walks both category tabs. The centre
 * starts on tabGx with one listed program, and switching to tabZy lists three. Tapping the first
 * of those brings up an AlertDialog whose positive button is expected to launch
 * FindTitleDetailActivity with id 502. Helpers from Screens do the login, the clicks, the row
 * checks and the launch check.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.RadioButton;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.find.FindTitleDetailActivity;
import com.weltenor.xxapp.activity.find.Screens;
import com.weltenor.xxapp.activity.study.StudyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertTrue;

/** The sign-up centre opened from the study tab, in both categories. */
@RunWith(RobolectricTestRunner.class)
public class BaomingCenterAcitivityTest {
    /**
     * Rows are matched against the expected names by the text in this view.
     */
    private static final int NAME = R.id.tv_item_title;

    @Test
    public void moreOpensTheCentreOnPublicProgramsAndTheRegionIsAskedFor() {
        MainActivity main = Screens.login("13800000002");
        main.findViewById(R.id.rb_study).performClick();
        // The more link is looked up inside the StudyFragment's view, found through the support
        // fragment manager, rather than through the activity.
        Screens.click(Screens.fragment(main.getSupportFragmentManager(), StudyFragment.class).findViewById(R.id.baoming_more));
        BaomingCenterAcitivity screen = TestSupport.follow(BaomingCenterAcitivity.class);
        assertTrue(((RadioButton) screen.findViewById(R.id.tabGx)).isChecked());
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, NAME, "新任干部能力提升");
        screen.findViewById(R.id.tabZy).performClick();
        waitRows(list, NAME, "数据分析师（北京）", "数据分析师（上海）", "安全生产面授班");
        tap(list, 0);
        // The dialog appears asynchronously, so the test waits until the latest dialog is an
        // AlertDialog before pressing its positive button.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.started(FindTitleDetailActivity.class, "id", "502");
    }
}
