/*
 * Binds the three views of a CourseTypePopupWindow1 from its inflated layout and routes clicks on
 * the OK view to clickOk, returning an unbinder that undoes the binding. bind looks up each view
 * by id, fails if one is missing, casts it into the target's field and keeps the OK view in the
 * InnerUnbinder so its listener can be removed later. unbind works once: it clears the target
 * reference, so a second call throws.
 */
package com.weltenor.xxapp.widget.popupview;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CourseTypePopupWindow1$$ViewBinder<T extends CourseTypePopupWindow1> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_popup, "field 'lv_popup'");
    target.lv_popup = finder.castView(view, R.id.lv_popup, "field 'lv_popup'");
    view = finder.findRequiredView(source, R.id.tv_ok, "field 'tv_ok' and method 'clickOk'");
    target.tv_ok = finder.castView(view, R.id.tv_ok, "field 'tv_ok'");
    // Kept apart from target.tv_ok because unbind nulls that field but still needs the view to
    // remove its click listener.
    unbinder.tvOkView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before forwarding to clickOk
    // with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickOk(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridView, "field 'gridview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends CourseTypePopupWindow1> implements Unbinder {
    private T target;

    View tvOkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_popup = null;
      // The listener is removed so the view no longer calls into a popup whose fields have been
      // cleared.
      tvOkView.setOnClickListener(null);
      target.tv_ok = null;
      target.gridview = null;
    }
  }
}
