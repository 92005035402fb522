/*
 * ButterKnife binder for LeftSaveNewsActivity. It finds the top bar and the two text fields by id
 * and casts them into the activity's fields. There are no click bindings, so the unbinder only
 * sets the fields back to null.
 */
package com.weltenor.xxapp.activity.left;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class LeftSaveNewsActivity$$ViewBinder<T extends LeftSaveNewsActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
      // A missing view id makes findRequiredView fail, with the quoted field name in the error.
      view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
      target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
      view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
      target.et_title = finder.castView(view, R.id.et_title, "field 'et_title'");
      view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
      target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
      return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LeftSaveNewsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one sets the target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.et_title = null;
      target.et_content = null;
    }
  }
}
