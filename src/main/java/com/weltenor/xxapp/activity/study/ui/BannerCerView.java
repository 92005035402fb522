/*
 * A certificate banner: a ViewPager of CerFragment pages, one per StudyCertBean, with a row of dot
 * images marking the current page and a task that advances the page every 3 seconds. setImgUrlData
 * rebuilds the fragments and dots together. It then sets a new FragmentPagerAdapter using the
 * fragment manager of the activity from the abstract getAct, opens the middle page and starts
 * rolling. onPageSelected keeps one dot selected. The roll task reposts itself on a Handler, and
 * the attach and detach callbacks resume and pause it.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.StudyCertBean;
import com.weltenor.xxapp.utils.ViewUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BannerCerView extends FrameLayout implements ViewPager.OnPageChangeListener {
    /**
     * This same list object is handed to every MyFragmentAdapter, so clearing it changes what an
     * existing adapter reports.
     */
    List<Fragment> fragments;
    /**
     * Holds a copy of the last data set; its size bounds the dot loop in onPageSelected.
     */
    private List<StudyCertBean> datas = new ArrayList<>();
    private ViewPager mViewPager;
    private LinearLayout mDotLl;
    private Context mContext;
    /**
     * The dot at index i marks page i.
     */
    private List<ImageView> dotList = null;
    private MyFragmentAdapter myFragmentAdapter = null;
    private Handler mHandler = null;
    private AutoRollRunnable mAutoRollRunnable = null;
    private HeaderViewClickListener headerViewClickListener;

    public BannerCerView(Context context) {
        this(context,null);
    }

    public BannerCerView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * initView must run before initListener, because the listener is added to the pager that
     * initView looks up.
     */
    public BannerCerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
        initData();
        initListener();
    }


    private void initView() {
        // Passing this as the root attaches the inflated layout as a child of this FrameLayout.
        View.inflate(mContext, R.layout.study_certificate_fragment_head_layout, this);
        mViewPager = findViewById(R.id.vp);
        mDotLl = findViewById(R.id.ll_dot);
    }

    private void initData() {
        dotList = new ArrayList<>();
        mAutoRollRunnable = new AutoRollRunnable();
        mHandler = new Handler();
        fragments = new ArrayList<>();
    }

    private void initListener() {
        mViewPager.addOnPageChangeListener(this);
    }

    private class MyFragmentAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;

        public MyFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }


    /**
     * 设置证书数据给控件
     */
    public void setImgUrlData(List<StudyCertBean> data) {

        // data must not be null, since addAll would throw.
        datas.clear();
        datas.addAll(data);
        //设置dotlayout
        if (datas != null && !datas.isEmpty()) {

            dotList.clear();
            fragments.clear();
            mDotLl.removeAllViews();
            //设置点
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            for (int i = 0; i < datas.size(); i++) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("obj", datas.get(i));
                Fragment fragment = CerFragment.getInstance(bundle);
                // fragments is cleared with dotList above, so both are rebuilt at the new size.
                fragments.add(fragment);
                ImageView dotIv = new ImageView(mContext);

                // The dot of the middle page, which is opened first, starts selected.
                if (i == datas.size() / 2) {
                    dotIv.setBackgroundResource(R.mipmap.banner_dot_select);
                } else {
                    dotIv.setBackgroundResource(R.mipmap.banner_dot_normal);
                }
                params.setMargins(0, 0, ViewUtil.dpToPx(5), 0);
                dotIv.setLayoutParams(params);
                mDotLl.addView(dotIv);
                dotList.add(dotIv);
            }
       }

        // A new adapter is built on every call, over the freshly rebuilt fragment list.
        myFragmentAdapter = new MyFragmentAdapter(getAct().getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(myFragmentAdapter);
        // data.size() equals datas.size() here, because datas was just refilled from data.
        mViewPager.setCurrentItem(data.size() / 2);
        // Rolling starts even when data is empty, and runs until stopRoll; it pauses while the
        // view is detached from the window.
        startRoll();
    }

    public void setOnHeaderViewClickListener(HeaderViewClickListener headerViewClickListener) {
        this.headerViewClickListener = headerViewClickListener;
    }

    public interface HeaderViewClickListener {
        void HeaderViewClick(int position);
    }


    /**
     * 开始轮播
     */
    public void startRoll() {
        mAutoRollRunnable.start();
    }

    /**
     * 停止轮播
     */
    public void stopRoll() {
        mAutoRollRunnable.stop();
    }

    /**
     * 轮播任务
     */
    private class AutoRollRunnable implements Runnable {

        boolean isRunning = false;

        public void start() {
            // start only acts when not already running. Removing pending posts first leaves
            // exactly one delayed post queued.
            if (!isRunning) {
                isRunning = true;
                mHandler.removeCallbacks(this);
                mHandler.postDelayed(this, 3000);
            }
        }

        public void stop() {
            if (isRunning) {
                mHandler.removeCallbacks(this);
                isRunning = false;
            }
        }

        @Override
        public void run() {
            if (isRunning) {
                // ViewPager clamps an index past the last page to the last page, so from there the
                // task keeps posting without moving the pager.
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                mHandler.postDelayed(this, 3000);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Every dot is reset before one is selected; this relies on dotList having as many entries
        // as datas.
        for (int i = 0; i < datas.size(); i++) {
            dotList.get(i).setBackgroundResource(R.mipmap.banner_dot_normal);
        }
        //把当前点设置成选中
        dotList.get(position).setBackgroundResource(R.mipmap.banner_dot_select);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the pending post is removed; isRunning stays true so onAttachedToWindow can resume
        // rolling.
        mHandler.removeCallbacks(mAutoRollRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rolling resumes with a full 3 second delay, and only if it was running when the view was
        // detached.
        if (mAutoRollRunnable.isRunning) {
            mHandler.removeCallbacks(mAutoRollRunnable);
            mHandler.postDelayed(mAutoRollRunnable, 3000);
        }
    }

    /**
     * Supplies the FragmentActivity whose support fragment manager hosts the certificate pages.
     */
    public abstract FragmentActivity getAct();
}
