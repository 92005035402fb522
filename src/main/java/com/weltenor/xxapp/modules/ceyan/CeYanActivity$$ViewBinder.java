/*
 * Fills the topBar and jazzyViewPager fields of a CeYanActivity from a source by view id, and
 * hands back an unbinder that clears them again. bind looks up each view, casts it to the field's
 * type and stores it on the target. The returned InnerUnbinder holds the target until unbind,
 * which nulls both fields and then drops its own reference.
 */
package com.weltenor.xxapp.modules.ceyan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class CeYanActivity$$ViewBinder<T extends CeYanActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.jazzyViewPager, "field 'jazzyViewPager'");
    target.jazzyViewPager = finder.castView(view, R.id.jazzyViewPager, "field 'jazzyViewPager'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CeYanActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind call throws, because the first one set the target reference to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topBar = null;
      target.jazzyViewPager = null;
    }
  }
}
