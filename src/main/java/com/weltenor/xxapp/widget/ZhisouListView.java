package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 列表
 * <p>
 * The fragments that use it sit in their host's scrolling page (the host's pull-up calls their
 * loadMore), so measured there with an unspecified height it shows all its rows; given a height it
 * scrolls like any ListView.
 */
public class ZhisouListView extends ListView {

    public ZhisouListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
