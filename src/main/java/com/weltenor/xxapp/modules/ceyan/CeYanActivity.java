/*
 * Shows a ten-page pager of numbered placeholder question labels in a JazzyViewPager. The pager
 * uses a tablet transition, with fading on and outlines off. The top bar's back button closes the
 * activity. onCreate binds the annotated views before it configures the pager. The adapter
 * registers each page with the pager by position, and its destroyItem and isViewFromObject depend
 * on that mapping and on the OutlineContainer wrapper.
 */
package com.weltenor.xxapp.modules.ceyan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.TopBar;

public class CeYanActivity extends BaseActivity {
    @BindView(R.id.jazzyViewPager)
    JazzyViewPager jazzyViewPager;
    @BindView(R.id.top_bar)
    TopBar topBar;

    @Override
    public void initView() {

        topBar.setTitle("作业测试");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }



    @Override
    public int getLayoutId() {
        return R.layout.layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding must come before the pager setup below, because the annotated fields stay null
        // until ButterKnife fills them.
        ButterKnife.bind(this);

        jazzyViewPager.setTransitionEffect(JazzyViewPager.TransitionEffect.Tablet);
        jazzyViewPager.setPageMargin(100);
        jazzyViewPager.setFadeEnabled(true);
        jazzyViewPager.setOutlineEnabled(false);
        jazzyViewPager.setAdapter(new MyAdapter());
        jazzyViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled fires many times during a single drag, so a toast with the
                // current position appears on each of those callbacks.
                ToastUtil.showToast(getContext(),position+"");
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    class MyAdapter extends PagerAdapter {


        @Override
        public int getCount() {
            // The page count is fixed at ten, and no data list backs it.
            return 10;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // When a page is wrapped in an OutlineContainer, its first child is the TextView that
            // instantiateItem returned, so that child is compared instead of the wrapper.
            if (view instanceof OutlineContainer) {
                return ((OutlineContainer) view).getChildAt(0) == obj;
            } else {
                return view == obj;
            }
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView tv = new TextView(getApplicationContext());
            // Labels count from one, so position 0 shows "题目 1" and position 9 shows "题目 10".
            tv.setText("题目 " + (position + 1));
            tv.setTextColor(Color.parseColor("#000000"));
            tv.setTextSize(30f);
            tv.setGravity(Gravity.CENTER);
            container.addView(tv, ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
            // Stores the view under its position so that destroyItem can find this same view later
            // through findViewFromObject.
            jazzyViewPager.setObjectForPosition(tv, position);
            return tv;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view looked up by position, not the object argument, which relies on the
            // mapping stored in instantiateItem.
            container.removeView(jazzyViewPager.findViewFromObject(position));
        }
    }
}
