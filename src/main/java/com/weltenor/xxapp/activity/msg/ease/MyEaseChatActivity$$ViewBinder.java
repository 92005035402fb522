/*
 * Fills MyEaseChatActivity's two bound fields from its view tree and returns an Unbinder that
 * clears them again.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class MyEaseChatActivity$$ViewBinder<T extends MyEaseChatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    MyEaseChatActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in the layout, so both views must exist in
    // module_msg_chat_act.
    view = finder.findRequiredView(source, R.id.content_container, "field 'content_container'");
    target.content_container = finder.castView(view, R.id.content_container, "field 'content_container'");
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Keeps the bound activity so that unbind can null its view fields once.
   */
  protected static class InnerUnbinder<T extends MyEaseChatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target is set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.content_container = null;
      target.topBar = null;
    }
  }
}
