/*
 * Wires SystemMsgFragment to its inflated view: it stores the list, the swipe layout and the
 * empty-state image in their fields, and makes a click on that image call clickNoData. The
 * unbinder keeps its own reference to the image so it can remove that click listener while nulling
 * the fields.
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

import swipetoloadlayout.SwipeToLoadLayout;

public class SystemMsgFragment$$ViewBinder<T extends SystemMsgFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'clickNoData'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    unbinder.nodataView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap on the empty image starts one reload, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickNoData(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SystemMsgFragment> implements Unbinder {
    private T target;

    View nodataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;

      // The listener is removed before the field is nulled, so the detached view no longer reaches
      // the fragment through target.
      nodataView.setOnClickListener(null);
      target.nodata = null;

    }
  }
}
