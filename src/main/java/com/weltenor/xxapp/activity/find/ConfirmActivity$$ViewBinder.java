/*
 * Binds the views of ConfirmActivity's layout into its fields, attaches four click handlers, and
 * returns an unbinder that undoes both. bind looks up each required view by id in the source
 * through the Finder and casts it to the field's type. For the four clickable text views it also
 * keeps the view in the InnerUnbinder and attaches a DebouncingOnClickListener that calls the
 * matching activity method. The returned unbinder should be used once after bind: it clears the
 * target's fields and those listeners, and a second call throws IllegalStateException because
 * target has been set to null.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class ConfirmActivity$$ViewBinder<T extends ConfirmActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be stored into it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = (TopBar) finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.cb_myMoney, "field 'cb_myMoney'");
    target.cb_myMoney = (CheckBox) finder.castView(view, R.id.cb_myMoney, "field 'cb_myMoney'");
    view = finder.findRequiredView(source, R.id.lay_sumbit, "field 'lay_sumbit'");
    target.lay_sumbit = (LinearLayout) finder.castView(view, R.id.lay_sumbit, "field 'lay_sumbit'");
    view = finder.findRequiredView(source, R.id.tv_sumbit, "field 'tvSumbit' and method 'tv_sumbit'");
    target.tvSumbit = (TextView) finder.castView(view, R.id.tv_sumbit, "field 'tvSumbit'");
    // The view itself is kept because unbind must later remove the listener from this exact view,
    // while the target field is only set to null.
    unbinder.tvSumbitView = view;
    // DebouncingOnClickListener suppresses a click that arrives while a previous click is still
    // being handled, so a fast double tap calls tv_sumbit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sumbit();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'tv_alipay'");
    target.tvAlipay = (TextView) finder.castView(view, R.id.tv_alipay, "field 'tvAlipay'");
    unbinder.tvAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_alipay();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'tv_weixin'");
    target.tvWeixin = (TextView) finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
    unbinder.tvWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_weixin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinlian, "field 'tvYinlian' and method 'tv_yinlian'");
    target.tvYinlian = (TextView) finder.castView(view, R.id.tv_yinlian, "field 'tvYinlian'");
    unbinder.tvYinlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yinlian();
      }
    });
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (ImageView) finder.castView(view, R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.course_name, "field 'courseName'");
    target.courseName = (TextView) finder.castView(view, R.id.course_name, "field 'courseName'");
    view = finder.findRequiredView(source, R.id.course_value, "field 'courseValue'");
    target.courseValue = (TextView) finder.castView(view, R.id.course_value, "field 'courseValue'");
    view = finder.findRequiredView(source, R.id.dikou, "field 'dikou'");
    target.dikou = (TextView) finder.castView(view, R.id.dikou, "field 'dikou'");
    view = finder.findRequiredView(source, R.id.lay_pay, "field 'lay_pay'");
    target.lay_pay = (LinearLayout) finder.castView(view, R.id.lay_pay, "field 'lay_pay'");
    view = finder.findRequiredView(source, R.id.tv_pay_money, "field 'tv_pay_money'");
    target.tv_pay_money = (TextView) finder.castView(view, R.id.tv_pay_money, "field 'tv_pay_money'");
    return unbinder;
  }

  /**
   * Protected so a subclass binder can return its own InnerUnbinder subclass that clears
   * additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConfirmActivity> implements Unbinder {
    /**
     * Also works as the bound flag: it stays non-null until the first unbind() call.
     */
    private T target;

    View tvSumbitView;

    View tvAlipayView;

    View tvWeixinView;

    View tvYinlianView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears every field that bind set and detaches the listeners from the four stored views; this
     * relies on bind having stored all four views before it returned.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.tv_price = null;
      target.cb_myMoney = null;
      target.lay_sumbit = null;
      tvSumbitView.setOnClickListener(null);
      target.tvSumbit = null;
      tvAlipayView.setOnClickListener(null);
      target.tvAlipay = null;
      tvWeixinView.setOnClickListener(null);
      target.tvWeixin = null;
      tvYinlianView.setOnClickListener(null);
      target.tvYinlian = null;
      target.img = null;
      target.courseName = null;
      target.courseValue = null;
      target.dikou = null;
      target.lay_pay = null;
      target.tv_pay_money = null;
    }
  }
}
