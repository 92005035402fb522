/*
 * Connects a LeftOrderAdapter.ViewHolder to its order row. bind looks up the name, order number,
 * price, time and status text views plus the two linear layouts by id, and stores each one in the
 * holder's field. The returned unbinder clears all seven fields. Every field set in bind has a
 * matching null assignment in unbind, and the two lists must stay in step whenever the holder
 * changes.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class LeftOrderAdapter$ViewHolder$$ViewBinder<T extends LeftOrderAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required. A row layout that lacks the id, or holds a view of another type,
    // fails here with an exception naming the field given in the description string.
    view = finder.findRequiredView(source, R.id.tv_item_name, "field 'tv_item_name'");
    target.tv_item_name = finder.castView(view, R.id.tv_item_name, "field 'tv_item_name'");
    view = finder.findRequiredView(source, R.id.tv_item_orderno, "field 'tv_item_orderno'");
    target.tv_item_orderno = finder.castView(view, R.id.tv_item_orderno, "field 'tv_item_orderno'");
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tv_item_price'");
    target.tv_item_price = finder.castView(view, R.id.tv_item_price, "field 'tv_item_price'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tv_item_time'");
    target.tv_item_time = finder.castView(view, R.id.tv_item_time, "field 'tv_item_time'");
    view = finder.findRequiredView(source, R.id.tv_item_status, "field 'tv_item_status'");
    target.tv_item_status = finder.castView(view, R.id.tv_item_status, "field 'tv_item_status'");
    view = finder.findRequiredView(source, R.id.layout2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.layout1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout1, "field 'layout1'");
    return unbinder;
  }

  /**
   * Kept as a separate protected method so a subclass can return its own InnerUnbinder that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LeftOrderAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Clearing works once; target is nulled afterwards, so a repeated call throws instead of
      // silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_item_name = null;
      target.tv_item_orderno = null;
      target.tv_item_price = null;
      target.tv_item_time = null;
      target.tv_item_status = null;
      target.layout2 = null;
      target.layout1 = null;
    }
  }
}
