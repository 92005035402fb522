/*
 * Binds the list, swipe layout and placeholder image of a FindSearchCourseFragment from an
 * inflated layout into its fields by id. It returns an InnerUnbinder that later nulls those same
 * three fields. createUnbinder is the single place the unbinder is made, so a subclass can return
 * its own InnerUnbinder that clears more fields.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

import swipetoloadlayout.SwipeToLoadLayout;

public class FindSearchCourseFragment$$ViewBinder<T extends FindSearchCourseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup is required: a missing id fails at bind time, and the field name in quotes goes
    // into the error.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindSearchCourseFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so calling it twice throws instead of clearing
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      target.nodata = null;
    }
  }
}
