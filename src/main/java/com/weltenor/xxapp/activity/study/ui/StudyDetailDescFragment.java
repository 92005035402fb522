/*
 * The "课程介绍" tab of StudyDetailActivity. It reads the CourseDetailBean that the activity passes
 * under the "coursebean" argument (the same Bundle as the chapter tab) and shows the course
 * description, followed by the teacher introduction when there is one, in a WebView. Both texts
 * are HTML from the server; they are loaded with the resource host as base URL so relative image
 * paths resolve. A missing bean or empty texts show a short "暂无介绍" page.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.CourseDetailBean;

public class StudyDetailDescFragment extends BaseFragment {
    private WebView descDetail;

    private CourseDetailBean courseDetailBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.web_fragment, container, false);
        descDetail = (WebView) view.findViewById(R.id.web_content);
        descDetail.getSettings().setJavaScriptEnabled(true);
        descDetail.getSettings().setDefaultTextEncodingName("utf-8");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            courseDetailBean = (CourseDetailBean) getArguments().getSerializable("coursebean");
        }
        StringBuilder html = new StringBuilder();
        if (courseDetailBean != null) {
            if (!isEmpty(courseDetailBean.getCourseDesc())) {
                html.append(courseDetailBean.getCourseDesc());
            }
            // The teacher introduction follows the description under its own heading.
            if (!isEmpty(courseDetailBean.getTeacherInfo())) {
                html.append("<h4>讲师介绍</h4>").append(courseDetailBean.getTeacherInfo());
            }
        }
        if (html.length() == 0) {
            html.append("<p style=\"color:#999999\">暂无介绍</p>");
        }
        descDetail.loadDataWithBaseURL(ApiManager.getBaseResUrl(), html.toString(), "text/html", "utf-8", null);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
