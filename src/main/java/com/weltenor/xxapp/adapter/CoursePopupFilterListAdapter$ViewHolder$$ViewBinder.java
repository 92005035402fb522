/*
 * Wires the six view fields of the filter row holder to views found by id in a source view, and
 * returns an unbinder that later clears them. bind looks up each id, casts the view to the field's
 * type and stores it on the target. InnerUnbinder keeps that target so unbind can null the same
 * fields exactly once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyGridView;

public class CoursePopupFilterListAdapter$ViewHolder$$ViewBinder<T extends CoursePopupFilterListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, T target, Object source) {
    // The unbinder is created before any lookup and holds the target, so unbind later clears
    // exactly the fields set below; createUnbinder is protected, so a subclass may supply its own.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup uses the required form, so a row layout lacking one of these ids fails here
    // instead of leaving a field null; the string names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.et_start, "field 'et_start'");
    target.et_start = (EditText) finder.castView(view, R.id.et_start, "field 'et_start'");
    view = finder.findRequiredView(source, R.id.et_end, "field 'et_end'");
    target.et_end = (EditText) finder.castView(view, R.id.et_end, "field 'et_end'");
    view = finder.findRequiredView(source, R.id.ll_input, "field 'll_input'");
    target.ll_input = (LinearLayout) finder.castView(view, R.id.ll_input, "field 'll_input'");
    view = finder.findRequiredView(source, R.id.iv, "field 'iv'");
    target.iv = (ImageView) finder.castView(view, R.id.iv, "field 'iv'");
    view = finder.findRequiredView(source, R.id.gv, "field 'gv'");
    target.gv = (MyGridView) finder.castView(view, R.id.gv, "field 'gv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CoursePopupFilterListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so each unbinder clears its holder
      // only once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_name = null;
      target.et_start = null;
      target.et_end = null;
      target.ll_input = null;
      target.iv = null;
      target.gv = null;
    }
  }
}
