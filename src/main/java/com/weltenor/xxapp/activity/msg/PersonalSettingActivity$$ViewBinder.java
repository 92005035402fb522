/*
 * Connects a PersonalSettingActivity to its inflated layout: bind looks up five views by resource
 * id, casts each one and stores it in the matching activity field, then returns an unbinder that
 * later nulls those same fields. Every lookup is a required one, so a layout missing any of the
 * ids fails during bind and never leaves a null field.
 */
package com.weltenor.xxapp.activity.msg;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class PersonalSettingActivity$$ViewBinder<T extends PersonalSettingActivity> implements ViewBinder<T> {
  /**
   * The quoted field name passed with each id is only used to name the field in the error raised
   * when a view is absent or has the wrong type.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.act_msgdis_ckb, "field 'msgdis_ckb'");
    target.msgdis_ckb = finder.castView(view, R.id.act_msgdis_ckb, "field 'msgdis_ckb'");
    view = finder.findRequiredView(source, R.id.act_clearchatlist_ll, "field 'clearchatlist_ll'");
    target.clearchatlist_ll = finder.castView(view, R.id.act_clearchatlist_ll, "field 'clearchatlist_ll'");
    view = finder.findRequiredView(source, R.id.act_deletefriend_ll, "field 'deletefriend_ll'");
    target.deletefriend_ll = finder.castView(view, R.id.act_deletefriend_ll, "field 'deletefriend_ll'");
    view = finder.findRequiredView(source, R.id.deletefriend_txt, "field 'deleteFrind_txt'");
    target.deleteFrind_txt = finder.castView(view, R.id.deletefriend_txt, "field 'deleteFrind_txt'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PersonalSettingActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Unbinding works once only: the target reference is dropped after the fields are cleared, so
     * a second call throws IllegalStateException and does not touch the activity again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears exactly the five fields that bind sets, so a binding added to bind needs a matching
     * line here.
     */
    protected void unbind(T target) {
      target.topBar = null;
      target.msgdis_ckb = null;
      target.clearchatlist_ll = null;
      target.deletefriend_ll = null;
      target.deleteFrind_txt = null;
    }
  }
}
