/*
 * Binds the course name and status text views of a CircleStudyCourseAdapter.HoldCourse from the
 * source view; both ids must be present and castable to the field types. The returned unbinder
 * nulls both fields on its first unbind call. It throws IllegalStateException on any later call,
 * because it clears its target after the first.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CircleStudyCourseAdapter$HoldCourse$$ViewBinder<T extends CircleStudyCourseAdapter.HoldCourse> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tv_course_name'");
    target.tv_course_name = finder.castView(view, R.id.tv_course_name, "field 'tv_course_name'");
    view = finder.findRequiredView(source, R.id.tv_course_gride, "field 'tv_course_gride'");
    target.tv_course_gride = finder.castView(view, R.id.tv_course_gride, "field 'tv_course_gride'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CircleStudyCourseAdapter.HoldCourse> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only fields are cleared here, since bind attached no listeners.
     */
    protected void unbind(T target) {
      target.tv_course_name = null;
      target.tv_course_gride = null;
    }
  }
}
