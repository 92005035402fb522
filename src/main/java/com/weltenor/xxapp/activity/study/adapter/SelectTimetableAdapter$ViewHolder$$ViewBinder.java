/*
 * Binds SelectTimetableAdapter.ViewHolder's icon, title, time, percent label and progress bar to a
 * row view, and clears them on unbind. bind looks up each required id in the source with the
 * Finder and casts it to the field's type. The Unbinder it returns holds the holder until unbind
 * nulls all five fields.
 */
package com.weltenor.xxapp.activity.study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class SelectTimetableAdapter$ViewHolder$$ViewBinder<T extends SelectTimetableAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is built before any lookup, so it already refers to the holder when it is
    // returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'");
    target.ivItem = finder.castView(view, R.id.iv_item, "field 'ivItem'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tvItemTitle'");
    target.tvItemTitle = finder.castView(view, R.id.tv_item_title, "field 'tvItemTitle'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tvItemTime'");
    target.tvItemTime = finder.castView(view, R.id.tv_item_time, "field 'tvItemTime'");
    view = finder.findRequiredView(source, R.id.bar_data, "field 'barData'");
    target.barData = finder.castView(view, R.id.bar_data, "field 'barData'");
    // castView converts to ProgressBar, so a different view type under custom_progress_bar fails
    // here with the field name in the message.
    view = finder.findRequiredView(source, R.id.custom_progress_bar, "field 'customProgressBar'");
    target.customProgressBar = finder.castView(view, R.id.custom_progress_bar, "field 'customProgressBar'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SelectTimetableAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is set to null after the first pass.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clearing the fields drops the holder's references to the row's views.
     */
    protected void unbind(T target) {
      target.ivItem = null;
      target.tvItemTitle = null;
      target.tvItemTime = null;
      target.barData = null;
      target.customProgressBar = null;
    }
  }
}
