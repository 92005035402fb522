/*
 * Assigns FindCertificateDetailActivity's eight view fields from views looked up by id in the
 * given source. It returns an Unbinder that later sets all eight back to null. No click handlers
 * are attached, so unbinding only clears the fields.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

public class FindCertificateDetailActivity$$ViewBinder<T extends FindCertificateDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder holds the target so unbind can clear these same fields later.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each id must exist in the source, and the quoted field name appears in the error when it
    // does not.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    // castView converts the found view to the field's declared type.
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_sum, "field 'tv_sum'");
    target.tv_sum = finder.castView(view, R.id.tv_sum, "field 'tv_sum'");
    view = finder.findRequiredView(source, R.id.tv_sorse, "field 'tv_sorse'");
    target.tv_sorse = finder.castView(view, R.id.tv_sorse, "field 'tv_sorse'");
    view = finder.findRequiredView(source, R.id.tv_descr, "field 'tv_descr'");
    target.tv_descr = finder.castView(view, R.id.tv_descr, "field 'tv_descr'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    // The need_xuefen id is bound to the field needXuefen.
    view = finder.findRequiredView(source, R.id.need_xuefen, "field 'needXuefen'");
    target.needXuefen = finder.castView(view, R.id.need_xuefen, "field 'needXuefen'");
    return unbinder;
  }

  /**
   * This is protected so that a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends FindCertificateDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target was set to null after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target means the unbinder no longer keeps the activity alive.
      target = null;
    }

    /**
     * Clears exactly the fields that bind assigned.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.iv_head = null;
      target.tv_title = null;
      target.tv_sum = null;
      target.tv_sorse = null;
      target.tv_descr = null;
      target.lv = null;
      target.needXuefen = null;
    }
  }
}
