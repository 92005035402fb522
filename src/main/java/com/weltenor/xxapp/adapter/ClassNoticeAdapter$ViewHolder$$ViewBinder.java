/*
 * Looks up the two notice TextViews in a row view by id, stores them on a
 * ClassNoticeAdapter.ViewHolder, and returns an Unbinder that later nulls both fields; unbind may
 * run only once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class ClassNoticeAdapter$ViewHolder$$ViewBinder<T extends ClassNoticeAdapter.ViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails, naming the field, when the source has no view with this id.
    view = finder.findRequiredView(source, R.id.notice_name1, "field 'noticeName1'");
    target.noticeName1 = finder.castView(view, R.id.notice_name1, "field 'noticeName1'");
    view = finder.findRequiredView(source, R.id.notice_name2, "field 'noticeName2'");
    target.noticeName2 = finder.castView(view, R.id.notice_name2, "field 'noticeName2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ClassNoticeAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is nulled after the fields are cleared, so a second unbind lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.noticeName1 = null;
      target.noticeName2 = null;
    }
  }
}
