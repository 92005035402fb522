/*
 * Connects TongLeiFragment's listView field to the view with id mylv and returns an unbinder that
 * nulls that field again. The unbinder keeps the fragment until unbind runs once; a second unbind
 * throws IllegalStateException because target is already null.
 */
package com.weltenor.xxapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyListView;

public class TongLeiFragment$$ViewBinder<T extends TongLeiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The view id mylv differs from the field name, and the quoted text names the field listView
    // for messages about this binding.
    view = finder.findRequiredView(source, R.id.mylv, "field 'listView'");
    target.listView = finder.castView(view, R.id.mylv, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TongLeiFragment> implements Unbinder {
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
      target.listView = null;
    }
  }
}
