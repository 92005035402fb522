/*
 * Fills and clears the four view fields of a UserTenantAdapter row holder. bind looks up each
 * required view in the source by resource id, casts it to the field's type and stores it on the
 * holder, then returns an unbinder that keeps the holder. unbind nulls the same four fields.
 */
package com.weltenor.xxapp.activity.study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class UserTenantAdapter$ViewHolder$$ViewBinder<T extends UserTenantAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_item, "field 'iv_item'");
    target.iv_item = finder.castView(view, R.id.iv_item, "field 'iv_item'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tv_item_title'");
    target.tv_item_title = finder.castView(view, R.id.tv_item_title, "field 'tv_item_title'");
    view = finder.findRequiredView(source, R.id.tv_zixue, "field 'tv_zixue'");
    target.tv_zixue = finder.castView(view, R.id.tv_zixue, "field 'tv_zixue'");
    view = finder.findRequiredView(source, R.id.tv_peixun, "field 'tv_peixun'");
    target.tv_peixun = finder.castView(view, R.id.tv_peixun, "field 'tv_peixun'");
    return unbinder;
  }

  /**
   * This protected hook builds the unbinder that bind returns, so a subclass can supply its own
   * InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends UserTenantAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after the first unbind, so calling unbind twice throws instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.iv_item = null;
      target.tv_item_title = null;
      target.tv_zixue = null;
      target.tv_peixun = null;
    }
  }
}
