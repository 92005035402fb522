/*
 * Binds the top bar and the WebView of an HtmlCoursePlayActivity by required id lookups. It
 * returns an unbinder that sets both fields back to null. The unbinder works once; calling it
 * again throws because the target has been dropped.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class HtmlCoursePlayActivity$$ViewBinder<T extends HtmlCoursePlayActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.ceyan_detail, "field 'ceyanDetail'");
    target.ceyanDetail = finder.castView(view, R.id.ceyan_detail, "field 'ceyanDetail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * No listeners are attached, so unbinding only clears the two fields.
   */
  protected static class InnerUnbinder<T extends HtmlCoursePlayActivity> implements Unbinder {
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

    protected void unbind(T target) {
      target.topBar = null;
      target.ceyanDetail = null;
    }
  }
}
