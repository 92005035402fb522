/*
 * Binds the four views of a news list row to the matching fields of a FindNewsAdapter.ViewHolder,
 * and returns an unbinder that later clears them. bind looks up each id in the source row, casts
 * it to the field's type and stores it, then hands back the InnerUnbinder it created first.
 * Calling unbind on that object nulls the same four fields, and it may be done only once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class FindNewsAdapter$ViewHolder$$ViewBinder<T extends FindNewsAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the row, and the quoted field text names
    // the missing field in that failure.
    view = finder.findRequiredView(source, R.id.iv_item, "field 'iv_item'");
    target.iv_item = finder.castView(view, R.id.iv_item, "field 'iv_item'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tv_item_title'");
    target.tv_item_title = finder.castView(view, R.id.tv_item_title, "field 'tv_item_title'");
    view = finder.findRequiredView(source, R.id.tv_from, "field 'tv_from'");
    target.tv_from = finder.castView(view, R.id.tv_from, "field 'tv_from'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindNewsAdapter.ViewHolder> implements Unbinder {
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
      target.iv_item = null;
      target.tv_item_title = null;
      target.tv_from = null;
      target.tv_time = null;
    }
  }
}
