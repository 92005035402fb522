/*
 * Connects the activity's annotated fields and click handlers to views in its layout and later
 * undoes that wiring. bind looks up each required view by id, casts it into the matching field,
 * and gives the three tab views debouncing listeners that call typeSelect, orderSelect and
 * filterSelect. Those three views are kept in the returned unbinder. Its unbind removes the
 * listeners and nulls every bound field, and it may run only once.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class SelectCourseActivity$$ViewBinder<T extends SelectCourseActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded in it as it is bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'typeSelect'");
    target.tv_type = finder.castView(view, R.id.tv_type, "field 'tv_type'");
    unbinder.typeView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, so a double tap cannot toggle a
    // popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.typeSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tv_order' and method 'orderSelect'");
    target.tv_order = finder.castView(view, R.id.tv_order, "field 'tv_order'");
    unbinder.orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'filterSelect'");
    target.tv_filter = finder.castView(view, R.id.tv_filter, "field 'tv_filter'");
    unbinder.filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectCourseActivity> implements Unbinder {
    private T target;

    /**
     * The clickable views are held here so their listeners can still be removed after the
     * activity's fields are nulled.
     */
    View typeView;

    View orderView;

    View filterView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after clearing, so a second unbind call fails here instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      // Each listener is removed from the stored view before the matching field is cleared.
      typeView.setOnClickListener(null);
      target.tv_type = null;
      orderView.setOnClickListener(null);
      target.tv_order = null;
      filterView.setOnClickListener(null);
      target.tv_filter = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      target.nodata = null;
    }
  }
}
