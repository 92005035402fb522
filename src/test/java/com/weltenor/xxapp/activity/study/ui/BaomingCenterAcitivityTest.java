package com.weltenor.xxapp.activity.study.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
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

import static com.weltenor.xxapp.activity.find.Screens.click;
import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J33: the sign-up centre, as a page of the study tab and as its own screen, in both categories. */
@RunWith(RobolectricTestRunner.class)
public class BaomingCenterAcitivityTest {
    private static final int NAME = R.id.tv_item_title;

    private static View studyTab(MainActivity main) {
        main.findViewById(R.id.rb_study).performClick();
        TestSupport.waitFor(() -> true);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof StudyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no study tab");
    }

    @Test
    public void moreOpensTheCentreOnPublicProgramsAndTheRegionIsAskedFor() {
        MainActivity main = Screens.login("13800000002");
        click(studyTab(main).findViewById(R.id.baoming_more));
        BaomingCenterAcitivity screen = TestSupport.follow(BaomingCenterAcitivity.class);
        assertTrue(((RadioButton) screen.findViewById(R.id.tabGx)).isChecked());
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, NAME, "新任干部能力提升");
        screen.findViewById(R.id.tabZy).performClick();
        waitRows(list, NAME, "数据分析师（北京）", "数据分析师（上海）", "安全生产面授班");
        tap(list, 0);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent program = TestSupport.nextStarted();
        assertEquals(FindTitleDetailActivity.class.getName(), program.getComponent().getClassName());
        assertEquals("502", program.getStringExtra("id"));
    }

    @Test
    public void theStudyTabPageSwitchesCategoryAndHandsItToMore() {
        MainActivity main = Screens.login("13800000002");
        View study = studyTab(main);
        click(study.findViewById(R.id.study_tv_certificate));
        TestSupport.waitFor(() -> true);
        View page = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof BaomingCenterFragment) {
                    page = child.getView();
                }
            }
        }
        ListView list = (ListView) page.findViewById(R.id.swipe_target);
        waitRows(list, NAME, "新任干部能力提升");
        page.findViewById(R.id.tabZy).performClick();
        waitRows(list, NAME, "数据分析师（北京）", "数据分析师（上海）", "安全生产面授班");
        click(page.findViewById(R.id.more));
        Intent more = TestSupport.nextStarted();
        assertEquals(BaomingCenterAcitivity.class.getName(), more.getComponent().getClassName());
        assertEquals("2", more.getStringExtra("itemCat"));
    }
}
