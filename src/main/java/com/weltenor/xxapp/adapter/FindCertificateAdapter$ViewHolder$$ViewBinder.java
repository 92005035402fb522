/*
 * Looks up the seven child views of a certificate list row by resource id and stores them in the
 * fields of a FindCertificateAdapter.ViewHolder. It returns an Unbinder that later clears those
 * same fields. bind first creates the unbinder through createUnbinder, then runs a find-then-cast
 * pair for each field. The InnerUnbinder keeps the holder until unbind is called once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class FindCertificateAdapter$ViewHolder$$ViewBinder<T extends FindCertificateAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is made before any lookup but is returned only after all seven lookups succeed.
    // If findRequiredView throws for an absent id, no unbinder reaches the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The string argument names the holder field. It is passed to the finder with the id so that a
    // missing view or a wrong type can be reported against that field.
    view = finder.findRequiredView(source, R.id.iv_item, "field 'ivItem'");
    target.ivItem = finder.castView(view, R.id.iv_item, "field 'ivItem'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tvItemTitle'");
    target.tvItemTitle = finder.castView(view, R.id.tv_item_title, "field 'tvItemTitle'");
    view = finder.findRequiredView(source, R.id.need_xuefen, "field 'needXuefen'");
    target.needXuefen = finder.castView(view, R.id.need_xuefen, "field 'needXuefen'");
    view = finder.findRequiredView(source, R.id.tv_item_score_need, "field 'tvItemScoreNeed'");
    target.tvItemScoreNeed = finder.castView(view, R.id.tv_item_score_need, "field 'tvItemScoreNeed'");
    view = finder.findRequiredView(source, R.id.tv_item_must_score_need, "field 'tvItemMustScoreNeed'");
    target.tvItemMustScoreNeed = finder.castView(view, R.id.tv_item_must_score_need, "field 'tvItemMustScoreNeed'");
    view = finder.findRequiredView(source, R.id.tv_item_select_score_need, "field 'tvItemSelectScoreNeed'");
    target.tvItemSelectScoreNeed = finder.castView(view, R.id.tv_item_select_score_need, "field 'tvItemSelectScoreNeed'");
    view = finder.findRequiredView(source, R.id.tv_item_minor_score_need, "field 'tvItemMinorScoreNeed'");
    target.tvItemMinorScoreNeed = finder.castView(view, R.id.tv_item_minor_score_need, "field 'tvItemMinorScoreNeed'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder subclass, whose unbind(T) can then
   * clear extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindCertificateAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The first call sets target to null below, so a second call throws IllegalStateException
      // instead of running the field clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls exactly the seven fields that bind set, so the holder no longer references the row's
     * views.
     */
    protected void unbind(T target) {
      target.ivItem = null;
      target.tvItemTitle = null;
      target.needXuefen = null;
      target.tvItemScoreNeed = null;
      target.tvItemMustScoreNeed = null;
      target.tvItemSelectScoreNeed = null;
      target.tvItemMinorScoreNeed = null;
    }
  }
}
