/*
 * Binds the four views of a group member row into a GroupMemberAdapter.ViewHolder and returns an
 * Unbinder that clears them again. bind looks up each id in the source view, casts it to the
 * field's type and stores it on the target. The Unbinder later nulls the same four fields.
 */
package com.weltenor.xxapp.activity.msg.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;

public class GroupMemberAdapter$ViewHolder$$ViewBinder<T extends GroupMemberAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the row layout, and the quoted field name
    // is used in that failure message.
    view = (View) finder.findRequiredView(source, R.id.deletemembtn, "field 'deleteMemberBtn'");
    target.deleteMemberBtn = (TextView) finder.castView(view, R.id.deletemembtn, "field 'deleteMemberBtn'");
    view = (View) finder.findRequiredView(source, R.id.name, "field 'nametxt'");
    target.nametxt = (TextView) finder.castView(view, R.id.name, "field 'nametxt'");
    view = (View) finder.findRequiredView(source, R.id.signature, "field 'msgtxt'");
    target.msgtxt = (TextView) finder.castView(view, R.id.signature, "field 'msgtxt'");
    view = (View) finder.findRequiredView(source, R.id.avatar, "field 'avatar_img'");
    target.avatar_img = (CircleImageView) finder.castView(view, R.id.avatar, "field 'avatar_img'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends GroupMemberAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Clearing target after the first call makes a second unbind throw instead of running again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.deleteMemberBtn = null;
      target.nametxt = null;
      target.msgtxt = null;
      target.avatar_img = null;
    }
  }
}
