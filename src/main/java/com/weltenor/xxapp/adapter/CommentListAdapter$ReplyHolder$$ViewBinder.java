/*
 * Binds the four TextViews of a comment reply row holder to their views by id and returns an
 * Unbinder that nulls them again. bind fills the fields in a fixed order; InnerUnbinder holds the
 * holder until unbind, which may run only once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class CommentListAdapter$ReplyHolder$$ViewBinder<T extends CommentListAdapter.ReplyHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Every lookup is required: if the row layout lacks any of these ids, findRequiredView fails
    // and the remaining fields are not bound.
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tv_comment_name'");
    target.tv_comment_name = finder.castView(view, R.id.tv_comment_name, "field 'tv_comment_name'");
    view = finder.findRequiredView(source, R.id.tv_replay, "field 'tv_replay'");
    target.tv_replay = finder.castView(view, R.id.tv_replay, "field 'tv_replay'");
    view = finder.findRequiredView(source, R.id.tv_replay_name, "field 'tv_replay_name'");
    target.tv_replay_name = finder.castView(view, R.id.tv_replay_name, "field 'tv_replay_name'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tv_comment_content'");
    target.tv_comment_content = finder.castView(view, R.id.tv_comment_content, "field 'tv_comment_content'");
    return unbinder;
  }

  /**
   * Subclasses may override this to return an InnerUnbinder subclass whose unbind(T) clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CommentListAdapter.ReplyHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing target makes the next unbind throw instead of touching the holder again.
      target = null;
    }

    protected void unbind(T target) {
      target.tv_comment_name = null;
      target.tv_replay = null;
      target.tv_replay_name = null;
      target.tv_comment_content = null;
    }
  }
}
