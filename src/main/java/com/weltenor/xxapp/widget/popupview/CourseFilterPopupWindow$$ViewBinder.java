/*
 * Connects the filter popup to its layout: bind finds the list view and the reset and confirm
 * buttons in the inflated content and stores the list in the popup. It then attaches click
 * handlers that call the popup's reset and sure methods. The returned unbinder keeps both button
 * views so that unbind can later detach their listeners and clear the list field.
 */
package com.weltenor.xxapp.widget.popupview;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CourseFilterPopupWindow$$ViewBinder<T extends com.weltenor.xxapp.widget.popupview.CourseFilterPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_popup, "field 'lv_popup'");
    target.lv_popup = finder.castView(view, R.id.lv_popup, "field 'lv_popup'");
    // findRequiredView raises an error if the id is absent, and the message names the member it
    // was looking for.
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'reset'");
    unbinder.tvReset = view;
    // The debouncing listener keeps a burst of taps from running the handler several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reset();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'sure'");
    unbinder.tvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sure();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.widget.popupview.CourseFilterPopupWindow> implements Unbinder {
    private T target;

    View tvReset;

    View tvSure;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding works only once: target is nulled afterward, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_popup = null;

      tvReset.setOnClickListener(null);
      tvSure.setOnClickListener(null);
    }
  }
}
