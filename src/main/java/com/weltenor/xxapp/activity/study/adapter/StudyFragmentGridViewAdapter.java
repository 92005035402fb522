package com.weltenor.xxapp.activity.study.adapter;

import android.app.Activity;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.FindFragmentGridViewAdapter;

/**
 * Grid of the course detail screen (gv_study). StudyDetailActivity fills it with fixed titles, so
 * each cell shows a local picture and the title string.
 */
public class StudyFragmentGridViewAdapter extends FindFragmentGridViewAdapter {

    public StudyFragmentGridViewAdapter(Activity activity) {
        super(activity, R.layout.study_detail_gridview_item, R.mipmap.no_course);
    }
}
