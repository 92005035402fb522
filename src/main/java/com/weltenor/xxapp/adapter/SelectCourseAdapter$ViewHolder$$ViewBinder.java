/*
 * Binds the eleven row views of a SelectCourseAdapter.ViewHolder from a source view and returns an
 * Unbinder that clears them. bind finds each id through the Finder, casts the view to its field's
 * type and assigns it to the target. A required id missing from the layout makes the Finder fail
 * with a message that names the field. The returned InnerUnbinder keeps the target until its
 * single allowed unbind call.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class SelectCourseAdapter$ViewHolder$$ViewBinder<T extends SelectCourseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Creating the unbinder first is harmless, because it only stores the target and reads no
    // fields until unbind.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_item, "field 'iv_item'");
    target.iv_item = finder.castView(view, R.id.iv_item, "field 'iv_item'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tv_item_title'");
    target.tv_item_title = finder.castView(view, R.id.tv_item_title, "field 'tv_item_title'");
    view = finder.findRequiredView(source, R.id.lay_learned_no, "field 'lay_learned_no'");
    target.lay_learned_no = finder.castView(view, R.id.lay_learned_no, "field 'lay_learned_no'");
    view = finder.findRequiredView(source, R.id.tv_item_sorse, "field 'tv_item_sorse'");
    target.tv_item_sorse = finder.castView(view, R.id.tv_item_sorse, "field 'tv_item_sorse'");
    view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tv_item_time'");
    target.tv_item_time = finder.castView(view, R.id.tv_item_time, "field 'tv_item_time'");
    view = finder.findRequiredView(source, R.id.rel_learned, "field 'rel_learned'");
    target.rel_learned = finder.castView(view, R.id.rel_learned, "field 'rel_learned'");
    // Here the field name differs from the id: bar_data fills barData, and the message uses the
    // field name so a failure points at the Java field.
    view = finder.findRequiredView(source, R.id.bar_data, "field 'barData'");
    target.barData = finder.castView(view, R.id.bar_data, "field 'barData'");
    // The id custom_progress_bar fills customProgressBar, which must be a ProgressBar in the
    // layout or the cast fails.
    view = finder.findRequiredView(source, R.id.custom_progress_bar, "field 'customProgressBar'");
    target.customProgressBar = finder.castView(view, R.id.custom_progress_bar, "field 'customProgressBar'");
    view = finder.findRequiredView(source, R.id.tv_item_price, "field 'tv_item_price'");
    target.tv_item_price = finder.castView(view, R.id.tv_item_price, "field 'tv_item_price'");
    view = finder.findRequiredView(source, R.id.tv_item_sum, "field 'tv_item_sum'");
    target.tv_item_sum = finder.castView(view, R.id.tv_item_sum, "field 'tv_item_sum'");
    view = finder.findRequiredView(source, R.id.iv_rate, "field 'iv_rate'");
    target.iv_rate = finder.castView(view, R.id.iv_rate, "field 'iv_rate'");
    return unbinder;
  }

  /**
   * Protected so that a subclass can substitute its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectCourseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on a repeated unbind, since target was nulled by the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls each of the eleven fields set in bind, so the holder drops its view references.
     */
    protected void unbind(T target) {
      target.iv_item = null;
      target.tv_item_title = null;
      target.lay_learned_no = null;
      target.tv_item_sorse = null;
      target.tv_item_time = null;
      target.rel_learned = null;
      target.barData = null;
      target.customProgressBar = null;
      target.tv_item_price = null;
      target.tv_item_sum = null;
      target.iv_rate = null;
    }
  }
}
