/*
 * Binds FindTitleActivity's annotated view fields and click methods. bind looks up each required
 * view in source, casts it into the matching field and attaches debounced click listeners on
 * tv_order and tv_shaixuan that call clickOrder and clickShaixuan. The returned InnerUnbinder
 * keeps those two views so that unbind can detach their listeners and then null every bound field.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class FindTitleActivity$$ViewBinder<T extends FindTitleActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView takes a description string that ButterKnife puts into its error when the id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.tv_order, "field 'tv_order' and method 'clickOrder'");
    target.tv_order = finder.castView(view, R.id.tv_order, "field 'tv_order'");
    // Kept in the unbinder because unbind nulls target.tv_order but still has to detach this
    // view's listener.
    unbinder.tvOrderView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrder();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_shaixuan, "field 'tv_shaixuan' and method 'clickShaixuan'");
    target.tv_shaixuan = finder.castView(view, R.id.tv_shaixuan, "field 'tv_shaixuan'");
    unbinder.tvShaixuanView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickShaixuan();
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindTitleActivity> implements Unbinder {
    private T target;

    View tvOrderView;

    View tvShaixuanView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails fast, since target was already set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Listeners are removed before the fields are cleared so the views no longer call back into
     * the activity after unbinding.
     */
    protected void unbind(T target) {
      target.topbar = null;

      tvOrderView.setOnClickListener(null);
      target.tv_order = null;

      tvShaixuanView.setOnClickListener(null);
      target.tv_shaixuan = null;

      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      target.nodata = null;
    }
  }
}
