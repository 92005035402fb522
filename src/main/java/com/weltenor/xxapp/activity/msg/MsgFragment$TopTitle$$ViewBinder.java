/*
 * Fills a TopTitle's title and unread-count text views from its tab view by id, and returns an
 * unbinder that nulls both fields. The unbinder works once: after clearing it drops its target, so
 * a repeat call throws.
 */
package com.weltenor.xxapp.activity.msg;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class MsgFragment$TopTitle$$ViewBinder<T extends com.weltenor.xxapp.activity.msg.MsgFragment.TopTitle> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Both views are required; a missing id makes the lookup fail with the quoted field name
    // instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.msg_title_txt, "field 'title'");
    target.title = finder.castView(view, R.id.msg_title_txt, "field 'title'");
    view = finder.findRequiredView(source, R.id.msg_number_txt, "field 'number'");
    target.number = finder.castView(view, R.id.msg_number_txt, "field 'number'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.msg.MsgFragment.TopTitle> implements Unbinder {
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
     * Only the two bound fields are cleared; the TopTitle's own view reference stays set.
     */
    protected void unbind(T target) {
      target.title = null;
      target.number = null;
    }
  }
}
