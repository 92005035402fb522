/*
 * Binds the order row holder's name text and sort icon to views found by id, and returns an
 * unbinder that clears both fields on unbind.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CoursePopupOrderListAdapter$ViewHolder$$ViewBinder<T extends CoursePopupOrderListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder keeps the target so unbind later nulls the same two fields set here.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Required lookups fail when the id is absent from source rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.iv_sort, "field 'iv_sort'");
    target.iv_sort = (ImageView) finder.castView(view, R.id.iv_sort, "field 'iv_sort'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CoursePopupOrderListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, since the first call drops the target reference.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_name = null;
      target.iv_sort = null;
    }
  }
}
