/*
 * Binds the name, time and status text views of a course row into a KechengAdapter.ViewHolder and
 * returns an unbinder for them. bind finds each id as a required view in the source row, casts it
 * to the field's type and assigns it, so a layout missing any of the three ids fails at bind time.
 * The unbinder keeps the holder until its first unbind, which nulls the three fields; a second
 * unbind throws IllegalStateException.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class KechengAdapter$ViewHolder$$ViewBinder<T extends KechengAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.course_name, "field 'courseName'");
    target.courseName = finder.castView(view, R.id.course_name, "field 'courseName'");
    view = finder.findRequiredView(source, R.id.course_time, "field 'courseTime'");
    target.courseTime = finder.castView(view, R.id.course_time, "field 'courseTime'");
    view = finder.findRequiredView(source, R.id.course_status, "field 'courseStatus'");
    target.courseStatus = finder.castView(view, R.id.course_status, "field 'courseStatus'");
    return unbinder;
  }

  /**
   * Protected hook so that a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends KechengAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.courseName = null;
      target.courseTime = null;
      target.courseStatus = null;
    }
  }
}
