/*
 * Connects a MsgContactAdapter.HoldView to its group row. bind finds the image view and the group
 * name, member count and content text views by id, and stores each one in the holder. The returned
 * unbinder nulls the same four fields, and it does so only once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class MsgContactAdapter$HoldView$$ViewBinder<T extends MsgContactAdapter.HoldView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The image field is named ovalImg while its id is iv_item. The description string carries the
    // field name, so a missing or mistyped view is reported by field.
    view = finder.findRequiredView(source, R.id.iv_item, "field 'ovalImg'");
    target.ovalImg = finder.castView(view, R.id.iv_item, "field 'ovalImg'");
    view = finder.findRequiredView(source, R.id.tv_item_groupname, "field 'tv_item_groupname'");
    target.tv_item_groupname = finder.castView(view, R.id.tv_item_groupname, "field 'tv_item_groupname'");
    view = finder.findRequiredView(source, R.id.tv_item_groupnum, "field 'tv_item_groupnum'");
    target.tv_item_groupnum = finder.castView(view, R.id.tv_item_groupnum, "field 'tv_item_groupnum'");
    view = finder.findRequiredView(source, R.id.tv_item_content, "field 'tv_item_content'");
    target.tv_item_content = finder.castView(view, R.id.tv_item_content, "field 'tv_item_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MsgContactAdapter.HoldView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ovalImg = null;
      target.tv_item_groupname = null;
      target.tv_item_groupnum = null;
      target.tv_item_content = null;
    }
  }
}
