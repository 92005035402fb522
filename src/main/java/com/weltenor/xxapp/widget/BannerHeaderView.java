/*
 * Plain FrameLayout for the home banner header; only the XML constructor is declared.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 首页轮播的头部
 */
public class BannerHeaderView extends FrameLayout {

    public BannerHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
