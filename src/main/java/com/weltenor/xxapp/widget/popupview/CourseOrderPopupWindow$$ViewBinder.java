/*
 * Binds the order popup's list view into its lv_popup field and returns an unbinder that clears
 * that field. Unbinding twice throws, because the stored target is nulled after the first call.
 */
package com.weltenor.xxapp.widget.popupview;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CourseOrderPopupWindow$$ViewBinder<T extends com.weltenor.xxapp.widget.popupview.CourseOrderPopupWindow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails with this field description if the layout has no lv_popup view.
    view = finder.findRequiredView(source, R.id.lv_popup, "field 'lv_popup'");
    target.lv_popup = finder.castView(view, R.id.lv_popup, "field 'lv_popup'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.widget.popupview.CourseOrderPopupWindow> implements Unbinder {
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

    /**
     * Only the list field is cleared, since this binder attaches no click listeners.
     */
    protected void unbind(T target) {
      target.lv_popup = null;
    }
  }
}
