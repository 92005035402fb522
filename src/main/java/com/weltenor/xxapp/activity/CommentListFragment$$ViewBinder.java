/*
 * Connects a CommentListFragment to its inflated layout through ButterKnife. bind finds each
 * required view by id and casts it into the matching fragment field. Debounced listeners send
 * clicks on the no-data and network-error images to the fragment's iv_nodata and net_error
 * methods. Those two clickable views are kept in an InnerUnbinder, whose unbind removes their
 * listeners and nulls every bound field.
 */
package com.weltenor.xxapp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CommentListFragment$$ViewBinder<T extends CommentListFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be recorded on it as soon as it is
    // bound.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_nodata, "field 'iv_nodata' and method 'iv_nodata'");
    target.iv_nodata = finder.castView(view, R.id.iv_nodata, "field 'iv_nodata'");
    unbinder.ivNodataView = view;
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
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'comment_edt'");
    target.comment_edt = finder.castView(view, R.id.edt_comment, "field 'comment_edt'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own InnerUnbinder subtype with extra cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CommentListFragment> implements Unbinder {
    private T target;

    View ivNodataView;

    View ivNetErrorView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws, so the bindings can be cleared only
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Listeners are removed through the stored views, because the matching fragment fields are
      // nulled right after.
      ivNodataView.setOnClickListener(null);
      target.iv_nodata = null;
      ivNetErrorView.setOnClickListener(null);
      target.iv_net_error = null;
      target.list_view = null;
      target.comment_edt = null;
    }
  }
}
