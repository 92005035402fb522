/*
 * Wires SelectClassActivity's fields and click handlers to views found by id in the source passed
 * to bind. Each field is fetched with findRequiredView, then cast and assigned. The three
 * clickable views also get a DebouncingOnClickListener that forwards to selComType, selArea or
 * sumbit. bind returns an InnerUnbinder holding those three views, so that unbind can later null
 * the fields and remove the listeners.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class SelectClassActivity$$ViewBinder<T extends SelectClassActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing, and the quoted description names the field or
    // method in that error.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'iv_head'");
    target.iv_head = finder.castView(view, R.id.iv_head, "field 'iv_head'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_sum, "field 'tv_sum'");
    target.tv_sum = finder.castView(view, R.id.tv_sum, "field 'tv_sum'");
    view = finder.findRequiredView(source, R.id.tv_sorse, "field 'tv_sorse'");
    target.tv_sorse = finder.castView(view, R.id.tv_sorse, "field 'tv_sorse'");
    view = finder.findRequiredView(source, R.id.tv_certificate, "field 'tv_certificate'");
    target.tv_certificate = finder.castView(view, R.id.tv_certificate, "field 'tv_certificate'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.lay_sumbit, "field 'lay_sumbit'");
    target.lay_sumbit = finder.castView(view, R.id.lay_sumbit, "field 'lay_sumbit'");
    view = finder.findRequiredView(source, R.id.lay_get_classid, "field 'lay_get_classid'");
    target.lay_get_classid = finder.castView(view, R.id.lay_get_classid, "field 'lay_get_classid'");
    // btn_com_type is both a field and a click target, so its view is kept in the unbinder for
    // listener removal.
    view = finder.findRequiredView(source, R.id.btn_com_type, "field 'btn_com_type' and method 'selComType'");
    target.btn_com_type = finder.castView(view, R.id.btn_com_type, "field 'btn_com_type'");
    unbinder.btnComTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selComType();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_area, "field 'btn_area' and method 'selArea'");
    target.btn_area = finder.castView(view, R.id.btn_area, "field 'btn_area'");
    unbinder.btnAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selArea();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_com_fullname, "field 'tv_com_fullname'");
    target.tv_com_fullname = finder.castView(view, R.id.tv_com_fullname, "field 'tv_com_fullname'");
    // tv_sumbit has no field of its own; only its click is bound, forwarding to sumbit.
    view = finder.findRequiredView(source, R.id.tv_sumbit, "method 'sumbit'");
    unbinder.submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sumbit();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so that a subclass binder can return its own unbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SelectClassActivity> implements Unbinder {
    /**
     * Cleared after the first unbind, which is how a second call is detected.
     */
    private T target;

    View btnComTypeView;

    View btnAreaView;

    View submitView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field, then detaches the three click listeners so the views no longer call
     * back into the activity.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.iv_head = null;
      target.tv_title = null;
      target.tv_sum = null;
      target.tv_sorse = null;
      target.tv_certificate = null;
      target.tv_price = null;
      target.swipeTarget = null;
      target.nodata = null;
      target.lay_sumbit = null;
      target.lay_get_classid = null;
      target.btn_com_type = null;
      target.btn_area = null;
      target.tv_com_fullname = null;

      btnComTypeView.setOnClickListener(null);
      btnAreaView.setOnClickListener(null);
      submitView.setOnClickListener(null);
    }
  }
}
