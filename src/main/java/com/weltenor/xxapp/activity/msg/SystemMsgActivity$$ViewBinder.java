/*
 * Binds SystemMsgActivity's title bar and fragment container to their fields by resource id, and
 * returns an unbinder that nulls both fields again. Both views are required, so a layout missing
 * either id fails during bind.
 */
package com.weltenor.xxapp.activity.msg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class SystemMsgActivity$$ViewBinder<T extends SystemMsgActivity> implements ViewBinder<T> {
  /**
   * Each view must be found before it is cast; the quoted field name appears only in the error
   * raised when the view is absent or has another type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.container_ll, "field 'linearLayout_container'");
    target.linearLayout_container = finder.castView(view, R.id.container_ll, "field 'linearLayout_container'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SystemMsgActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second unbind call throws, because the target reference is dropped once the fields are
     * cleared.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topBar = null;
      target.linearLayout_container = null;
    }
  }
}
