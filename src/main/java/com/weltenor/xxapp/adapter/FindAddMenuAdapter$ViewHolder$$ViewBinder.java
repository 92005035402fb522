/*
 * Binds the five view fields of the add-menu row holder to views found by id, and returns an
 * unbinder that clears the same five fields. bind casts each looked-up view and stores it on the
 * target. InnerUnbinder keeps that target only until its one allowed unbind.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class FindAddMenuAdapter$ViewHolder$$ViewBinder<T extends FindAddMenuAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each required lookup fails when its id is missing from source, naming the field in the
    // message.
    view = finder.findRequiredView(source, R.id.iv_item, "field 'iv_item'");
    target.iv_item = (ImageView) finder.castView(view, R.id.iv_item, "field 'iv_item'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = (TextView) finder.castView(view, R.id.tv_des, "field 'tv_des'");
    view = finder.findRequiredView(source, R.id.tv_add, "field 'tv_add'");
    target.tv_add = (TextView) finder.castView(view, R.id.tv_add, "field 'tv_add'");
    view = finder.findRequiredView(source, R.id.tv_add_no, "field 'tv_add_no'");
    target.tv_add_no = (TextView) finder.castView(view, R.id.tv_add_no, "field 'tv_add_no'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindAddMenuAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws because the target was already dropped after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * This method is protected, so a subclass may override it; unbind() calls it before dropping
     * the target.
     */
    protected void unbind(T target) {
      target.iv_item = null;
      target.tv_name = null;
      target.tv_des = null;
      target.tv_add = null;
      target.tv_add_no = null;
    }
  }
}
