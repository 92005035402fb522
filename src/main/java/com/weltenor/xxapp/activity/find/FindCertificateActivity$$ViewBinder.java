/*
 * Assigns FindCertificateActivity's five view fields from views looked up by id, and connects the
 * empty-state image's click to the activity's nodata method. The Unbinder it returns clears the
 * fields and removes that click listener. The unbinder keeps its own reference to the nodata view,
 * so it can reach the listener after the field is nulled.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class FindCertificateActivity$$ViewBinder<T extends FindCertificateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rg_tab'");
    target.rg_tab = finder.castView(view, R.id.rg_tab, "field 'rg_tab'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // The error text names both the field and the method, because this one view serves both.
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    // The unbinder keeps its own reference so it can remove the listener later.
    unbinder.nodataView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the tap to the activity, which then refreshes from page 1.
        target.nodata();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindCertificateActivity> implements Unbinder {
    private T target;

    View nodataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.rg_tab = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      // Removes the listener so the view no longer holds a path back to the activity.
      nodataView.setOnClickListener(null);
      target.nodata = null;
    }
  }
}
