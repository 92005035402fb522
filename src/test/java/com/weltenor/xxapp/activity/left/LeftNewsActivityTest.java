/*
 * Publishes an article from LeftSaveNewsActivity, then checks that it tops LeftNewsActivity's list
 * after a refresh and opens FindNewsDetailActivity with the id Backend gave it. topRight picks a
 * top-bar button: 1 on the news list opens the editor, and 2 in the editor publishes.
 */
package com.weltenor.xxapp.activity.left;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.TestSupport;
import com.weltenor.xxapp.activity.find.FindNewsDetailActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import swipetoloadlayout.SwipeToLoadLayout;

import static com.weltenor.xxapp.activity.MainSteps.loginToMain;
import static com.weltenor.xxapp.activity.MainSteps.topRight;
import static com.weltenor.xxapp.activity.MainSteps.waitRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeftNewsActivityTest {

    @Test
    public void aPublishedArticleIsInMyNewsAndOpens() {
        loginToMain().findViewById(R.id.left_news).performClick();
        LeftNewsActivity news = TestSupport.follow(LeftNewsActivity.class);
        ListView list = (ListView) news.findViewById(R.id.swipe_target);
        // Before publishing, the list holds one article.
        waitRows(list, 1);

        topRight(news.findViewById(R.id.topbar), 1).performClick();
        LeftSaveNewsActivity write = TestSupport.follow(LeftSaveNewsActivity.class);
        topRight(write.findViewById(R.id.topbar), 2).performClick();
        // Publishing with an empty title only shows this toast and leaves the editor open.
        TestSupport.waitForToast("请输入标题!");
        ((EditText) write.findViewById(R.id.et_title)).setText("新学期学习计划");
        ((EditText) write.findViewById(R.id.et_content)).setText("每周学完两门课程。");
        topRight(write.findViewById(R.id.topbar), 2).performClick();
        TestSupport.waitForToast("发布成功");
        // A successful publish closes the editor.
        assertTrue(write.isFinishing());

        ((SwipeToLoadLayout) news.findViewById(R.id.swipeToLoadLayout)).setRefreshing(true);
        waitRows(list, 2);
        MyClassDetailBean.HotNoticeBean top = (MyClassDetailBean.HotNoticeBean) list.getItemAtPosition(0);
        assertEquals("新学期学习计划", top.getTitle());
        // A null row view is passed, so this works only while the click listener uses the position
        // and the list's data.
        list.performItemClick(null, 0, 0);
        Intent detail = TestSupport.nextStarted();
        assertEquals(FindNewsDetailActivity.class.getName(), detail.getComponent().getClassName());
        com.google.gson.JsonArray all = Backend.data().getAsJsonArray("news");
        // The new article is the last entry in Backend's news but the first row on screen.
        assertEquals(all.get(all.size() - 1).getAsJsonObject().get("id").getAsString(), detail.getStringExtra("id"));
    }
}
