/*
 * Binds the five views of a certificate detail row into a FindCertificateDetailAdapter.ViewHolder:
 * a title block with its text, and a course block with name and score views. It returns an
 * Unbinder that nulls those fields again. Each field is found by id in source and cast to the
 * field's type. The unbinder keeps the holder until its single permitted unbind call.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class FindCertificateDetailAdapter$ViewHolder$$ViewBinder<T extends FindCertificateDetailAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // If any of these ids is absent from the source, findRequiredView throws and the fields after
    // it stay unset.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.lt_title, "field 'lt_title'");
    target.lt_title = finder.castView(view, R.id.lt_title, "field 'lt_title'");
    view = finder.findRequiredView(source, R.id.lay, "field 'lay'");
    target.lay = finder.castView(view, R.id.lay, "field 'lay'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_sorse, "field 'tv_sorse'");
    target.tv_sorse = finder.castView(view, R.id.tv_sorse, "field 'tv_sorse'");
    return unbinder;
  }

  /**
   * Subclasses may override this to return an InnerUnbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindCertificateDetailAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the same five fields that bind assigned.
     */
    protected void unbind(T target) {
      target.tv_title = null;
      target.lt_title = null;
      target.lay = null;
      target.tv_name = null;
      target.tv_sorse = null;
    }
  }
}
