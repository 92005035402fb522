/*
 * Drives keyword search from the search screen, opened with an index extra. The first test
 * searches with a hot keyword and checks the circle and certificate result tabs and the screens
 * they open. It also checks that the keyword becomes a recent keyword and leads the hot list, and
 * that a search with no matches shows the no-data view. The second test checks that a new program
 * search after a load-more shows only the new first page.
 */
package com.weltenor.xxapp.activity.find;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.circle.PersonalCircleDetailActivity;
import com.weltenor.xxapp.bean.CircleBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import swipetoloadlayout.SwipeToLoadLayout;

import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;

/** Keyword search over the five kinds, with hot and recent keywords. */
@RunWith(RobolectricTestRunner.class)
public class FindSearchActivityTest {

    private static FindSearchActivity open(int index) {
        // In these tests index 3 starts at the circle results and index 5 at the program results.
        return Screens.open(FindSearchActivity.class, new Intent().putExtra("index", index));
    }

    private static void search(FindSearchActivity screen, String key) {
        EditText box = (EditText) screen.findViewById(R.id.et_search);
        box.setText(key);
        // Sends the keyboard's search action, as pressing search on the keyboard would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static ListView results(FindSearchActivity screen, Class<?> kind) {
        // Finds the results fragment by its class and returns its swipe_target list.
        return (ListView) Screens.fragment(screen.getSupportFragmentManager(), kind).findViewById(R.id.swipe_target);
    }

    @Test
    public void hotKeywordFindsCirclesAndCertificatesAndIsKeptAsRecent() {
        Screens.login("13800000002");
        FindSearchActivity screen = open(3);
        GridView hot = (GridView) screen.findViewById(R.id.gv_key_hot);
        waitRows(hot, R.id.tv_key, "领导力", "沟通", "数据分析", "安全生产");
        // Tapping a hot keyword only fills the box; the search runs on the editor action below.
        tap(hot, 2);
        EditText box = (EditText) screen.findViewById(R.id.et_search);
        assertEquals("数据分析", box.getText().toString());
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView circles = results(screen, FindSearchCircleFragment.class);
        waitRows(circles, R.id.tv_circle_title, "数据分析交流圈");
        // The keyword panel is hidden once results are shown.
        assertEquals(View.GONE, screen.findViewById(R.id.lay_key_slect).getVisibility());

        screen.findViewById(R.id.rb_4).performClick();
        ListView certs = results(screen, FindSearchCertificateFragment.class);
        waitRows(certs, R.id.tv_item_title, "数据分析师证书");
        tap(certs, 0);
        // Screens.started checks the started screen and its id extra, 802 for the data analyst
        // certificate.
        Screens.started(FindCertificateDetailActivity.class, "id", "802");
        tap(circles, 0);
        // With a null key no extra is checked; the circle instead arrives as a serialized
        // CircleBean whose id must be 702.
        Intent circle = Screens.started(PersonalCircleDetailActivity.class, null, null);
        assertEquals("702", ((CircleBean) circle.getSerializableExtra("obj")).getId());

        FindSearchActivity again = open(1);
        waitRows((ListView) again.findViewById(R.id.lv_key_history), R.id.tv_key, "数据分析");
        // the server counts searches: the searched word now leads the hot keywords
        waitRows((GridView) again.findViewById(R.id.gv_key_hot), R.id.tv_key, "数据分析", "领导力", "沟通", "安全生产");

        // nothing matches: the no-data picture covers the earlier query's rows
        search(screen, "无此证书");
        // The no-data view sits in the list's grandparent, two levels up from the list.
        View none = ((View) certs.getParent().getParent()).findViewById(R.id.nodata);
        TestSupport.waitFor(() -> none.getVisibility() == View.VISIBLE);
        Screens.assertCovers(none, certs);
    }

    @Test
    public void aNewProgramSearchAfterLoadingMoreStartsAtTheFirstPage() {
        Screens.login("13800000002");
        FindSearchActivity screen = open(5);
        search(screen, "数据");
        ListView programs = results(screen, FindSearchTitleFragment.class);
        waitRows(programs, R.id.tv_item_title, "数据分析师（北京）", "数据分析师（上海）");
        ((SwipeToLoadLayout) programs.getParent()).setLoadingMore(true);
        TestSupport.waitFor(() -> true);
        // After a new query only its single match may show, which means paging started again from
        // the first page.
        search(screen, "干部");
        waitRows(programs, R.id.tv_item_title, "新任干部能力提升");
    }
}
