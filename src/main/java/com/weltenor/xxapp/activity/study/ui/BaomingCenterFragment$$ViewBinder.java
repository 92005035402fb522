/*
 * Binds the views of a BaomingCenterFragment through a Finder and returns an Unbinder that undoes
 * it. bind looks up three required views by id and casts each into the matching target field. It
 * also puts a debouncing click listener on the more view that calls target.onClick(), and keeps
 * that view on the unbinder so the listener can be removed later. unbind runs once: it clears the
 * fields and the listener, then drops the target, and a second call throws.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.ZhisouListView;

public class BaomingCenterFragment$$ViewBinder<T extends BaomingCenterFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup so the more view can be stored on it while binding.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    unbinder.moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.group_CourseMod, "field 'tab'");
    target.tab = finder.castView(view, R.id.group_CourseMod, "field 'tab'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind. moreView is kept apart from the target because the click
   * listener has to be cleared on the view itself.
   */
  protected static class InnerUnbinder<T extends BaomingCenterFragment> implements Unbinder {
    private T target;

    View moreView;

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
      target.swipeTarget = null;
      moreView.setOnClickListener(null);
      target.more = null;
      target.tab = null;
    }
  }
}
