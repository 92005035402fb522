/*
 * Binds the four views of a MsgPersonalAdapter row into a HoldView and returns an Unbinder that
 * nulls them again. Each id is looked up in the source view and cast to its field's type. The
 * tv_item_groupnum id fills the tv_item_time field.
 */
package com.weltenor.xxapp.activity.msg.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class MsgPersonalAdapter$HoldView$$ViewBinder<T extends MsgPersonalAdapter.HoldView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is missing from the layout and names the field in its
    // message, so the row layout must keep all four ids.
    view = (View) finder.findRequiredView(source, R.id.iv_item, "field 'ovalImg'");
    target.ovalImg = (ImageView) finder.castView(view, R.id.iv_item, "field 'ovalImg'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_groupname, "field 'tv_item_groupname'");
    target.tv_item_groupname = (TextView) finder.castView(view, R.id.tv_item_groupname, "field 'tv_item_groupname'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_groupnum, "field 'tv_item_time'");
    target.tv_item_time = (TextView) finder.castView(view, R.id.tv_item_groupnum, "field 'tv_item_time'");
    view = (View) finder.findRequiredView(source, R.id.tv_item_content, "field 'tv_item_content'");
    target.tv_item_content = (TextView) finder.castView(view, R.id.tv_item_content, "field 'tv_item_content'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MsgPersonalAdapter.HoldView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call throws, because target is set to null after the first clear.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.ovalImg = null;
      target.tv_item_groupname = null;
      target.tv_item_time = null;
      target.tv_item_content = null;
    }
  }
}
