/*
 * Binds a CircleFragment's top bar, no-data image, list, swipe layout and tab group from the
 * inflated layout through ButterKnife. A debounced listener sends clicks on the no-data image to
 * clickNoData. Only that view carries a listener, so only it is kept on the InnerUnbinder. unbind
 * detaches that listener, nulls all five fields, and throws IllegalStateException if called a
 * second time.
 */
package com.weltenor.xxapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CircleFragment$$ViewBinder<T extends CircleFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    // The last argument describes this binding in the error reported when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'clickNoData'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    unbinder.nodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNoData(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.swipe_target, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.rg_tab, "field 'rg_tab'");
    target.rg_tab = finder.castView(view, R.id.rg_tab, "field 'rg_tab'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CircleFragment> implements Unbinder {
    private T target;

    View nodataView;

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
      // The listener is removed through the stored view, because target.nodata is nulled on the
      // next line.
      nodataView.setOnClickListener(null);
      target.nodata = null;
      target.list_view = null;
      target.swipeToLoadLayout = null;
      target.rg_tab = null;
    }
  }
}
