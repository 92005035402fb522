/*
 * Fills HongRenFragment's listView from the view with id mylv in source, and returns an
 * InnerUnbinder that clears it again. A second unbind throws, because the target reference is
 * dropped after the first.
 */
package com.weltenor.xxapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class HongRenFragment$$ViewBinder<T extends HongRenFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Fails if mylv is absent, naming listView in the message.
    view = finder.findRequiredView(source, R.id.mylv, "field 'listView'");
		target.listView = finder.castView(view, R.id.mylv, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HongRenFragment> implements Unbinder {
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
     * Only the field reference is cleared, since no listener was attached in bind.
     */
    protected void unbind(T target) {
      target.listView = null;
    }
  }
}
