/*
 * Binds the fragment's qunliao, swipeTarget and more fields to their views and sends clicks on the
 * qunliao view to the fragment's onClick. The unbinder keeps that view so it can detach the
 * listener, then nulls the three fields. findRequiredView throws if any of these ids is absent
 * from the layout.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.ZhisouListView;

public class YearBookFragment$$ViewBinder<T extends YearBookFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.qunliao, "field 'qunliao' and method 'onClick'");
    target.qunliao = finder.castView(view, R.id.qunliao, "field 'qunliao'");
    // Stored on the unbinder so unbind can clear the click listener from this view directly,
    // without going through the target's fields.
    unbinder.qunliaoView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a rapid double
    // tap opens the chat only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.more, "field 'more'");
    target.more = finder.castView(view, R.id.more, "field 'more'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends YearBookFragment> implements Unbinder {
    private T target;

    View qunliaoView;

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
      // The listener is cleared before the fields, so the view stops calling into the fragment
      // once it is unbound.
      qunliaoView.setOnClickListener(null);
      target.qunliao = null;
      target.swipeTarget = null;
      target.more = null;
    }
  }
}
