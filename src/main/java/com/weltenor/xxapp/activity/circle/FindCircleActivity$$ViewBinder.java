/*
 * Connects FindCircleActivity's annotated fields to views found by id in source, and sends clicks
 * on the nodata view to clickNoData. The returned InnerUnbinder undoes this. bind must run before
 * the activity uses these fields, and unbind may run only once, after which the fields are null
 * again.
 */
package com.weltenor.xxapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class FindCircleActivity$$ViewBinder<T extends FindCircleActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that it can keep the nodata view, whose listener has to be removed later.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
		target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    // findRequiredView fails when the id is absent, and the description names both the field and
    // the click method.
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'clickNoData'");
		target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    		unbinder.nodataView = view;
    // The library's debouncing listener drops rapid repeat clicks before they reach clickNoData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickNoData(view);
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

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FindCircleActivity> implements Unbinder {
    private T target;

    View nodataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topBar = null;
      // The listener is removed through the stored view because target.nodata is set to null in
      // the same step.
      nodataView.setOnClickListener(null);
      target.nodata = null;
      target.list_view = null;
      target.swipeToLoadLayout = null;
      target.rg_tab = null;
    }
  }
}
