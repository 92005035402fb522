/*
 * Tests circle details as reached from SearchCircleActivity against the backend replacement: the
 * header and check-in, group chat, the five tabs, posting a comment, paging, and
 * CircleStuActivity. Every screen is created through open, which records its controller so
 * closeScreens can destroy it after the test. tap destroys any open detail screen before following
 * the next start, as the back key would. rows and texts flatten each adapter row into its text
 * views' contents joined by spaces, which is the form most assertions compare.
 */
package com.weltenor.xxapp.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.CommentListActivity;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.bean.CircleBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Circle details and the circle search: circles opened from SearchCircleActivity as the app opens them, with the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCircleDetailActivityTest {
    /**
     * Controllers in creation order. JUnit makes a new instance for each test, so each test starts
     * with an empty list.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Each screen still listed is taken through pause, stop and destroy. Detail screens that
        // tap already removed are not in the list, so none is destroyed twice.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup drives the activity through create, start and resume, so the returned screen is
        // already showing.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static void login(String phone) {
        TestSupport.login(phone);
    }

    private SearchCircleActivity search() {
        final SearchCircleActivity s = open(SearchCircleActivity.class, null);
        // The screen returns once the unfiltered search lists 2 circles, the count the later
        // keyword test narrows down from.
        TestSupport.waitFor(() -> list(s, R.id.swipe_target).getCount() == 2);
        return s;
    }

    /** Leaves any open circle (as the back key does) and opens the one tapped in the search list. */
    private PersonalCircleDetailActivity tap(SearchCircleActivity s, String name) {
        // The walk runs from the end, so removing an entry does not shift any index that is still
        // to be visited.
        for (int i = opened.size() - 1; i >= 0; i--)
            if (opened.get(i).get() instanceof PersonalCircleDetailActivity) opened.remove(i).pause().stop().destroy();
        ListView lv = list(s, R.id.swipe_target);
        for (int i = 0; i < lv.getCount(); i++)
            if (name.equals(((CircleBean) lv.getItemAtPosition(i)).getName())) lv.performItemClick(null, i, i);
        Intent intent = TestSupport.nextStarted();
        assertEquals(PersonalCircleDetailActivity.class.getName(), intent.getComponent().getClassName());
        final PersonalCircleDetailActivity a = open(PersonalCircleDetailActivity.class, intent);
        // The ranking text starts with "NO." only once the circle's data is bound, so callers read
        // a filled header.
        TestSupport.waitFor(() -> text(a, R.id.tv_paiming).startsWith("NO."));
        return a;
    }

    private static ListView list(Activity a, int id) {
        // Returns null when the id is not in the tree, which the tab helper relies on.
        return (ListView) a.findViewById(id);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Selects a tab and waits until its list shows the given number of rows. */
    private static ListView tab(final Activity a, int index, final int listId, final int rows) {
        ((TabLayout) a.findViewById(R.id.circle_detail_tab)).getTabAt(index).select();
        // The list can be missing until selecting the tab has created its page, hence the null
        // check before counting.
        TestSupport.waitFor(() -> list(a, listId) != null && list(a, listId).getCount() == rows);
        return list(a, listId);
    }

    /** The texts of every row as the adapter draws them. */
    private static List<String> rows(ListView lv) {
        List<String> l = new ArrayList<>();
        // A null convertView makes each row freshly inflated and bound. trim drops the trailing
        // space that texts leaves.
        for (int i = 0; i < lv.getCount(); i++) l.add(texts(lv.getAdapter().getView(i, null, lv)).trim());
        return l;
    }

    private static String texts(View v) {
        // Each TextView gives its text plus a space, and groups are walked depth-first in child
        // order. For example, a row with TextViews "1" and a name gives "1 name ", which rows
        // trims. Hidden views are included because visibility is never checked, and other views
        // give "".
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }

    @Test
    public void searchListsCirclesFiltersByKeywordAndOpensTheTappedOne() {
        login("13800000001");
        SearchCircleActivity s = search();
        PersonalCircleDetailActivity first = tap(s, "管理者成长圈");
        assertEquals(3, tab(first, 3, R.id.mylv, 3).getCount());

        EditText key = (EditText) s.findViewById(R.id.et_search);
        key.setText("数据");
        // Sending IME_ACTION_SEARCH to the field acts as the keyboard's search key.
        key.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword "数据" leaves one circle, so the wait is for exactly 1 row.
        TestSupport.waitFor(() -> list(s, R.id.swipe_target).getCount() == 1);
        PersonalCircleDetailActivity second = tap(s, "数据分析交流圈");
        assertEquals("李四", text(second, R.id.tv_ag_name));
        // the second circle's tabs show its own people, not the first circle's
        assertEquals("1 李四", rows(tab(second, 3, R.id.mylv, 1)).get(0));
    }

    @Test
    public void headerShowsTheUsersStateAndCheckInStaysDone() {
        login("13800000001");
        PersonalCircleDetailActivity a = tap(search(), "管理者成长圈");
        assertEquals("张三", text(a, R.id.tv_ag_name));
        // The header values come from the seed data for this user in circle 701.
        assertEquals("50.0", text(a, R.id.tv_circle_progress_value));
        assertEquals("1节课", text(a, R.id.tv_jieye));
        assertEquals("20分钟", text(a, R.id.tv_shichang));
        assertEquals("NO.1", text(a, R.id.tv_paiming));
        assertEquals("签到", text(a, R.id.tv_qiandao));

        a.findViewById(R.id.tv_qiandao).performClick();
        // The label changes only after the server has answered the check-in, and the view then
        // stops taking clicks.
        TestSupport.waitFor(() -> "已签到".equals(text(a, R.id.tv_qiandao)));
        assertFalse(a.findViewById(R.id.tv_qiandao).isClickable());
        boolean stored = false;
        for (JsonElement e : Backend.data().getAsJsonArray("checkins")) {
            JsonObject c = e.getAsJsonObject();
            // |= keeps the flag true once any record matches user 1002 and scope 701, whatever
            // follows.
            stored |= c.get("userId").getAsString().equals("1002") && c.get("scopeId").getAsString().equals("701");
        }
        assertTrue(stored);

        // A new search screen and a new detail screen load again from the server, so "已签到" here
        // comes from the stored check-in and not from the old screen's state.
        PersonalCircleDetailActivity again = tap(search(), "管理者成长圈");
        assertEquals("已签到", text(again, R.id.tv_qiandao));
        assertFalse(again.findViewById(R.id.tv_qiandao).isClickable());
    }

    @Test
    public void groupChatOpensForMembersOnly() {
        login("13800000001");
        SearchCircleActivity s = search();
        PersonalCircleDetailActivity member = tap(s, "管理者成长圈");
        // Each call pops one queued start, so the wait drains the starts left from earlier taps
        // until none remain, and the next start read belongs to the chat.
        TestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null);
        member.findViewById(R.id.tv_group).performClick();
        // the group is fetched off the main thread: the click returns before the chat opens
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Intent chat = TestSupport.nextStarted();
        assertEquals(MyEaseChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened as type 2 with the conversation id "G701", and the circle's name is
        // passed as the nickname.
        assertEquals(2, chat.getIntExtra("chatType", 0));
        assertEquals("G701", chat.getStringExtra("userId"));
        assertEquals("管理者成长圈", chat.getStringExtra("nickname"));

        PersonalCircleDetailActivity other = tap(s, "数据分析交流圈");
        other.findViewById(R.id.tv_group).performClick();
        // For the circle this user is not a member of, the click ends in this toast instead of a
        // chat.
        TestSupport.waitForToast("你不是该群成员.");
    }

    @Test
    public void tabsShowPostsCoursesAndPeople() {
        login("13800000001");
        PersonalCircleDetailActivity a = tap(search(), "管理者成长圈");
        List<String> posts = rows(tab(a, 1, R.id.circle_detail_news_mlistview, 2));
        // The row text doubles as the assertion message, so a failure shows what was drawn.
        assertTrue(posts.get(0), posts.get(0).startsWith("李四 2024-04-10 10:00:00 完成了课程"));

        // 4 rows: rows 0 and 2 are section headers, and row 1 is a course whose row also holds its
        // button text.
        ListView courses = tab(a, 2, R.id.lv, 4);
        assertEquals("必修课", rows(courses).get(0));
        assertEquals("高效沟通技巧 继续学习", rows(courses).get(1));
        assertEquals("选修课", rows(courses).get(2));
        // performItemClick with a null view and position 1 calls the list's item click listener
        // directly.
        courses.performItemClick(null, 1, 1);
        Intent study = TestSupport.nextStarted();
        assertEquals(StudyDetailActivity.class.getName(), study.getComponent().getClassName());
        assertEquals("2236", study.getStringExtra("courseId"));

        ListView hot = tab(a, 3, R.id.mylv, 3);
        assertEquals("[1 张三, 2 李四, 3 王五]", rows(hot).toString());
        // Row 1 of the ranking is the second person, whose profile opens with userId 1003.
        hot.performItemClick(null, 1, 1);
        Intent person = TestSupport.nextStarted();
        assertEquals(PersonalMainActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("1003", person.getStringExtra("userId"));

        assertEquals("[张三, 李四, 王五]", rows(tab(a, 4, R.id.mylv, 3)).toString());
    }

    @Test
    public void aPostedCommentShowsOnTheCommentTabAfterPullToRefresh() {
        login("13800000001");
        final PersonalCircleDetailActivity a = tap(search(), "管理者成长圈");
        // Tab 0 holds the circle's comments, 3 rows as seeded.
        final ListView comments = tab(a, 0, R.id.circle_detail_comment_mlistview, 3);
        assertTrue(rows(comments).get(0).contains("本周读书会在周五。"));

        a.findViewById(R.id.edt_comment).performClick();
        Intent intent = TestSupport.nextStarted();
        // The comment screen is told the circle's id and the type "circle", and the screen is
        // built from this same intent.
        assertEquals("701", intent.getStringExtra("id"));
        assertEquals("circle", intent.getStringExtra("type"));
        CommentListActivity list = open(CommentListActivity.class, intent);
        // Advances the main looper's clock by 700 ms so tasks posted with delays up to that have
        // run before the latest popup is fetched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.comment_et)).setText("周五见");
        popup.getContentView().findViewById(R.id.send_btn).performClick();
        TestSupport.waitForToast("评论成功");
        // Finishing the comment screen leaves the detail screen in front. It is still in opened,
        // so closeScreens also tears it down.
        list.finish();

        // Setting refreshing starts the same reload a pull gesture would, and the list goes from 3
        // to 4 rows.
        a.getSwipeToLoadLayout().setRefreshing(true);
        TestSupport.waitFor(() -> comments.getCount() == 4);
        assertTrue(rows(comments).get(0).contains("周五见"));
    }

    @Test
    public void loadMoreAndRefreshActOnTheVisibleTab() {
        login("13800000001");
        // Twelve extra posts by user 1004 on circle 701 are added after login but before the
        // detail screen opens, so its first load includes them.
        for (int n = 0; n < 12; n++) {
            JsonObject f = new JsonObject();
            f.addProperty("id", "t" + n);
            f.addProperty("objectType", "circle");
            f.addProperty("objectId", "701");
            f.addProperty("userId", "1004");
            f.addProperty("content", "打卡" + n);
            // 10 + n keeps the minutes two-digit for n from 0 to 11. n = 11 gives minute 21, the
            // latest, which is why row 0 shows "打卡11".
            f.addProperty("createTime", "2024-06-01 10:" + (10 + n) + ":00");
            Backend.data().getAsJsonArray("fresh").add(f);
        }
        final PersonalCircleDetailActivity a = tap(search(), "管理者成长圈");
        // Only 10 rows come on the first page, out of 12 added posts plus the 2 seeded ones.
        final ListView news = tab(a, 1, R.id.circle_detail_news_mlistview, 10);
        assertTrue(rows(news).get(0).contains("打卡11"));
        a.getSwipeToLoadLayout().setLoadingMore(true);
        // Loading more appends the remaining 4 rows, for 14 in all, with a seeded post at the end.
        TestSupport.waitFor(() -> news.getCount() == 14);
        assertTrue(rows(news).get(13).contains("分享了课程"));
        a.getSwipeToLoadLayout().setRefreshing(true);
        // Refresh replaces the list with the first page again, going back to 10 rows instead of
        // growing past 14.
        TestSupport.waitFor(() -> news.getCount() == 10);
    }

    @Test
    public void circleStuActivityOpensOnItsTimetableTab() {
        login("13800000001");
        // A null intent gives the screen no class to show.
        CircleStuActivity a = open(CircleStuActivity.class, null);
        // started without a class, its timetable tab asks for one and the server answers that there is none
        TestSupport.waitForToast("班级不存在");
        // With no class returned, the loading tip is left as first set.
        assertEquals("加载中……", text(a, R.id.course_load_tip));
        // The timetable tab's underline is visible, marking it as the selected tab.
        assertEquals(View.VISIBLE, a.findViewById(R.id.kechenganpai_line).getVisibility());
    }
}
