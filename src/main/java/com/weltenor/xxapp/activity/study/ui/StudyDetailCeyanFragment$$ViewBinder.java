/*
 * Assigns StudyDetailCeyanFragment's WebView field from the view found by id in the given source,
 * and returns an unbinder that clears it. The lookup is required, so a layout without the id fails
 * when bind runs. unbind may be called only once, after which the fragment's field is null.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class StudyDetailCeyanFragment$$ViewBinder<T extends StudyDetailCeyanFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.ceyan_detail, "field 'ceyanDetail'");
    target.ceyanDetail = finder.castView(view, R.id.ceyan_detail, "field 'ceyanDetail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends StudyDetailCeyanFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference marks the bindings as cleared, so a repeat call is caught by the
      // check above.
      target = null;
    }

    protected void unbind(T target) {
      target.ceyanDetail = null;
    }
  }
}
