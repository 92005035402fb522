/*
 * Runs the course study screen against the local backend. It covers the chapter list and
 * description, video, HTML and PDF chapters, slide pictures over a PPT video, choosing a free
 * course, and the tests and homework tab. openCourse logs in and hands over to reopen, which
 * starts the screen through its static launcher and waits for the course title. progress reads
 * what the backend saved for a user and course. Tests check saving by pausing the screen that
 * should save and then polling that record.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Study a course, choose a free course, tests and homework. */
@RunWith(RobolectricTestRunner.class)
public class StudyDetailActivityTest {

    /** Logs in and opens a course as the study tab's own-course list does (clazzId "0"). */
    static StudyDetailActivity openCourse(String phone, String courseId, final String courseName) {
        TestSupport.login(phone);
        return reopen(courseId, courseName);
    }

    static StudyDetailActivity reopen(String courseId, final String courseName) {
        // The static launcher only starts the screen; follow then yields the launched
        // StudyDetailActivity. Waiting on the title means the course detail has loaded before any
        // assertion.
        StudyDetailActivity.gotoStudyDetailActivity(courseId, "0", "自选课堂");
        final StudyDetailActivity course = TestSupport.follow(StudyDetailActivity.class);
        TestSupport.waitFor(() -> courseName.contentEquals(text(course, R.id.tv_title1)));
        return course;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void tapRow(ListView list, int position) {
        // The row view is built from the adapter instead of taken from the list, so any position
        // works whether or not it is laid out. The main looper is then idled so work posted by the
        // click has run before the caller checks.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first progress record for the user and course pair, or null when none has been
     * saved yet. Callers poll it because the save happens after the screen pauses.
     */
    static JsonObject progress(String userId, String courseId) {
        for (JsonElement p : Backend.data().getAsJsonArray("progress")) {
            JsonObject o = p.getAsJsonObject();
            if (o.get("userId").getAsString().equals(userId) && o.get("courseId").getAsString().equals(courseId)) return o;
        }
        return null;
    }

    @Test
    public void courseShowsItsChaptersAndDescriptionAndAnHtmlChapterSavesProgress() {
        StudyDetailActivity course = openCourse("13800000001", "2236", "高效沟通技巧");
        assertEquals("第一讲 沟通的基本原则", text(course, R.id.tv_title));
        assertEquals("学习时间：5分钟/10分钟，成绩：无要求", text(course, R.id.tv_cishu));
        assertEquals("3", text(course, R.id.comment_num));
        ListView chapters = course.findViewById(R.id.lv);
        assertEquals(3, chapters.getAdapter().getCount());
        WebView desc = course.findViewById(R.id.web_content);
        assertTrue(shadowOf(desc).getLastLoadDataWithBaseURL().data.contains("高效沟通技巧 课程简介"));

        tapRow(chapters, 1);
        assertEquals("第二讲 倾听与反馈", text(course, R.id.tv_title));
        // The second chapter is a video: its address goes to the screen's own player instead of
        // starting another screen.
        assertEquals("http://www.training.example/media/2236-2.mp4", course.player.url);
        tapRow(chapters, 2);
        // The third chapter starts HtmlCoursePlayActivity, built here from the launched intent so
        // its WebView can be checked.
        ActivityController<HtmlCoursePlayActivity> html =
                Robolectric.buildActivity(HtmlCoursePlayActivity.class, TestSupport.nextStarted()).setup();
        assertEquals("http://www.training.example/h5/chapter?id=22363",
                shadowOf((WebView) html.get().findViewById(R.id.ceyan_detail)).getLastLoadedUrl());
        // Pausing the reader should record its chapter as the course's latest, and the test polls
        // the backend until it does.
        html.pause();
        TestSupport.waitFor(() -> "22363".equals(progress("1002", "2236").get("latestChapterId").getAsString()));

        // Reopening the course is expected to resume at the saved third chapter and show its HTML
        // courseware panel.
        StudyDetailActivity again = reopen("2236", "高效沟通技巧");
        assertEquals("第三讲 案例阅读", text(again, R.id.tv_title));
        assertTrue(again.findViewById(R.id.html_kejian).isShown());
        again.findViewById(R.id.qiandao).performClick(); // 课程群聊
        assertEquals("G2236", TestSupport.nextStarted().getStringExtra("userId"));
    }

    @Test
    public void aChapterSwitchSavesThePlayingPositionOnTheOldChapterOnly() {
        TestSupport.login("13800000001");
        StudyDetailActivity.gotoStudyDetailActivity("2236", "0", "自选课堂");
        ActivityController<StudyDetailActivity> screen =
                Robolectric.buildActivity(StudyDetailActivity.class, TestSupport.nextStarted()).setup();
        StudyDetailActivity course = screen.get();
        TestSupport.waitFor(() -> "高效沟通技巧".contentEquals(text(course, R.id.tv_title1)));
        ListView chapters = course.findViewById(R.id.lv);
        tapRow(chapters, 1);
        // The 130000 passed here is expected back as a breakPoint of 130, so the saved position is
        // in whole seconds.
        course.player.setProgressAndTime(14, 0, 130000, 900000);
        tapRow(chapters, 2);
        screen.pause(); // the html reader comes to the front
        // The chapter switch must save the old chapter's position under its own id, with no entry
        // created for the new HTML chapter.
        TestSupport.waitFor(() -> progress("1002", "2236") != null
                && progress("1002", "2236").getAsJsonObject("chapters").has("22362"));
        JsonObject saved = progress("1002", "2236").getAsJsonObject("chapters");
        assertEquals(130, saved.getAsJsonObject("22362").get("breakPoint").getAsInt());
        assertFalse(saved.has("22363"));
    }

    @Test
    public void aPptVideoShowsTheSlideOfTheLastMarkItsPositionHasPassed() {
        StudyDetailActivity course = openCourse("13800000001", "2239", "数据分析入门");
        tapRow((ListView) course.findViewById(R.id.lv), 1); // marks "0:1,60:2"
        // At 30000 ms, or 30 s, the last mark passed is the one at 0, so slide 1 is expected; only
        // a position past 60 s would pick slide 2.
        course.positionChange(30000, 120000);
        // The tag on the cover image holds an object whose private model field is the requested
        // picture address.
        Object shown = ReflectionHelpers.getField(course.player.coverImageView.getTag(), "model");
        assertEquals("http://www.training.example/img/ppt/2239-1.png", shown);
    }

    @Test
    public void pdfChapterOpensTheReaderWhichSavesProgress() {
        StudyDetailActivity course = openCourse("13800000001", "2237", "团队领导力");
        tapRow((ListView) course.findViewById(R.id.lv), 1);
        Intent started = TestSupport.nextStarted();
        assertEquals(PdfCoursePlayActivity.class.getName(), started.getComponent().getClassName());
        final ActivityController<PdfCoursePlayActivity> pdf = Robolectric.buildActivity(PdfCoursePlayActivity.class, started).setup();
        // Robolectric has no native PDF renderer: the reader falls back to the WebView with the link above it
        final WebView web = pdf.get().findViewById(R.id.pdf_web);
        // Polls until the fallback WebView is visible before reading what it loaded.
        TestSupport.waitFor(web::isShown);
        assertEquals("http://www.training.example/media/2237-2.pdf", shadowOf(web).getLastLoadedUrl());
        assertTrue(text(pdf.get(), R.id.pdf_tip).endsWith("http://www.training.example/media/2237-2.pdf"));
        // Pausing the reader saves the PDF chapter as the course's latest one.
        pdf.pause();
        TestSupport.waitFor(() -> progress("1002", "2237") != null);
        assertEquals("22372", progress("1002", "2237").get("latestChapterId").getAsString());
    }

    @Test
    public void freeCourseIsChosenAndBecomesTheUsers() {
        StudyDetailActivity course = openCourse("13800000002", "2238", "安全生产基础");
        // User 1003 does not own this free course yet, so the buy button offers to choose it.
        assertEquals("选课", text(course, R.id.tv_buy));
        course.findViewById(R.id.tv_buy).performClick();
        TestSupport.waitForToast("选课成功");
        assertTrue(!course.findViewById(R.id.tv_buy).isShown());
        boolean enrolled = false;
        // Checks each enrollment and ORs in whether it pairs user 1003 with course 2238.
        for (JsonElement e : Backend.data().getAsJsonArray("enrollments"))
            enrolled |= e.getAsJsonObject().get("userId").getAsString().equals("1003")
                    && e.getAsJsonObject().get("courseId").getAsString().equals("2238");
        assertTrue(enrolled);
        // After reopening, the study-time line is shown as for a course the user owns.
        assertTrue(text(reopen("2238", "安全生产基础"), R.id.tv_cishu).startsWith("学习时间"));
    }

    @Test
    public void testsAndHomeworkOpenTheirPages() {
        StudyDetailActivity course = openCourse("13800000001", "2236", "高效沟通技巧");
        ((ViewPager) course.findViewById(R.id.tab_viewPage)).setCurrentItem(3);
        final ListView tests = course.findViewById(R.id.testList);
        final ListView homework = course.findViewById(R.id.homeworkList);
        TestSupport.waitFor(() -> tests.getAdapter() != null && homework.getAdapter() != null);
        View row = tests.getAdapter().getView(0, null, tests);
        assertEquals("第一单元测验", ((TextView) row.findViewById(R.id.text_1)).getText().toString());
        assertEquals("开始测验", ((TextView) row.findViewById(R.id.text_2)).getText().toString());
        // The homework row is expected to show the completed label rather than a start action.
        assertEquals("已完成", ((TextView) homework.getAdapter().getView(0, null, homework).findViewById(R.id.text_2)).getText().toString());

        tapRow(tests, 0);
        CeyanDetailActivity test = TestSupport.follow(CeyanDetailActivity.class);
        assertEquals("http://www.training.example/h5/test?id=9301", shadowOf((WebView) test.findViewById(R.id.ceyan_detail)).getLastLoadedUrl());
        assertEquals("第一单元测验", test.getIntent().getStringExtra("name"));
        tapRow(homework, 0);
        CeyanDetailActivity work = TestSupport.follow(CeyanDetailActivity.class);
        assertEquals("http://www.training.example/h5/homework?id=9402", shadowOf((WebView) work.findViewById(R.id.ceyan_detail)).getLastLoadedUrl());
    }
}
