/*
 * ButterKnife binder for LeftSettingActivity. It binds the top bar and the bind row as fields and
 * attaches debouncing click listeners to the five setting rows. Each listener calls the matching
 * activity method. Every clicked view is kept in the unbinder, and unbind removes all five
 * listeners and clears the two fields.
 */
package com.weltenor.xxapp.activity.left;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class LeftSettingActivity$$ViewBinder<T extends LeftSettingActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    // The bind row is both a field and a click target, so it is cast into rl_bind and also given a
    // listener.
    view = finder.findRequiredView(source, R.id.setting_bind, "field 'rl_bind' and method 'setting_bind'");
    target.rl_bind = finder.castView(view, R.id.setting_bind, "field 'rl_bind'");
    unbinder.settingBindView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start the web page
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_bind();
      }
    });
    // The remaining rows are click-only: they get no activity field, and the view is kept only in
    // the unbinder.
    view = finder.findRequiredView(source, R.id.setting_modify, "method 'setting_modify'");
    unbinder.settingModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_modify();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_feedback, "method 'setting_feedback'");
    unbinder.settingFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_feedback();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_descriptions, "method 'setting_descriptions'");
    unbinder.settingDescriptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_descriptions();
      }
    });
    view = finder.findRequiredView(source, R.id.setting_about, "method 'setting_about'");
    unbinder.settingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setting_about();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds each clicked view so unbind can detach the listeners even though the activity keeps no
   * field for four of them.
   */
  protected static class InnerUnbinder<T extends LeftSettingActivity> implements Unbinder {
    private T target;

    View settingBindView;

    View settingModifyView;

    View settingFeedbackView;

    View settingDescriptionsView;

    View settingAboutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Sets both bound fields to null and detaches all five listeners, including those on rows the
     * activity never referenced.
     */
    protected void unbind(T target) {
      target.topbar = null;
      settingBindView.setOnClickListener(null);
      target.rl_bind = null;
      settingModifyView.setOnClickListener(null);
      settingFeedbackView.setOnClickListener(null);
      settingDescriptionsView.setOnClickListener(null);
      settingAboutView.setOnClickListener(null);
    }
  }
}
