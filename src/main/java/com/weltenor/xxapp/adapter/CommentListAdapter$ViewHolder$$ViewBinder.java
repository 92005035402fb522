/*
 * Binds a top-level comment row holder: a divider view, a rounded avatar image and three
 * TextViews, looked up by id in the row view and cast to their field types. The returned
 * InnerUnbinder keeps the holder so unbind can null all five fields, and it allows a single
 * unbind.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.weltenor.xxapp.R;

public class CommentListAdapter$ViewHolder$$ViewBinder<T extends CommentListAdapter.ViewHolder>
        implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    // The divider is stored as a plain View, so it needs no cast.
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.user_head_iv, "field 'user_head_iv'");
    target.user_head_iv = finder.<RoundedImageView>castView(view, R.id.user_head_iv, "field 'user_head_iv'");
    view = finder.findRequiredView(source, R.id.name_tv, "field 'name_tv'");
    target.name_tv = finder.<TextView>castView(view, R.id.name_tv, "field 'name_tv'");
    // The field tiem_tv is bound to the view with id create_time_tv; the description string names
    // the field, not the id.
    view = finder.findRequiredView(source, R.id.create_time_tv, "field 'tiem_tv'");
    target.tiem_tv = finder.<TextView>castView(view, R.id.create_time_tv, "field 'tiem_tv'");
    view = finder.findRequiredView(source, R.id.content_tv, "field 'content_tv'");
    target.content_tv = finder.<TextView>castView(view, R.id.content_tv, "field 'content_tv'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentListAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Fails on a second call, because target is set to null once the fields are cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.view_line = null;
      target.user_head_iv = null;
      target.name_tv = null;
      target.tiem_tv = null;
      target.content_tv = null;
    }
  }
}
