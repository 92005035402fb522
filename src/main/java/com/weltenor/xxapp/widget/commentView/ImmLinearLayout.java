/*
 * LinearLayout that reports each size change to one listener, for example when the soft keyboard
 * resizes the window.
 */
package com.weltenor.xxapp.widget.commentView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 尺寸变化（如软键盘弹出）时通知监听者的 LinearLayout
 */
public class ImmLinearLayout extends LinearLayout {
    private OnSizeChangedListener onSizeChangedListener;

    public ImmLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSizeChangedListener(OnSizeChangedListener listener) {
        // Only one listener is held: a new one replaces the old one, and null stops the reports.
        this.onSizeChangedListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout reports oldw and oldh as 0. An h smaller than oldh means the layout
        // lost height, as happens when a keyboard opens.
        if (onSizeChangedListener != null) {
            onSizeChangedListener.onSizeChanged(w, h, oldw, oldh);
        }
    }

    public interface OnSizeChangedListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }
}
