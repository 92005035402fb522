/*
 * Connects ForgetPassActivity's annotated fields and click methods to the views in its layout, and
 * later disconnects them. bind looks up each view by id in source and casts it into the matching
 * field of target. For part1, recover_code_get and recover_btn it also installs a click listener
 * that calls the activity's method. Those three views are kept in the returned InnerUnbinder, so
 * unbind can remove their listeners and null every bound field. A second unbind on the same
 * unbinder throws.
 */
package com.weltenor.xxapp.activity.start;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class ForgetPassActivity$$ViewBinder<T extends ForgetPassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it as soon as it is
    // found.
    ForgetPassActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source; the quoted description names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.part0, "field 'part0'");
    target.part0 = finder.castView(view, R.id.part0, "field 'part0'");
    view = finder.findRequiredView(source, R.id.part1, "field 'part1' and method 'part1'");
    target.part1 = finder.castView(view, R.id.part1, "field 'part1'");
    // Kept so unbind can clear this view's listener; the recover_code_get and recover_btn views
    // are stored the same way below.
    unbinder.view2131296726 = view;
    // A debouncing listener drops a repeat click that arrives while the previous one is still
    // pending, so a quick double tap calls part1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.part1();
      }
    });
    view = finder.findRequiredView(source, R.id.part2, "field 'part2'");
    target.part2 = finder.castView(view, R.id.part2, "field 'part2'");
    view = finder.findRequiredView(source, R.id.recover_phone, "field 'recoverPhone'");
    target.recoverPhone = finder.castView(view, R.id.recover_phone, "field 'recoverPhone'");
    view = finder.findRequiredView(source, R.id.recover_code, "field 'recoverCode'");
    target.recoverCode = finder.castView(view, R.id.recover_code, "field 'recoverCode'");
    view = finder.findRequiredView(source, R.id.recover_code_get, "field 'validBtn' and method 'getRecoverNum'");
    target.validBtn = finder.castView(view, R.id.recover_code_get, "field 'validBtn'");
    unbinder.view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded as the method's argument; part1 takes no argument, so its
        // listener ignores p0.
        target.getRecoverNum(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recover_secret, "field 'recoverSecret'");
    target.recoverSecret = finder.castView(view, R.id.recover_secret, "field 'recoverSecret'");
    view = finder.findRequiredView(source, R.id.recover_secret_again, "field 'recoverSecretAgain'");
    target.recoverSecretAgain = finder.castView(view, R.id.recover_secret_again, "field 'recoverSecretAgain'");
    // recover_btn has no field, only a click method, so nothing is cast or assigned for it.
    view = finder.findRequiredView(source, R.id.recover_btn, "method 'recoverBtn'");
    unbinder.view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recoverBtn(p0);
      }
    });
    return unbinder;
  }

  /**
   * Returns a fresh unbinder for each bind call; being protected, it can be overridden to supply a
   * different unbinder.
   */
  protected InnerUnbinder<T>  createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ForgetPassActivity> implements Unbinder {
    private T target;

    View view2131296726;

    View view2131296790;

    View view2131296788;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so this check makes a repeated call fail instead
      // of touching the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      this.target = null;
    }

    /**
     * Clears the listeners on the three stored views and sets every bound field of target back to
     * null, in the order bind filled them.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.part0 = null;
      view2131296726.setOnClickListener(null);
      target.part1 = null;
      target.part2 = null;
      target.recoverPhone = null;
      target.recoverCode = null;
      view2131296790.setOnClickListener(null);
      target.validBtn = null;
      target.recoverSecret = null;
      target.recoverSecretAgain = null;
      view2131296788.setOnClickListener(null);
    }
  }
}
