/*
 * Binds the category popup's list view and grid view into its lv_popup and gridview fields. It
 * returns an unbinder that nulls both fields once; a second unbind throws because the stored
 * target is cleared after the first.
 */
package com.weltenor.xxapp.widget.popupview;

import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CourseTypePopupWindow$$ViewBinder<T extends com.weltenor.xxapp.widget.popupview.CourseTypePopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.lv_popup, "field 'lv_popup'");
    target.lv_popup = finder.castView(view, R.id.lv_popup, "field 'lv_popup'");
    // The layout id is gridView while the field is gridview. The description string names the
    // field in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.gridView, "field 'gridview'");
    target.gridview = finder.castView(view, R.id.gridView, "field 'gridview'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.widget.popupview.CourseTypePopupWindow> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.lv_popup = null;
      target.gridview = null;
    }
  }
}
