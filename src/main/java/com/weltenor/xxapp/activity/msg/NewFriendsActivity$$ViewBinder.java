/*
 * Binds NewFriendsActivity's two placeholder images, swipe layout, list and top bar by id, and
 * hooks each placeholder's click to a method on the activity. The unbinder keeps its own
 * references to the two clickable views so unbind can detach their listeners, then nulls the
 * fields. Like the other unbinders, it works once and throws on a repeat call.
 */
package com.weltenor.xxapp.activity.msg;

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

public class NewFriendsActivity$$ViewBinder<T extends com.weltenor.xxapp.activity.msg.NewFriendsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both the field and the click method, so a missing id reports which
    // binding failed.
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'iv_nodata' and method 'iv_nodata'");
    target.iv_nodata = finder.castView(view, R.id.iv_nodata, "field 'iv_nodata'");
    // Stored on the unbinder so unbind reaches the view directly rather than through the
    // activity's field.
    unbinder.nodataView = view;
    // The debouncing listener filters out rapid repeat clicks, so a fast double tap on the
    // placeholder starts one reload rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_nodata(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_net_error, "field 'iv_net_error' and method 'net_error'");
    target.iv_net_error = finder.castView(view, R.id.iv_net_error, "field 'iv_net_error'");
    unbinder.netErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.net_error(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.swipe_target, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.msg.NewFriendsActivity> implements Unbinder {
    private T target;

    View nodataView;

    View netErrorView;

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
      // Listeners come off before the fields are nulled, so the views no longer call into the
      // released activity.
      nodataView.setOnClickListener(null);
      target.iv_nodata = null;
      netErrorView.setOnClickListener(null);
      target.iv_net_error = null;
      target.swipeToLoadLayout = null;
      target.list_view = null;
      target.topBar = null;
    }
  }
}
