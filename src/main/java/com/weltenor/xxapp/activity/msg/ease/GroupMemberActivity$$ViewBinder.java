/*
 * Binds the member-list screen's top bar, list, swipe layout and two placeholder images into a
 * GroupMemberActivity and clears them again. Both images also get click listeners that call the
 * activity's iv_nodata and net_error handlers, each of which reloads page one. The unbinder keeps
 * those two views so it can remove the listeners. Unbinding is allowed once, after which the
 * target reference is dropped.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class GroupMemberActivity$$ViewBinder<T extends GroupMemberActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'iv_nodata' and method 'iv_nodata'");
    target.iv_nodata = finder.castView(view, R.id.iv_nodata, "field 'iv_nodata'");
    // The view is kept on the unbinder because the target's field is nulled during unbind, while
    // the listener still has to be detached from this same view.
    unbinder.ivNodataView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap triggers a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.iv_nodata(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_net_error, "field 'iv_net_error' and method 'net_error'");
    target.iv_net_error = finder.castView(view, R.id.iv_net_error, "field 'iv_net_error'");
    unbinder.ivNetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.net_error(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.swipe_target, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends GroupMemberActivity> implements Unbinder {
    private T target;

    View ivNodataView;

    View ivNetErrorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topBar = null;
      // Detaching the listeners drops the anonymous listeners' references to the target activity
      // before the fields are cleared.
      ivNodataView.setOnClickListener(null);
      target.iv_nodata = null;
      ivNetErrorView.setOnClickListener(null);
      target.iv_net_error = null;
      target.list_view = null;
      target.swipeToLoadLayout = null;
    }
  }
}
