/*
 * Binds seven views of a CerFragment by looking up each required view by id and casting it into
 * the target's field of the same name. The returned unbinder sets those same fields back to null.
 * No listeners are attached, so nothing else needs releasing. unbind works once; after it the
 * target is dropped and a further call throws.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;

public class CerFragment$$ViewBinder<T extends CerFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field when a required view cannot be found in the source.
    view = finder.findRequiredView(source, R.id.tv_item_cername, "field 'tv_item_cername'");
    target.tv_item_cername = finder.castView(view, R.id.tv_item_cername, "field 'tv_item_cername'");
    view = finder.findRequiredView(source, R.id.iv_item_head, "field 'iv_item_head'");
    target.iv_item_head = finder.castView(view, R.id.iv_item_head, "field 'iv_item_head'");
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
    target.tv_item_name = finder.castView(view, R.id.tv_item_name, "field 'tv_item_name'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tv_item_time'");
    target.tv_item_time = finder.castView(view, R.id.tv_item_time, "field 'tv_item_time'");
    view = finder.findRequiredView(source, R.id.tv_item_cerno, "field 'tv_item_cerno'");
    target.tv_item_cerno = finder.castView(view, R.id.tv_item_cerno, "field 'tv_item_cerno'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind. The null check makes a second unbind throw instead of
   * touching fields that are already cleared.
   */
  protected static class InnerUnbinder<T extends CerFragment> implements Unbinder {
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
     * Clears exactly the seven fields that bind set, so the fragment holds no view references
     * afterwards.
     */
    protected void unbind(T target) {
      target.tv_item_cername = null;
      target.iv_item_head = null;
      target.tv_item_name = null;
      target.tv_item_time = null;
      target.tv_item_cerno = null;
      target.nodata = null;
      target.layout = null;
    }
  }
}
