/*
 * Content of TrainCourseMainActivity ("培训班"): a tab strip over a pager with one
 * TrainCouseListFragment per class state. Page i is TrainCouseListFragment.newInstance(i), which
 * requests myClassList with type i + 1, so the first tab lists the classes still running (type 1,
 * the same list the study page shows) and the second the ended ones (type 2). Each row carries its
 * own class type (网络/面授), which picks the badge and the screen a tap opens. The pages are child
 * fragments, so the host may replace this fragment (onNewIntent) without leaving stale pages
 * behind.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseFragment;

public class TrainCouseMainFragment extends BaseFragment {
    /**
     * Tab titles in page order; the index is the type passed to TrainCouseListFragment.
     */
    private static final String[] TITLES = {"进行中", "已结束"};

    private TabLayout trainCouseTabs;
    private ViewPager trainCousePager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.train_couse_main_fragment, container, false);
        trainCouseTabs = (TabLayout) view.findViewById(R.id.train_couse_tabs);
        trainCousePager = (ViewPager) view.findViewById(R.id.train_couse_pager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trainCousePager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return TrainCouseListFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        trainCouseTabs.setTabMode(TabLayout.MODE_FIXED);
        trainCouseTabs.setupWithViewPager(trainCousePager);
    }
}
