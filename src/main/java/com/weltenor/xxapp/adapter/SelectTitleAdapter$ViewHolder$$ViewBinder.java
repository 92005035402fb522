/*
 * Looks up the six child views of a SelectTitleAdapter row by their resource ids and stores them
 * in the matching ViewHolder fields, then returns an unbinder that can later null those same
 * fields. bind must run before any holder field is read. The returned unbinder may be used once; a
 * second unbind call throws.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class SelectTitleAdapter$ViewHolder$$ViewBinder<T extends SelectTitleAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder wraps the target before any field is written. createUnbinder is protected, so a
    // subclass may supply its own InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup throws if the id is missing from source, and the quoted text names the field in
    // that error. castView then converts the view to the field's declared type, ImageView or
    // TextView.
    view = finder.findRequiredView(source, R.id.iv_item, "field 'iv_item'");
    target.iv_item = finder.castView(view, R.id.iv_item, "field 'iv_item'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tv_item_title'");
    target.tv_item_title = finder.castView(view, R.id.tv_item_title, "field 'tv_item_title'");
    view = finder.findRequiredView(source, R.id.tv_item_sorse, "field 'tv_item_sorse'");
    target.tv_item_sorse = finder.castView(view, R.id.tv_item_sorse, "field 'tv_item_sorse'");
    view = finder.findRequiredView(source, R.id.tv_like, "field 'tv_like'");
    target.tv_like = finder.castView(view, R.id.tv_like, "field 'tv_like'");
    view = finder.findRequiredView(source, R.id.tv_hot, "field 'tv_hot'");
    target.tv_hot = finder.castView(view, R.id.tv_hot, "field 'tv_hot'");
    view = finder.findRequiredView(source, R.id.iv_hot, "field 'iv_hot'");
    target.iv_hot = finder.castView(view, R.id.iv_hot, "field 'iv_hot'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SelectTitleAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // target is set to null after the first unbind, so this check makes a second call fail
      // instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.iv_item = null;
      target.tv_item_title = null;
      target.tv_item_sorse = null;
      target.tv_like = null;
      target.tv_hot = null;
      target.iv_hot = null;
    }
  }
}
