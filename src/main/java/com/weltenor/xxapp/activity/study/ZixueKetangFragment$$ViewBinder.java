/*
 * Binds ZixueKetangFragment's list and more views and routes the more view's clicks to the
 * fragment's onClick. The unbinder keeps its own reference to that view so it can detach the
 * listener when the bindings are cleared.
 */
package com.weltenor.xxapp.activity.study;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.ZhisouListView;

public class ZixueKetangFragment$$ViewBinder<T extends ZixueKetangFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    // Saved so that unbind can remove the click listener from this exact view.
    unbinder.moreView = view;
    // The debouncing listener ignores a click that follows another before the main thread
    // re-enables it, which guards against opening the screen twice.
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

  protected static class InnerUnbinder<T extends ZixueKetangFragment> implements Unbinder {
    private T target;

    View moreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first pass, so a repeat call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.swipeTarget = null;
      // Detaching the listener stops a late click from calling onClick on a fragment whose fields
      // are already null.
      moreView.setOnClickListener(null);
      target.more = null;
    }
  }
}
