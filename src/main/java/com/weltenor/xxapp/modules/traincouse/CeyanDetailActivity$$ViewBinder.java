/*
 * Binds CeyanDetailActivity's topBar and ceyanDetail fields to their layout views and nulls them
 * again on unbind. bind looks up each required view in source by id, casts it to the field's type
 * and assigns it. It then returns an InnerUnbinder that remembers the target.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class CeyanDetailActivity$$ViewBinder<T extends CeyanDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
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

  protected static class InnerUnbinder<T extends CeyanDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first unbind, any repeated call throws rather than
      // nulling the fields again.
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
