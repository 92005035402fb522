/*
 * Main screen: the tab fragments in a bottom bar and a left sliding menu that the tabs open with
 * toggleLeftSliding(). Which tabs and menu entries show follows the stored system config. On
 * start it loads the course and news categories and the course and program filter and sort
 * fields into the Sugar tables that the category, filter and sort popups read.
 */
package com.weltenor.xxapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.circle.CircleFragment;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.find.FindFragment;
import com.weltenor.xxapp.activity.find.IndexFragment;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.left.LeftNewsActivity;
import com.weltenor.xxapp.activity.left.LeftOrderActivity;
import com.weltenor.xxapp.activity.left.LeftSettingActivity;
import com.weltenor.xxapp.activity.msg.MsgFragment;
import com.weltenor.xxapp.activity.study.StudyFragment;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.Category2Bean;
import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.Filter2Bean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.bean.OrderBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.UserBean;
import com.weltenor.xxapp.bean.UserUtils;
import com.weltenor.xxapp.contract.CategoryContract;
import com.weltenor.xxapp.modules.traincouse.WebFragment;
import com.weltenor.xxapp.presenterImpl.CategoryPresenter;

import java.util.List;

/**
 * The presenter's answers arrive through the CategoryView setters below; only the data setters do
 * work, so a failed or empty load leaves the stored categories, filters and sort fields as they
 * were.
 */
public class MainActivity extends BaseActivity implements CategoryContract.CategoryView {
    /**
     * Set in initView; the menu clicks, toggleLeftSliding and onBackPressed all use it, so none of
     * them may run before initView.
     */
    private DrawerLayout drawerLayout;
    /**
     * Fragment visible in main_content, null until the first tab is shown; showTab hides it before
     * showing the next one.
     */
    private Fragment current;

    @Override
    public int getLayoutId() {
        return R.layout.main_layout;
    }

    @Override
    public void initView() {
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // A tab hidden here is never checked, so newTab never builds its fragment.
        findViewById(R.id.rb_msg).setVisibility(SysConfigUtils.isCHAT_FUNC() ? View.VISIBLE : View.GONE);
        findViewById(R.id.rb_fang).setVisibility(SysConfigUtils.isFANG_FUNC() ? View.VISIBLE : View.GONE);
        RadioGroup tabs = (RadioGroup) findViewById(R.id.main_tabs);
        // The listener is set before check below, so the initial selection already goes through
        // showTab.
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(checkedId);
            }
        });
        // rb_find has no case in newTab, so this first check ends in its default branch and adds a
        // FindFragment.
        tabs.check(R.id.rb_find);
        initLeftMenu();

        // The presenter lives only in this local; setPresenter keeps nothing, and results come
        // back through the setters of this view.
        CategoryPresenter presenter = new CategoryPresenter(this);
        presenter.loadData(new RequestBean(), false);
        // The type string goes twice: as the request parameter and as the tag the callbacks store
        // the rows under, so both calls must use the same word.
        presenter.loadFilterAndOrderData(typeRequest("course"), false, "course");
        presenter.loadFilterAndOrderData(typeRequest("program"), false, "program");
    }

    private RequestBean typeRequest(String type) {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("type", type);
        return requestBean;
    }

    /**
     * Each tab's fragment is made once, tagged with the tab id, and shown or hidden after that.
     * RadioGroup.check reports the same tab twice, before the first transaction has run.
     */
    private void showTab(int tabId) {
        // The tag is the decimal text of the radio button id, so each tab maps to exactly one
        // fragment tag.
        String tag = String.valueOf(tabId);
        if (current != null && tag.equals(current.getTag())) {
            return;
        }
        // Finds a fragment added on an earlier visit to this tab.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Hiding the previous fragment keeps only one tab visible, since all of them stay added to
        // the same container.
        if (current != null) {
            ft.hide(current);
        }
        if (fragment == null) {
            fragment = newTab(tabId);
            ft.add(R.id.main_content, fragment, tag);
        } else {
            ft.show(fragment);
        }
        // commit only schedules the transaction, so findFragmentByTag can still miss a fragment
        // added a moment ago.
        ft.commit();
        // Setting current right away lets a repeated call for the same tab stop at the tag check
        // instead of adding a second fragment.
        current = fragment;
    }

    /**
     * Any id without its own case, rb_find included, gets a FindFragment.
     */
    private Fragment newTab(int tabId) {
        switch (tabId) {
            case R.id.rb_index:
                return new IndexFragment();
            case R.id.rb_study:
                return new StudyFragment();
            case R.id.rb_circle:
                return new CircleFragment();
            case R.id.rb_msg:
                return new MsgFragment();
            case R.id.rb_fang:
                WebFragment fang = new WebFragment();
                Bundle args = new Bundle();
                // The address is read from the config only when the fragment is first made; a
                // later config change does not reach an existing fragment.
                args.putString("url", SysConfigUtils.getFANGURL());
                fang.setArguments(args);
                return fang;
            default:
                return new FindFragment();
        }
    }

    private void initLeftMenu() {
        UserBean user = UserUtils.getUserInfo();
        TextView userView = (TextView) findViewById(R.id.left_user);
        // Without stored user info the name line stays empty but still opens the personal page.
        userView.setText(user == null ? "" : user.getNickName());
        userView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, PersonalMainActivity.class));
            }
        });
        // Hidden entries still get their listeners below; a GONE view cannot be tapped.
        findViewById(R.id.left_order).setVisibility(SysConfigUtils.isORDERFORM() ? View.VISIBLE : View.GONE);
        findViewById(R.id.left_coin).setVisibility(SysConfigUtils.isCOIN() ? View.VISIBLE : View.GONE);
        menu(R.id.left_news, LeftNewsActivity.class);
        menu(R.id.left_order, LeftOrderActivity.class);
        menu(R.id.left_coin, LeftCoinActivity.class);
        menu(R.id.left_setting, LeftSettingActivity.class);
    }

    private void menu(int id, final Class<?> target) {
        findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer is closed before leaving, so it is not still open on return.
                drawerLayout.closeDrawer(GravityCompat.START);
                startActivity(new Intent(MainActivity.this, target));
            }
        });
    }

    /**
     * 打开或关闭左侧菜单
     */
    public void toggleLeftSliding() {
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is shut.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setCourseCategoryData(List<CategoryBean> dataList, boolean isRefreshData) {
        // Course categories are stored with type 1.
        saveCategories(dataList, 1);
    }

    @Override
    public void setNewsCategoryData(List<CategoryBean> dataList, boolean isRefreshData) {
        // News categories are stored with type 2.
        saveCategories(dataList, 2);
    }

    /**
     * The popups read the categories of a type and their second level by parentId and type.
     */
    private void saveCategories(List<CategoryBean> dataList, int type) {
        // The old rows of this type are replaced, not merged: each old category's second level is
        // removed by its id before the category itself.
        for (CategoryBean old : CategoryBean.find(CategoryBean.class, "type = ?", "" + type)) {
            Category2Bean.deleteAll(Category2Bean.class, "parentId = ?", "" + old.getId());
            old.delete();
        }
        for (CategoryBean category : dataList) {
            category.setType(type);
            // save assigns the id that the second-level rows take as parentId below, so it must
            // come first.
            category.save();
            // A category without a second level is stored alone.
            if (category.getSubs() == null) {
                continue;
            }
            for (Category2Bean sub : category.getSubs()) {
                // parentId and type are kept as text here, while CategoryBean keeps type as a
                // number.
                sub.setParentId("" + category.getId());
                sub.setType("" + type);
                sub.save();
            }
        }
    }

    @Override
    public void setOrderData(List<OrderBean> dataList, boolean isRefreshData, String type) {
        // Only the rows of this type are replaced, so course and program sort fields live side by
        // side.
        OrderBean.deleteAll(OrderBean.class, "type = ?", type);
        for (OrderBean order : dataList) {
            order.setType(type);
            order.save();
        }
    }

    @Override
    public void setFilterData(List<FilterBean> dataList, boolean isRefreshData, String type) {
        // Both levels are cleared by type, because their rows are linked by filterTypeCode rather
        // than by row id.
        FilterBean.deleteAll(FilterBean.class, "type = ?", type);
        Filter2Bean.deleteAll(Filter2Bean.class, "type = ?", type);
        for (FilterBean filter : dataList) {
            filter.setType(type);
            filter.save();
            if (filter.getSaleVo() == null) {
                continue;
            }
            for (Filter2Bean item : filter.getSaleVo()) {
                item.setType(type);
                // Each option copies its filter's code, which is how it is later matched to its
                // filter.
                item.setFilterTypeCode(filter.getFilterTypeCode());
                item.save();
            }
        }
    }

    @Override
    public void setPresenter(CategoryContract.CategoryPresenter presenter) {
    }

    @Override
    public void fail(String msg) {
    }

    @Override
    public void noData() {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }
}
