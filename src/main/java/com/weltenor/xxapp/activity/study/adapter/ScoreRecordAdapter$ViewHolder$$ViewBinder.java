/*
 * Attaches the five view fields of ScoreRecordAdapter.ViewHolder to one inflated row and later
 * clears them. bind resolves each id inside the given source through the Finder and stores the
 * cast view. The returned Unbinder remembers the holder and nulls the same fields once.
 */
package com.weltenor.xxapp.activity.study.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class ScoreRecordAdapter$ViewHolder$$ViewBinder<T extends ScoreRecordAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Every id below is required, so a row layout that lacks any of them makes binding fail rather
    // than leave a null field.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_item, "field 'iv_item'");
    target.iv_item = finder.castView(view, R.id.iv_item, "field 'iv_item'");
    view = finder.findRequiredView(source, R.id.tv_item_title, "field 'tv_item_title'");
    target.tv_item_title = finder.castView(view, R.id.tv_item_title, "field 'tv_item_title'");
    view = finder.findRequiredView(source, R.id.tv_item_date, "field 'tv_item_date'");
    target.tv_item_date = finder.castView(view, R.id.tv_item_date, "field 'tv_item_date'");
    view = finder.findRequiredView(source, R.id.tv_item_score, "field 'tv_item_score'");
    target.tv_item_score = finder.castView(view, R.id.tv_item_score, "field 'tv_item_score'");
    view = finder.findRequiredView(source, R.id.get_xuefen, "field 'getXuefen'");
    target.getXuefen = finder.castView(view, R.id.get_xuefen, "field 'getXuefen'");
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ScoreRecordAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target doubles as a used flag: it is nulled after the first unbind, so a second call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields drops the holder's references to the row's views.
     */
    protected void unbind(T target) {
      target.iv_item = null;
      target.tv_item_title = null;
      target.tv_item_date = null;
      target.tv_item_score = null;
      target.getXuefen = null;
    }
  }
}
