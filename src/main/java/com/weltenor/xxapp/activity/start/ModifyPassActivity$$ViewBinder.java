/*
 * Attaches ModifyPassActivity's annotated fields and its modifyBtn handler to views found in the
 * source layout, and returns an Unbinder that reverses the work. Every id is looked up as
 * required, so bind fails if any of the five views is missing. The unbinder works once only.
 */
package com.weltenor.xxapp.activity.start;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class ModifyPassActivity$$ViewBinder<T extends ModifyPassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each view is looked up and then cast to its field's type. The description string names the
    // field in the error raised when the view is absent or of the wrong type.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.modify_secret_old, "field 'modify_secret_old'");
    target.modify_secret_old = finder.castView(view, R.id.modify_secret_old, "field 'modify_secret_old'");
    view = finder.findRequiredView(source, R.id.modify_secret_new1, "field 'modify_secret_new1'");
    target.modify_secret_new1 = finder.castView(view, R.id.modify_secret_new1, "field 'modify_secret_new1'");
    view = finder.findRequiredView(source, R.id.modify_secret_new2, "field 'modify_secret_new2'");
    target.modify_secret_new2 = finder.castView(view, R.id.modify_secret_new2, "field 'modify_secret_new2'");
    // The button has no field on the activity, so the unbinder stores it in modifyBtnView in order
    // to clear its listener later.
    view = finder.findRequiredView(source, R.id.modify_btn, "method 'modifyBtn'");
    unbinder.modifyBtnView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the next
    // main-thread message, so a quick double tap runs modifyBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // The clicked view is passed through because modifyBtn takes a View parameter.
        target.modifyBtn(view);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends ModifyPassActivity> implements Unbinder {
    private T target;

    View modifyBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a second unbind throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Overridable, so a subclass can clear extra bindings. It nulls the four view fields and
     * removes the listener that refers to target.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.modify_secret_old = null;
      target.modify_secret_new1 = null;
      target.modify_secret_new2 = null;

      modifyBtnView.setOnClickListener(null);
    }
  }
}
