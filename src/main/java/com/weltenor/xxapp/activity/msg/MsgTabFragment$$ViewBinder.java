/*
 * Copies MsgTabFragment's top bar, radio-button tab group and page container into its fields by
 * view id, and returns an unbinder that nulls all three. Every lookup is required, and the quoted
 * field name labels the failure if an id is missing. The unbinder clears once, then drops its
 * target, so a repeat unbind throws.
 */
package com.weltenor.xxapp.activity.msg;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class MsgTabFragment$$ViewBinder<T extends com.weltenor.xxapp.activity.msg.MsgTabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.group_tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.group_tab, "field 'tab'");
    // The container is the view that MsgTabFragment later adds its child pages into, by this same
    // id.
    view = finder.findRequiredView(source, R.id.container_ll, "field 'container_ll'");
    target.container_ll = finder.castView(view, R.id.container_ll, "field 'container_ll'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.msg.MsgTabFragment> implements Unbinder {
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
      target.tab = null;
      target.container_ll = null;
    }
  }
}
