/*
 * Connects SelectTimetableActivity's view fields to the views in its layout. bind looks up each id
 * in turn, casts the view to the field's declared type, stores it on the target, and then returns
 * an InnerUnbinder that later nulls all those fields. No click handlers are attached here, so the
 * unbinder keeps no views of its own, only the target.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class SelectTimetableActivity$$ViewBinder<T extends com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    SelectTimetableActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required, so a layout missing any of these eleven ids stops binding with an
    // error; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    // The two radio buttons and their group are bound separately; the activity listens on the
    // group, not on the buttons.
    view = finder.findRequiredView(source, R.id.rb_timetable_on, "field 'rbTimetableOn'");
    target.rbTimetableOn = finder.castView(view, R.id.rb_timetable_on, "field 'rbTimetableOn'");
    view = finder.findRequiredView(source, R.id.rb_timetable_out, "field 'rbTimetableOut'");
    target.rbTimetableOut = finder.castView(view, R.id.rb_timetable_out, "field 'rbTimetableOut'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rgTab'");
    target.rgTab = finder.castView(view, R.id.rg_tab, "field 'rgTab'");
    view = finder.findRequiredView(source, R.id.tvRefresh, "field 'tvRefresh'");
    target.tvRefresh = finder.castView(view, R.id.tvRefresh, "field 'tvRefresh'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, R.id.tvLoadMore, "field 'tvLoadMore'");
    target.tvLoadMore = finder.castView(view, R.id.tvLoadMore, "field 'tvLoadMore'");
    return unbinder;
  }

  /**
   * A protected factory so a subclass binder can return its own unbinder.
   */
  protected SelectTimetableActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new SelectTimetableActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind; clearing the target is what marks the bindings as
   * released.
   */
  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each bound field in the order bind set them, so the activity no longer keeps any of
     * the views once unbound.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      target.nodata = null;
      target.rbTimetableOn = null;
      target.rbTimetableOut = null;
      target.rgTab = null;
      target.tvRefresh = null;
      target.progressbar = null;
      target.ivSuccess = null;
      target.tvLoadMore = null;
    }
  }
}
