/*
 * Shows three message pages (group chats, single chats and system messages) stacked in one
 * container, switching between them by hiding and showing when a radio button is checked. onCreate
 * builds the page list, reusing any page the child fragment manager already holds under the tag
 * msg_tab_N. initSetting adds the pages under those same tags once, with page 0 visible. Because
 * of the tags, a restored fragment is found again instead of a second copy being added.
 */
package com.weltenor.xxapp.activity.msg;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.msg.ease.ConversationListFragment;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

public class MsgTabFragment extends BaseFragment {
    @BindView(R.id.topbar)
    TopBar topBar;

    @BindView(R.id.group_tab)
    RadioGroup tab;
    @BindView(R.id.container_ll)
    LinearLayout container_ll;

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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Only the group list gets isGroup=true; the single list has no arguments.
        singleConversationListFragment = new ConversationListFragment();
        groupConversationListFragment = new ConversationListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGroup", true);
        groupConversationListFragment.setArguments(bundle);
        if (fragments == null) {
            fragments = new ArrayList<>();
            /**
             * 添加聊天的fragment
             */
            fragments.add(findPage(0, groupConversationListFragment));
            fragments.add(findPage(1, singleConversationListFragment));
            fragments.add(findPage(2, new SystemMsgFragment()));
        }
    }

    /**
     * Looks up the tag msg_tab_ plus the index, e.g. index 1 gives msg_tab_1. Returns that
     * restored fragment if present, otherwise the new one passed in.
     */
    private Fragment findPage(int index, Fragment fresh) {
        Fragment restored = getChildFragmentManager().findFragmentByTag("msg_tab_" + index);
        return restored != null ? restored : fresh;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.module_msg_tab_layout, container, false);
        ButterKnife.bind(this, view);
        initSetting();
        return view;
    }

    private void initSetting() {
        topBar.setLeftButtonListener(R.mipmap.persion, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).toggleLeftSliding();
            }
        });
        topBar.setTitle("提醒");
        topBar.setRightButtonListener(R.mipmap.contact, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(activity, ContactListActivity.class);
            }
        });
        // Page 0 stands for all three: when it is already added, as after a restore, the add step
        // is skipped.
        if (!fragments.get(0).isAdded()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // Tags here must match the ones findPage looks up.
            ft.add(R.id.container_ll, fragments.get(0), "msg_tab_0").show(fragments.get(0));
            ft.add(R.id.container_ll, fragments.get(1), "msg_tab_1").hide(fragments.get(1));
            ft.add(R.id.container_ll, fragments.get(2), "msg_tab_2").hide(fragments.get(2));
            // commitAllowingStateLoss lets the commit go through even after the host saved its
            // state, at the cost that this change may be missing from that saved state.
            ft.commitAllowingStateLoss();
        }
        tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Button ids map to pages 0, 1 and 2; any other id, such as -1 when the group is
                // cleared, changes nothing.
                if (i == R.id.tab1) {
                    selecttab(0);
                } else if (i == R.id.tab2) {
                    selecttab(1);
                } else if (i == R.id.tab3) {
                    selecttab(2);
                }
            }
        });
    }

    /**
     * Hides the other two pages and shows the one at position in a single transaction; a position
     * outside 0 to 2 commits an empty transaction.
     */
    private void selecttab(int position) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        if (position == 0) {
            ft.hide(fragments.get(1));
            ft.hide(fragments.get(2));
            ft.show(fragments.get(0));
        } else if (position == 1) {
            ft.hide(fragments.get(0));
            ft.hide(fragments.get(2));
            ft.show(fragments.get(1));
        } else if (position == 2) {
            ft.hide(fragments.get(1));
            ft.hide(fragments.get(0));
            ft.show(fragments.get(2));
        }
        ft.commitAllowingStateLoss();
    }
}
