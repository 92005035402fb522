/*
 * Copies MsgFragment's top bar, tab strip and pager into its fields by view id, and returns an
 * unbinder that sets those fields back to null. Each lookup is required, and the quoted field name
 * is what the lookup reports if the id is absent. The unbinder works only once, since it forgets
 * its target after clearing.
 */
package com.weltenor.xxapp.activity.msg;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class MsgFragment$$ViewBinder<T extends com.weltenor.xxapp.activity.msg.MsgFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.msg_tab, "field 'tab'");
    target.tab = finder.castView(view, R.id.msg_tab, "field 'tab'");
    view = finder.findRequiredView(source, R.id.msg_viewPager, "field 'viewPage'");
    target.viewPage = finder.castView(view, R.id.msg_viewPager, "field 'viewPage'");
    return unbinder;
  }

  /**
   * Protected, so a subclass binder can override it to return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.msg.MsgFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target makes any second unbind call hit the exception above.
      target = null;
    }

    protected void unbind(T target) {
      target.topBar = null;
      target.tab = null;
      target.viewPage = null;
    }
  }
}
