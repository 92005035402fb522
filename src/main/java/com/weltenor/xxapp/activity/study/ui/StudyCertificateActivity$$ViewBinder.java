/*
 * Connects StudyCertificateActivity's three annotated fields to views found by id in the given
 * source, and returns an unbinder that later clears them. Each view is looked up as required, so a
 * layout lacking any of these ids fails when bind runs instead of leaving a null field. The
 * unbinder holds the target until unbind is called, and it may be called only once.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class StudyCertificateActivity$$ViewBinder<T extends StudyCertificateActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.lay_content, "field 'lay_content'");
    target.lay_content = finder.castView(view, R.id.lay_content, "field 'lay_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StudyCertificateActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the target reference was dropped on the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.nodata = null;
      // After this the activity no longer reaches the views through its fields.
      target.lay_content = null;
    }
  }
}
