/*
 * Binds the two text views of a homework row into a HomeWorkAdapter.ViewHolder and returns an
 * unbinder for them. Each id is looked up as a required view in the source row, cast to the
 * field's type and stored. On its first unbind the unbinder nulls both fields and drops the
 * holder, so a second unbind throws IllegalStateException.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class HomeWorkAdapter$ViewHolder$$ViewBinder<T extends HomeWorkAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.text_1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text_1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text_2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text_2, "field 'text2'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HomeWorkAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.text1 = null;
      target.text2 = null;
    }
  }
}
