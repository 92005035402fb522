package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 列表
 */
public class ZhisouListView extends ListView {

    public ZhisouListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
