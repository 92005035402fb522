/*
 * Fills the three view fields of a CirclePersonalMainListAdapter.HolderView from the source item
 * view and returns an unbinder for them. Each field is looked up by id as a required view and cast
 * to its declared type, and no listeners are set. The returned unbinder may run only once: it
 * nulls tv_name, tv_time and mygv, then drops its own target.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyGridView;

public class CirclePersonalMainListAdapter$HolderView$$ViewBinder<T extends CirclePersonalMainListAdapter.HolderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.mygv, "field 'mygv'");
    target.mygv = finder.castView(view, R.id.mygv, "field 'mygv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CirclePersonalMainListAdapter.HolderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind, since the first one sets target to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_name = null;
      target.tv_time = null;
      target.mygv = null;
    }
  }
}
