/*
 * Opens the news list from the main menu and checks its default order. It filters by a category
 * chosen in a popup, then sorts by views and sorts again. It opens the second article, checks that
 * the view count went up both on screen and in the backend, and shares the article through
 * OnekeyShare's recorded last share.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import cn.sharesdk.onekeyshare.OnekeyShare;

import static com.weltenor.xxapp.activity.find.Screens.popup;
import static com.weltenor.xxapp.activity.find.Screens.tap;
import static com.weltenor.xxapp.activity.find.Screens.waitRows;
import static org.junit.Assert.assertEquals;

/** News with category and sort; reading an article (counts a view) and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class FindNewsActivityTest {
    /**
     * Row title view used for every list check in this test.
     */
    private static final int TITLE = R.id.tv_item_title;

    @Test
    public void categoryAndViewSortChangeTheListAndAnArticleIsReadAndShared() {
        Screens.login("13800000002").findViewById(R.id.menu_find_news).performClick();
        FindNewsActivity screen = TestSupport.follow(FindNewsActivity.class);
        ListView list = (ListView) screen.findViewById(R.id.swipe_target);
        waitRows(list, TITLE, "我的学习心得：沟通的艺术", "2024年度干部培训工作要点发布", "数字化转型培训专题上线",
                "安全生产月活动通知", "数据分析师认证考试安排");

        screen.findViewById(R.id.tv_type).performClick();
        // The popup holds a category list and a subtype grid; the filter applies only when ok is
        // tapped.
        View types = popup();
        tap((AdapterView<?>) types.findViewById(R.id.lv_popup), 1);
        tap((AdapterView<?>) types.findViewById(R.id.gridView), 1);
        types.findViewById(R.id.tv_ok).performClick();
        waitRows(list, TITLE, "我的学习心得：沟通的艺术", "数字化转型培训专题上线", "数据分析师认证考试安排");
        // The type button takes the chosen category's name.
        assertEquals("行业动态", ((TextView) screen.findViewById(R.id.tv_type)).getText().toString());
        // The first tap sorts by view count; the second tap brings back the order from before the
        // sort.
        screen.findViewById(R.id.rb_look).performClick();
        waitRows(list, TITLE, "数据分析师认证考试安排", "数字化转型培训专题上线", "我的学习心得：沟通的艺术");
        screen.findViewById(R.id.rb_look).performClick();
        waitRows(list, TITLE, "我的学习心得：沟通的艺术", "数字化转型培训专题上线", "数据分析师认证考试安排");

        tap(list, 1);
        FindNewsDetailActivity detail = TestSupport.follow(FindNewsDetailActivity.class);
        TextView views = (TextView) detail.findViewById(R.id.tv_num);
        // The count is 81 only after opening the article raised it, and the backend's news entry
        // at index 1 holds the same value.
        TestSupport.waitFor(() -> "81次浏览".equals(views.getText().toString()));
        assertEquals("数字化转型培训专题上线", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(81, Backend.data().getAsJsonArray("news").get(1).getAsJsonObject().get("viewNum").getAsInt());
        // the top bar's right icon is share
        ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.topbar)).getChildAt(2)).getChildAt(1).performClick();
        // OnekeyShare keeps the last shared URL and title in static fields, which is how the test
        // sees what was shared.
        assertEquals("http://www.training.example/h5/share?news=302", OnekeyShare.lastShareUrl);
        assertEquals("数字化转型培训专题上线", OnekeyShare.lastShareTitle);
    }
}
