/*
 * Wires the four views of a system-message list row into a HoldView and clears them again. bind
 * looks up each view by its resource id in source, casts it to the field's type and stores it on
 * the target, then returns an unbinder tied to that target.
 */
package com.weltenor.xxapp.activity.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class SysMsgAdapter$HoldView$$ViewBinder<T extends SysMsgAdapter.HoldView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is absent, so every id listed
    // here must exist in the inflated row layout.
    view = finder.findRequiredView(source, R.id.iv_item, "field 'ovalImg'");
    target.ovalImg = finder.castView(view, R.id.iv_item, "field 'ovalImg'");
    view = finder.findRequiredView(source, R.id.tv_item_groupname, "field 'tv_item_name'");
    target.tv_item_name = finder.castView(view, R.id.tv_item_groupname, "field 'tv_item_name'");
    view = finder.findRequiredView(source, R.id.tv_item_content, "field 'tv_item_content'");
    target.tv_item_content = finder.castView(view, R.id.tv_item_content, "field 'tv_item_content'");
    view = finder.findRequiredView(source, R.id.tv_sendtime, "field 'tv_sendtime'");
    target.tv_sendtime = finder.castView(view, R.id.tv_sendtime, "field 'tv_sendtime'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SysMsgAdapter.HoldView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // The target is nulled after clearing, so a null target means this unbinder was already
      // used, and a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ovalImg = null;
      target.tv_item_name = null;
      target.tv_item_content = null;
      target.tv_sendtime = null;
    }
  }
}
