/*
 * Connects PersonalCircleDetailActivity to its layout through ButterKnife. bind looks up every
 * annotated view id in the source, casts the view, stores it in the activity's field and wires the
 * two click handlers. The returned InnerUnbinder keeps the two clickable views, so unbind can
 * detach their listeners and then null every field. bind must come before unbind, and unbind works
 * only once.
 */
package com.weltenor.xxapp.activity.circle;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

/**
 * ViewBinder for the activity and its subclasses, typed by T so bind can write the fields
 * directly.
 */
public class PersonalCircleDetailActivity$$ViewBinder<T extends PersonalCircleDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so the clickable views can be stored in it while binding
    // proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, and
    // castView fails the same way when the view has another type, so a mismatched layout shows up
    // at bind time.
    view = (View) finder.findRequiredView(source, R.id.circle_detail_tab, "field 'mTabLayout'");
    target.mTabLayout = (TabLayout) finder.castView(view, R.id.circle_detail_tab, "field 'mTabLayout'");
    view = (View) finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = (TopBar) finder.castView(view, R.id.topbar, "field 'topBar'");
    view = (View) finder.findRequiredView(source, R.id.iv_circle_detail_head, "field 'iv_circle_detail_head'");
    target.iv_circle_detail_head = (ImageView) finder.castView(view, R.id.iv_circle_detail_head, "field 'iv_circle_detail_head'");
    view = (View) finder.findRequiredView(source, R.id.civ_head, "field 'civ_head'");
    target.civ_head = (CircleImageView) finder.castView(view, R.id.civ_head, "field 'civ_head'");
    view = (View) finder.findRequiredView(source, R.id.tv_ag_name, "field 'tv_ag_name'");
    target.tv_ag_name = (TextView) finder.castView(view, R.id.tv_ag_name, "field 'tv_ag_name'");
    // tv_group is both a field and a click target. The view goes into the field, is remembered in
    // the unbinder, and gets a DebouncingOnClickListener that filters rapid repeat taps before
    // calling clickGroup.
    view = (View) finder.findRequiredView(source, R.id.tv_group, "field 'tv_group' and method 'clickGroup'");
    target.tv_group = (TextView) finder.castView(view, R.id.tv_group, "field 'tv_group'");
    unbinder.clickGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGroup(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_circle_progress_value, "field 'tv_circle_progress_value'");
    target.tv_circle_progress_value = (TextView) finder.castView(view, R.id.tv_circle_progress_value, "field 'tv_circle_progress_value'");
    view = (View) finder.findRequiredView(source, R.id.circle_progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) finder.castView(view, R.id.circle_progress_bar, "field 'progressBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_jieye, "field 'tv_jieye'");
    target.tv_jieye = (TextView) finder.castView(view, R.id.tv_jieye, "field 'tv_jieye'");
    view = (View) finder.findRequiredView(source, R.id.tv_shichang, "field 'tv_shichang'");
    target.tv_shichang = (TextView) finder.castView(view, R.id.tv_shichang, "field 'tv_shichang'");
    view = (View) finder.findRequiredView(source, R.id.tv_xuefeng, "field 'tv_xuefeng'");
    target.tv_xuefeng = (TextView) finder.castView(view, R.id.tv_xuefeng, "field 'tv_xuefeng'");
    view = (View) finder.findRequiredView(source, R.id.tv_paiming, "field 'tv_paiming'");
    target.tv_paiming = (TextView) finder.castView(view, R.id.tv_paiming, "field 'tv_paiming'");
    view = (View) finder.findRequiredView(source, R.id.iv_paimingtype, "field 'iv_paimingtype'");
    target.iv_paimingtype = (ImageView) finder.castView(view, R.id.iv_paimingtype, "field 'iv_paimingtype'");
    view = (View) finder.findRequiredView(source, R.id.tv_paimingtype, "field 'tv_paimingtype'");
    target.tv_paimingtype = (TextView) finder.castView(view, R.id.tv_paimingtype, "field 'tv_paimingtype'");
    view = (View) finder.findRequiredView(source, R.id.tv_paimingtypewei, "field 'tv_paimingtypewei'");
    target.tv_paimingtypewei = (TextView) finder.castView(view, R.id.tv_paimingtypewei, "field 'tv_paimingtypewei'");
    view = (View) finder.findRequiredView(source, R.id.tv_paimingtypenum, "field 'tv_paimingtypenum'");
    target.tv_paimingtypenum = (TextView) finder.castView(view, R.id.tv_paimingtypenum, "field 'tv_paimingtypenum'");
    // Same pattern for the sign-in button, which routes its clicks to clickTv_qiandao.
    view = (View) finder.findRequiredView(source, R.id.tv_qiandao, "field 'tv_qiandao' and method 'clickTv_qiandao'");
    target.tv_qiandao = (TextView) finder.castView(view, R.id.tv_qiandao, "field 'tv_qiandao'");
    unbinder.clickQiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTv_qiandao(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.container_content, "field 'container_content'");
    target.container_content = (LinearLayout) finder.castView(view, R.id.container_content, "field 'container_content'");
    view = (View) finder.findRequiredView(source, R.id.circle_detail_rl, "field 'circle_detail_rl'");
    target.circle_detail_rl = (RelativeLayout) finder.castView(view, R.id.circle_detail_rl, "field 'circle_detail_rl'");
    view = (View) finder.findRequiredView(source, R.id.edt_comment, "field 'comment_tv'");
    target.comment_tv = (TextView) finder.castView(view, R.id.edt_comment, "field 'comment_tv'");
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = (ScrollView) finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // The returned unbinder is the only handle that can later clear these bindings.
    return unbinder;
  }

  /**
   * Hook through which subclasses can supply their own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target until unbind. The two views are kept because their listeners must be removed
   * from the views themselves, after the fields are gone.
   */
  protected static class InnerUnbinder<T extends PersonalCircleDetailActivity> implements Unbinder {
    private T target;

    View clickGroupView;

    View clickQiandaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clears the bindings once; a second call throws IllegalStateException because target is
     * already null.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches the click listeners along with nulling the fields, so the views no longer call into
     * the activity.
     */
    protected void unbind(T target) {
      target.mTabLayout = null;
      target.topBar = null;
      target.iv_circle_detail_head = null;
      target.civ_head = null;
      target.tv_ag_name = null;
      clickGroupView.setOnClickListener(null);
      target.tv_group = null;
      target.tv_circle_progress_value = null;
      target.progressBar = null;
      target.tv_jieye = null;
      target.tv_shichang = null;
      target.tv_xuefeng = null;
      target.tv_paiming = null;
      target.iv_paimingtype = null;
      target.tv_paimingtype = null;
      target.tv_paimingtypewei = null;
      target.tv_paimingtypenum = null;
      clickQiandaoView.setOnClickListener(null);
      target.tv_qiandao = null;
      target.container_content = null;
      target.circle_detail_rl = null;
      target.comment_tv = null;
      target.swipe_target = null;
      target.swipeToLoadLayout = null;
    }
  }
}
