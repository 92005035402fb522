/*
 * Binds the two views of a ZhuantiFragment from a layout source and returns an unbinder that
 * undoes the binding. bind looks up each required view by id and casts it into the fragment field.
 * For the more view it also keeps a reference in the unbinder and attaches a debounced click
 * listener that calls the fragment's onClick. The unbinder must run only once; it clears that
 * listener and both fields.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.ZhisouListView;

public class ZhuantiFragment$$ViewBinder<T extends ZhuantiFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // Kept in the unbinder so unbind can remove the listener from this exact view.
    unbinder.view2131296680 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ZhuantiFragment> implements Unbinder {
    private T target;

    View view2131296680;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here, because the first one sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.swipeTarget = null;
      view2131296680.setOnClickListener(null);
      target.more = null;
    }
  }
}
