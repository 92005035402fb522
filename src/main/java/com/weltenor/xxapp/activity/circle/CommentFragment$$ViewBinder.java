/*
 * Assigns CommentFragment.listView from the view with id circle_detail_comment_mlistview, and
 * throws if that view is missing or is not a MyListView. The returned unbinder nulls the field
 * once and throws on any later call.
 */
package com.weltenor.xxapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyListView;

public class CommentFragment$$ViewBinder<T extends CommentFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field name appears in the error message if the list view cannot be found.
    view = (View) finder.findRequiredView(source, R.id.circle_detail_comment_mlistview, "field 'listView'");
    target.listView = (MyListView) finder.castView(view, R.id.circle_detail_comment_mlistview, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeated call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only listView was bound, so only listView is cleared.
      target.listView = null;
    }
  }
}
