/*
 * Tests the comments on course 2236 in two places, the comment tab inside StudyDetailActivity and
 * the full CommentListActivity, both run against the backend replacement. openCourse2236 logs in
 * and waits until the course data is on screen. post fills and sends the comment popup.
 * firstComment waits for an exact row count and then draws row 0. storedContent and decoded read
 * back what the server kept. A posted comment must show in the list as typed, while the server
 * holds it as Base64 of the UTF-8 text.
 */
package com.weltenor.xxapp.activity;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Read and post course comments, in the course's tab (CommentListFragment) and the full list (CommentListActivity). */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityTest {

    /**
     * Logs in with the phone 13800000001 and asks StudyDetailActivity to start itself for course
     * 2236. follow then takes that start and builds the screen from its intent.
     */
    static StudyDetailActivity openCourse2236() {
        TestSupport.login("13800000001");
        StudyDetailActivity.gotoStudyDetailActivity("2236", "0", "自选课堂");
        final StudyDetailActivity course = TestSupport.follow(StudyDetailActivity.class);
        // The method returns only once the comment count view reads "3", so the course's answer
        // has arrived before any tab is read. contentEquals compares against the CharSequence
        // whatever its class.
        TestSupport.waitFor(() -> "3".contentEquals(((TextView) course.findViewById(R.id.comment_num)).getText()));
        return course;
    }

    /** Opens the comment window from the list's "写评论" bar, types and sends. */
    static void post(View root, String text) {
        root.findViewById(R.id.edt_comment).performClick();
        // The popup is not part of the activity's view tree, so it is fetched from the
        // application's shadow as the most recently shown PopupWindow.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) window.getContentView().findViewById(R.id.comment_et)).setText(text);
        window.getContentView().findViewById(R.id.send_btn).performClick();
        // Idling runs what the send click posts on the main thread. The server's answer arrives on
        // another thread, so callers still wait for the toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String firstComment(final ListView list, final int count) {
        // The wait is for the exact count and not just a non-empty list, so after a post the read
        // waits for 4 rows instead of reading the old list of 3.
        TestSupport.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == count);
        // Passing a null convertView makes the adapter inflate and bind a fresh row 0, so the text
        // is exactly what the list would draw at the top.
        return ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.content_tv)).getText().toString();
    }

    /** The content the server holds for the newest comment on course 2236. */
    static String storedContent() {
        // Every comment is scanned and the last one with objectId 2236 wins, so the result is the
        // most recently appended, or null if there is none. A record without "content" is read
        // from "text".
        String content = null;
        for (JsonElement c : Backend.data().getAsJsonArray("comments"))
            if (c.getAsJsonObject().get("objectId").getAsString().equals("2236")) content = c.getAsJsonObject().get(
                    c.getAsJsonObject().has("content") ? "content" : "text").getAsString();
        return content;
    }

    static String decoded(String base64) {
        // The MIME decoder skips line breaks inside the Base64 text, which the basic decoder would
        // reject.
        return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    @Test
    public void commentPostedInTheCourseTabAppearsReadable() {
        StudyDetailActivity course = openCourse2236();
        ((ViewPager) course.findViewById(R.id.tab_viewPage)).setCurrentItem(2);
        ListView list = course.findViewById(R.id.swipe_target);
        assertEquals("期待更多案例。", firstComment(list, 3));
        // The ViewPager is the search root, so edt_comment is looked up within the tab pages.
        post(course.findViewById(R.id.tab_viewPage), "讲得清楚，收获很大");
        TestSupport.waitForToast("评论成功");
        assertEquals("讲得清楚，收获很大", firstComment(list, 4));
        // The list shows the comment as typed, but the server holds the Base64 form.
        assertEquals("讲得清楚，收获很大", decoded(storedContent()));
    }

    @Test
    public void fullListPostsBase64LikeTheTabAndRefusesAnEmptyComment() {
        StudyDetailActivity course = openCourse2236();
        course.findViewById(R.id.comment_num).performClick();
        CommentListActivity comments = TestSupport.follow(CommentListActivity.class);
        ListView list = comments.findViewById(R.id.swipe_target);
        assertEquals("期待更多案例。", firstComment(list, 3));

        // With empty text the app refuses before any request, so the toast appears and the last
        // stored comment is still the seed's plain text, which unlike a posted one is not Base64.
        post(comments.getWindow().getDecorView(), "");
        TestSupport.waitForToast("请输入评论内容");
        assertEquals("期待更多案例。", storedContent());

        post(comments.getWindow().getDecorView(), "Good course");
        TestSupport.waitForToast("评论成功");
        assertEquals("Good course", decoded(storedContent()));
        // The store is checked before the list: the toast only proves that the post succeeded, and
        // firstComment then waits for the 4th row.
        assertEquals("Good course", firstComment(list, 4));
    }
}
