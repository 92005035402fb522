/*
 * ViewPager for detail pages; only the XML constructor is declared and no behaviour is added.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 详情页的分页
 */
public class MyViewPager extends ViewPager {

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
