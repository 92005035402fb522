/*
 * Hosts the message screen: a swipeable pager with three child pages (group chats, single chats
 * and system messages) under a tab strip whose tabs use custom title views. onCreate builds the
 * page list and the matching title views. onCreateView then binds the layout and wires the top
 * bar, pager adapter and tabs, so onCreate must have run first. Page index is the shared key:
 * fragments, titleViews and the tab positions all line up at 0, 1 and 2, and tab selection
 * recolors the title at that index.
 */
package com.weltenor.xxapp.activity.msg;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.msg.ease.ConversationListFragment;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MsgFragment extends BaseFragment {
    @BindView(R.id.topbar)
    TopBar topBar;

    @BindView(R.id.msg_tab)
    TabLayout tab;

    @BindView(R.id.msg_viewPager)
    ViewPager viewPage;

    /**
     * 列表的titleView
     */
    private List<TopTitle> titleViews = new LinkedList<>();
    /**
     * 聊天列表fragment
     */
    ConversationListFragment singleConversationListFragment, groupConversationListFragment;
    /**
     * 各种消息fragment的集合
     */
    private List<Fragment> fragments;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android 4.4 and later get a translucent status bar on the host window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Both chat lists are the same class; only the group one gets an isGroup=true argument,
        // and the single one gets no arguments.
        singleConversationListFragment = new ConversationListFragment();
        groupConversationListFragment = new ConversationListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGroup", true);
        groupConversationListFragment.setArguments(bundle);
        if (fragments == null) {
            // Insertion order fixes the page index: 0 group, 1 single, 2 system, matching the tab
            // labels set in initSettingTitleView.
            fragments = new ArrayList<>();
            /**
             * 添加聊天的fragment
             */
            fragments.add(groupConversationListFragment);
            fragments.add(singleConversationListFragment);
            fragments.add(new SystemMsgFragment());
        }
        // Title views are built only while the list is empty, with tab 0 shown as selected.
        if (titleViews != null && titleViews.size() < 1) {
            initSettingTitleView(0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_msg_main_layout, container, false);
        // Binding must happen before initSetting, which reads topBar, tab and viewPage.
        ButterKnife.bind(this, view);
        initSetting();
        return view;
    }

    private void initSetting() {
        // The cast assumes the host activity is MainActivity.
        topBar.setLeftButtonListener(R.mipmap.persion, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toggleLeftSliding();
            }
        });
        topBar.setTitle("消息");
        topBar.setRightButtonListener(R.mipmap.contact, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(activity, ContactListActivity.class);
            }
        });
        tab.setTabMode(TabLayout.MODE_FIXED);
        tab.setTabGravity(TabLayout.GRAVITY_FILL);
        // The child fragment manager keeps the pages nested in this fragment. The titles array
        // only sets the page count of three, since getPageTitle returns null.
        viewPage.setAdapter(new MyPagerAdater(getChildFragmentManager(), new String[]
                {"群消息", "个人消息", "系统消息"}));
        tab.setupWithViewPager(viewPage);
        // setupWithViewPager made one tab per adapter page, so each tab index finds its TopTitle
        // at the same index in titleViews.
        for (int i = 0; i < tab.getTabCount(); i++) {
            tab.getTabAt(i).setCustomView(titleViews.get(i).view);
        }
        // The selected title turns topBarBg and the one left turns black; reselecting changes
        // nothing.
        tab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                titleViews.get(tab.getPosition()).title.setTextColor(getResources().getColor(R.color.topBarBg));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                titleViews.get(tab.getPosition()).title.setTextColor(getResources().getColor(R.color.black));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Makes one TopTitle per page, colors the one at defaultPosition as selected and the rest
     * black, and hides the unread count with empty text. Index 0 is labelled group, 1 single, and
     * any later index system.
     */
    private void initSettingTitleView(int defaultPosition) {
        for (int i = 0; i < fragments.size(); i++) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.widget_common_widget_msgtop, null);
            MsgFragment.TopTitle toptitle = new MsgFragment.TopTitle(view);
            if (i == defaultPosition) {
                toptitle.title.setTextColor(getResources().getColor(R.color.topBarBg));
            } else {
                toptitle.title.setTextColor(getResources().getColor(R.color.black));
            }
            toptitle.number.setVisibility(View.GONE);
            if (i == 0) {
                toptitle.title.setText("  群消息");
                toptitle.number.setText("");
            } else if (i == 1) {
                toptitle.title.setText("个人消息");
                toptitle.number.setText("");
            } else {
                toptitle.title.setText("系统消息");
                toptitle.number.setText("");
            }
            titleViews.add(toptitle);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private Fragment getTypeFragment(int position) {
        return fragments.get(position);
    }

    /**
     * 此类用户存放演示tab,并记录tab上个数
     */
    public static class TopTitle {
        @BindView(R.id.msg_title_txt)
        TextView title;
        @BindView(R.id.msg_number_txt)
        TextView number;//未读消息数

        View view;//当前tab视图

        /**
         * Binds title and number from the view first, then keeps the view so it can be set as a
         * tab's custom view.
         */
        public TopTitle(View view) {
            ButterKnife.bind(this, view);
            this.view = view;
        }
    }

    /**
     * Pages come from the shared fragments list by position. FragmentPagerAdapter asks getItem
     * only when the manager has no fragment yet for that position.
     */
    class MyPagerAdater extends FragmentPagerAdapter {
        private String[] titles;

        public MyPagerAdater(FragmentManager fm, String[] titles) {
            super(fm);
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return getTypeFragment(position);
        }

        @Override
        public int getCount() {
            // Three titles give three pages, which must not exceed the three entries in fragments.
            return titles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return null;
        }
    }

}
