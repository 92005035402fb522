/*
 * Opens the program list from the main menu and checks how items open. A joined program opens its
 * project screen directly. A program offered in two cities first asks for the city in a dialog.
 * The test then sorts through the order popup and filters through the filter popup, checking the
 * rows after each step.
 */
package com.weltenor.xxapp.activity.find;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.weltenor.xxapp.activity.find.Screens.popup;
import static com.weltenor.xxapp.activity.find.Screens.rows;
import static com.weltenor.xxapp.activity.find.Screens.started;
import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;

/** Programs with sort and filter; a program opens by its joined state, asking for the region. */
@RunWith(RobolectricTestRunner.class)
public class FindTitleActivityTest {
    /**
     * Row title view used for every list check in this test.
     */
    private static final int NAME = R.id.tv_item_title;

    @Test
    public void programsOpenByJoinedStateAndRegionAndSortAndFilterChangeTheList() {
        Screens.login("13800000002").findViewById(R.id.menu_find_train).performClick();
        FindTitleActivity screen = TestSupport.follow(FindTitleActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, NAME, "新任干部能力提升", "数据分析师（北京）", "数据分析师（上海）", "安全生产面授班", "沟通技能训练营（往期）");
        tap(list, 0); // joined
        started(ZhuantiDetailActivity.class, "projectId", "501");
        tap(list, 1); // the same training in two cities
        // The program runs in two cities, so a region dialog opens instead of a screen.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog region = (AlertDialog) ShadowDialog.getLatestDialog();
        // Reads each dialog row's text1 to check the offered cities in order.
        assertEquals("[北京, 上海]", rows(region.getListView(), android.R.id.text1).toString());
        tap(region.getListView(), 1);
        region.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Choosing the second city and confirming opens the detail with id 503.
        started(FindTitleDetailActivity.class, "id", "503");

        screen.findViewById(R.id.tv_order).performClick();
        tap((AdapterView<?>) popup().findViewById(R.id.lv_popup), 2); // 最新, turned to ascending
        // In ascending order the past camp comes first.
        waitRows(list, NAME, "沟通技能训练营（往期）", "新任干部能力提升", "数据分析师（北京）", "数据分析师（上海）", "安全生产面授班");
        screen.findViewById(R.id.tv_shaixuan).performClick();
        View filter = popup();
        ListView fields = (ListView) filter.findViewById(R.id.lv_popup);
        ((EditText) fields.getAdapter().getView(0, null, fields).findViewById(R.id.et_end)).setText("50");
        tap((AdapterView<?>) fields.getAdapter().getView(1, null, fields).findViewById(R.id.gv), 1); // 专业
        filter.findViewById(R.id.tv_sure).performClick();
        // With both filters applied only the face-to-face class remains, and tapping it opens
        // detail 504.
        waitRows(list, NAME, "安全生产面授班");
        tap(list, 0);
        started(FindTitleDetailActivity.class, "id", "504");
    }
}
