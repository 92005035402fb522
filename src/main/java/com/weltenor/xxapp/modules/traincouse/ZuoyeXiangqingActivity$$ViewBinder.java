/*
 * Binds and clears the single topBar field of a ZuoyeXiangqingActivity. bind looks up top_bar as a
 * required view and returns an InnerUnbinder. On its first unbind, that object sets topBar back to
 * null and forgets the activity. A second unbind throws IllegalStateException.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class ZuoyeXiangqingActivity$$ViewBinder<T extends ZuoyeXiangqingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ZuoyeXiangqingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference releases the activity and also marks this unbinder as used, which
      // the null check above relies on.
      target = null;
    }

    protected void unbind(T target) {
      target.topBar = null;
    }
  }
}
