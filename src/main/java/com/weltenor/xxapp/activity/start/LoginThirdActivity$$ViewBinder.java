/*
 * Connects LoginThirdActivity's annotated fields and its click method to views found in the source
 * layout, and returns an Unbinder that later clears them. bind must run after the layout exists,
 * because every lookup is required and fails if its id is missing. unbind may run only once.
 */
package com.weltenor.xxapp.activity.start;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class LoginThirdActivity$$ViewBinder<T extends LoginThirdActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.login_phone, "field 'login_phone'");
    target.login_phone = finder.castView(view, R.id.login_phone, "field 'login_phone'");
    view = finder.findRequiredView(source, R.id.login_secret, "field 'login_secret'");
    target.login_secret = finder.castView(view, R.id.login_secret, "field 'login_secret'");
    // The button has no field on the activity, so the unbinder keeps it in loginBtnView to detach
    // the listener later.
    view = finder.findRequiredView(source, R.id.login_btn, "method 'login_btn'");
    unbinder.loginBtnView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the next
    // main-thread message, so a quick double tap calls login_btn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.login_btn();
      }
    });
    return unbinder;
  }

  /**
   * Protected factory, so a subclass binder can return its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends LoginThirdActivity> implements Unbinder {
    private T target;

    View loginBtnView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first call, so a repeated unbind fails fast with
      // IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the view fields so the activity no longer holds them, and removes the click listener,
     * which refers to target.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.login_phone = null;
      target.login_secret = null;

      loginBtnView.setOnClickListener(null);
    }
  }
}
