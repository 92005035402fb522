/*
 * Binds CommentListActivity's annotated fields to views found in the given source, attaches click
 * handlers, and returns an unbinder that reverses both. bind looks up each view by id, casts it to
 * the field's type and assigns it. The two clickable views are also kept on the unbinder so that
 * unbind can remove their listeners. unbind may run at most once, after which the target's view
 * fields are null.
 */
package com.weltenor.xxapp.activity;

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

public class CommentListActivity$$ViewBinder<T extends CommentListActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every view listed here must exist.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'iv_nodata' and method 'iv_nodata'");
    target.iv_nodata = finder.castView(view, R.id.iv_nodata, "field 'iv_nodata'");
    unbinder.ivNodataView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a fast double tap
    // calls iv_nodata only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_nodata(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_net_error, "field 'iv_net_error' and method 'net_error'");
    target.iv_net_error = finder.castView(view, R.id.iv_net_error, "field 'iv_net_error'");
    unbinder.ivNetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.net_error(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'list_view'");
    target.list_view = finder.castView(view, R.id.swipe_target, "field 'list_view'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'comment_edt'");
    target.comment_edt = finder.castView(view, R.id.edt_comment, "field 'comment_edt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommentListActivity> implements Unbinder {
    private T target;

    View ivNodataView;

    View ivNetErrorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already cleared by the first call and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Detaches both click listeners before nulling the fields, and relies on ivNodataView and
     * ivNetErrorView having been set by bind.
     */
    protected void unbind(T target) {
      target.topBar = null;
      ivNodataView.setOnClickListener(null);
      target.iv_nodata = null;
      ivNetErrorView.setOnClickListener(null);
      target.iv_net_error = null;
      target.list_view = null;
      target.swipeToLoadLayout = null;
      target.comment_edt = null;
    }
  }
}
