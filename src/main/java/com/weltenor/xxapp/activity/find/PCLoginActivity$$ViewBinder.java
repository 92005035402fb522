/*
 * Butter Knife binder for PCLoginActivity. bind finds the top bar and the two buttons in the
 * inflated layout, stores the top bar in the activity, and routes debounced clicks to login and
 * cannel. The unbinder keeps both button views so unbind can detach their listeners and drop the
 * top bar reference.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class PCLoginActivity$$ViewBinder<T extends PCLoginActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    // Kept here because the activity has no field for this button, yet unbind must still clear its
    // listener.
    unbinder.loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cannel, "method 'cannel'");
    unbinder.cannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cannel();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PCLoginActivity> implements Unbinder {
    private T target;

    View loginView;

    View cannelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      // Removing the listeners drops the anonymous classes that hold target.
      loginView.setOnClickListener(null);
      cannelView.setOnClickListener(null);
    }
  }
}
