package com.weltenor.xxapp.adapter;

import android.app.Activity;

import com.weltenor.xxapp.R;

/**
 * Circle list of the home page. FindFragment fills it with fixed titles, so each row shows the
 * local circle picture and the title string.
 */
public class FindFragmentListViewAdapter extends FindFragmentGridViewAdapter {

    public FindFragmentListViewAdapter(Activity activity) {
        super(activity, R.layout.find_fragment_circle_listview_item, R.mipmap.circle_item);
    }
}
