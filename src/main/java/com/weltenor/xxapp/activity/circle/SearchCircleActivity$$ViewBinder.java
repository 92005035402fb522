/*
 * Connects SearchCircleActivity's fields and click handlers to its views. bind finds each required
 * id, casts it onto the target, and gives nodata and tv_cannel debounced listeners that call
 * clickNoData and cannel with the clicked view. The unbinder keeps both clickable views in its own
 * fields so unbind can remove their listeners.
 */
package com.weltenor.xxapp.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class SearchCircleActivity$$ViewBinder<T extends SearchCircleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    // The nodata image is both a field and a click target, so the same view is stored on the
    // target and on the unbinder.
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'clickNoData'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    unbinder.nodataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickNoData(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.swipe_target, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
    target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
    // tv_cannel has a method binding but no field, so the unbinder's reference is the only place
    // the view is kept.
    view = finder.findRequiredView(source, R.id.tv_cannel, "method 'cannel'");
    unbinder.tvCannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cannel(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SearchCircleActivity> implements Unbinder {
    private T target;

    View nodataView;

    View tvCannelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the first call clears the bindings and drops the target, and any later call
     * throws.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Both listeners are removed and the fields nulled. tv_cannel has nothing to null, so only its
     * listener is cleared.
     */
    protected void unbind(T target) {
      target.topBar = null;

      nodataView.setOnClickListener(null);
      target.nodata = null;
      target.list_view = null;
      target.swipeToLoadLayout = null;
      target.et_search = null;

      tvCannelView.setOnClickListener(null);
    }
  }
}
