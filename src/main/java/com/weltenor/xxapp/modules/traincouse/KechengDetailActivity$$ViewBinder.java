/*
 * Connects KechengDetailActivity's view fields to its layout and sends clicks on the four tab
 * labels to its onClick. bind finds each id as a required view and casts it into the matching
 * field. For the tab labels it also keeps the view in the unbinder and installs a debouncing
 * listener that passes the clicked view to onClick, whose id selects the tab. InnerUnbinder
 * reverses this: unbind removes those listeners and nulls every field, and it may run only once.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class KechengDetailActivity$$ViewBinder<T extends KechengDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error raised when the id is missing or the view has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    target.trainCouseDetailImg = finder.castView(view, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    view = finder.findRequiredView(source, R.id.kecheng_name, "field 'kechengName'");
    target.kechengName = finder.castView(view, R.id.kecheng_name, "field 'kechengName'");
    view = finder.findRequiredView(source, R.id.kecheng_time_icon, "field 'kechengTimeIcon'");
    target.kechengTimeIcon = finder.castView(view, R.id.kecheng_time_icon, "field 'kechengTimeIcon'");
    view = finder.findRequiredView(source, R.id.time_content, "field 'timeContent'");
    target.timeContent = finder.castView(view, R.id.time_content, "field 'timeContent'");
    view = finder.findRequiredView(source, R.id.kecheng_address_icon, "field 'kechengAddressIcon'");
    target.kechengAddressIcon = finder.castView(view, R.id.kecheng_address_icon, "field 'kechengAddressIcon'");
    view = finder.findRequiredView(source, R.id.address_content, "field 'addressContent'");
    target.addressContent = finder.castView(view, R.id.address_content, "field 'addressContent'");
    // The message names both the field and onClick, because a missing view breaks the field
    // binding and the click binding alike.
    view = finder.findRequiredView(source, R.id.kecheng_jieshao, "field 'kechengJieshao' and method 'onClick'");
    target.kechengJieshao = finder.castView(view, R.id.kecheng_jieshao, "field 'kechengJieshao'");
    // The raw view is kept so unbind can later take its listener off it.
    unbinder.kechengJieshaoView = view;
    // The debouncing listener suppresses a burst of repeated clicks, so a quick double tap
    // replaces the content fragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself; onClick switches on its id to pick the tab.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.qiandao_jilu, "field 'qiandaoJilu' and method 'onClick'");
    target.qiandaoJilu = finder.castView(view, R.id.qiandao_jilu, "field 'qiandaoJilu'");
    unbinder.qiandaoJiluView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.hudong_tiwen, "field 'hudongTiwen' and method 'onClick'");
    target.hudongTiwen = finder.castView(view, R.id.hudong_tiwen, "field 'hudongTiwen'");
    unbinder.hudongTiwenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zuoye_yaoqiu, "field 'zuoyeYaoqiu' and method 'onClick'");
    target.zuoyeYaoqiu = finder.castView(view, R.id.zuoye_yaoqiu, "field 'zuoyeYaoqiu'");
    unbinder.zuoyeYaoqiuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The underline layouts and the remaining views get no listeners; only the four labels take
    // clicks.
    view = finder.findRequiredView(source, R.id.kecheng_jieshao_line, "field 'kechengJieshaoLine'");
    target.kechengJieshaoLine = finder.castView(view, R.id.kecheng_jieshao_line, "field 'kechengJieshaoLine'");
    view = finder.findRequiredView(source, R.id.qiandao_jilu_line, "field 'qiandaoJiluLine'");
    target.qiandaoJiluLine = finder.castView(view, R.id.qiandao_jilu_line, "field 'qiandaoJiluLine'");
    view = finder.findRequiredView(source, R.id.hudong_tiwen_line, "field 'hudongTiwenLine'");
    target.hudongTiwenLine = finder.castView(view, R.id.hudong_tiwen_line, "field 'hudongTiwenLine'");
    view = finder.findRequiredView(source, R.id.zuoye_yaoqiu_line, "field 'zuoyeYaoqiuLine'");
    target.zuoyeYaoqiuLine = finder.castView(view, R.id.zuoye_yaoqiu_line, "field 'zuoyeYaoqiuLine'");
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    return unbinder;
  }

  /**
   * Subclasses can override this to supply a different unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the activity and the four clicked views from bind until unbind runs.
   */
  protected static class InnerUnbinder<T extends KechengDetailActivity> implements Unbinder {
    private T target;

    /**
     * Tab label views that carry click listeners, kept only so unbind can remove them.
     */
    View kechengJieshaoView;

    View qiandaoJiluView;

    View hudongTiwenView;

    View zuoyeYaoqiuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the reference marks this unbinder as used and stops it holding the activity.
      target = null;
    }

    /**
     * Nulls each view field and clears each tab label's listener just before that label's field is
     * cleared.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.trainCouseDetailImg = null;
      target.kechengName = null;
      target.kechengTimeIcon = null;
      target.timeContent = null;
      target.kechengAddressIcon = null;
      target.addressContent = null;
      // Each listener captures the activity, so removing it stops the label view from keeping the
      // activity reachable.
      kechengJieshaoView.setOnClickListener(null);
      target.kechengJieshao = null;
      qiandaoJiluView.setOnClickListener(null);
      target.qiandaoJilu = null;
      hudongTiwenView.setOnClickListener(null);
      target.hudongTiwen = null;
      zuoyeYaoqiuView.setOnClickListener(null);
      target.zuoyeYaoqiu = null;
      target.kechengJieshaoLine = null;
      target.qiandaoJiluLine = null;
      target.hudongTiwenLine = null;
      target.zuoyeYaoqiuLine = null;
      target.idContent = null;
      target.scrollView = null;
    }
  }
}
