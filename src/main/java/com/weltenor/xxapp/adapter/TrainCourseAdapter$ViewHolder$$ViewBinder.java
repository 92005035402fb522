/*
 * Looks up the seven views of a TrainCourseAdapter row, two ImageViews and five TextViews, and
 * writes them into the holder's fields. It returns an unbinder that nulls all seven. Binding must
 * come before any read of the fields, and unbind may run only once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class TrainCourseAdapter$ViewHolder$$ViewBinder<T extends TrainCourseAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder wraps the target before any field is written. createUnbinder is protected, so a
    // subclass may substitute its own InnerUnbinder.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup throws when the id is missing from source, quoting the field name. castView
    // narrows the view to the field's type: ImageView for couserIcon and courseType, TextView for
    // the rest.
    view = finder.findRequiredView(source, R.id.couser_icon, "field 'couserIcon'");
    target.couserIcon = finder.castView(view, R.id.couser_icon, "field 'couserIcon'");
    view = finder.findRequiredView(source, R.id.course_type, "field 'courseType'");
    target.courseType = finder.castView(view, R.id.course_type, "field 'courseType'");
    view = finder.findRequiredView(source, R.id.course_name, "field 'courseName'");
    target.courseName = finder.castView(view, R.id.course_name, "field 'courseName'");
    view = finder.findRequiredView(source, R.id.course_org, "field 'courseOrg'");
    target.courseOrg = finder.castView(view, R.id.course_org, "field 'courseOrg'");
    view = finder.findRequiredView(source, R.id.course_org_name, "field 'courseOrgName'");
    target.courseOrgName = finder.castView(view, R.id.course_org_name, "field 'courseOrgName'");
    view = finder.findRequiredView(source, R.id.course_time, "field 'courseTime'");
    target.courseTime = finder.castView(view, R.id.course_time, "field 'courseTime'");
    view = finder.findRequiredView(source, R.id.course_time_content, "field 'courseTimeContent'");
    target.courseTimeContent = finder.castView(view, R.id.course_time_content, "field 'courseTimeContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends TrainCourseAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Once unbind has run, target is null, and this check makes a repeat call throw instead of
      // nulling the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    protected void unbind(T target) {
      target.couserIcon = null;
      target.courseType = null;
      target.courseName = null;
      target.courseOrg = null;
      target.courseOrgName = null;
      target.courseTime = null;
      target.courseTimeContent = null;
    }
  }
}
