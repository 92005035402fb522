/*
 * Stand-in for SuperIndicator's LoopViewPager (com.hejunlin.superindicatorlibray, not served by any
 * registry): a ViewPager whose automatic paging loops. With setLooperPic(true) a main-thread
 * Handler moves on one page every 4 s while the pager is attached, going from the last page back
 * to the first.
 */
package com.hejunlin.superindicatorlibray;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class LoopViewPager extends ViewPager {
    private static final long INTERVAL_MS = 4000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean looping;
    private boolean attached;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter a = getAdapter();
            if (!looping || !attached || a == null || a.getCount() < 2) {
                return;
            }
            int target = (getCurrentItem() + 1) % a.getCount();
            setCurrentItem(target, target != 0);
            schedule();
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLooperPic(boolean loop) {
        looping = loop;
        schedule();
    }

    private void schedule() {
        handler.removeCallbacks(next);
        if (looping && attached) {
            handler.postDelayed(next, INTERVAL_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
