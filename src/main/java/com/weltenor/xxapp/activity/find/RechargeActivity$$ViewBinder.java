/*
 * Butter Knife binder for RechargeActivity. bind looks up every annotated view in the inflated
 * layout, casts it to its field's type and stores it in the activity. It also attaches debounced
 * click listeners that call tv_alipay, tv_weixin and tv_yinlian. Each payment view is kept in the
 * unbinder as well as in its field, so unbind can detach the listener after the field is cleared.
 * bind must run before the activity uses any bound field, and unbind may run only once.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class RechargeActivity$$ViewBinder<T extends RechargeActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each description string names the field or method the view serves, and is used in the
    // message reported if the view cannot be found.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.tv_balance, "field 'tv_balance'");
    target.tv_balance = finder.castView(view, R.id.tv_balance, "field 'tv_balance'");
    view = finder.findRequiredView(source, R.id.rb_50, "field 'rb_50'");
    target.rb_50 = finder.castView(view, R.id.rb_50, "field 'rb_50'");
    view = finder.findRequiredView(source, R.id.rb_100, "field 'rb_100'");
    target.rb_100 = finder.castView(view, R.id.rb_100, "field 'rb_100'");
    view = finder.findRequiredView(source, R.id.rb_200, "field 'rb_200'");
    target.rb_200 = finder.castView(view, R.id.rb_200, "field 'rb_200'");
    view = finder.findRequiredView(source, R.id.rb_500, "field 'rb_500'");
    target.rb_500 = finder.castView(view, R.id.rb_500, "field 'rb_500'");
    view = finder.findRequiredView(source, R.id.rb_1000, "field 'rb_1000'");
    target.rb_1000 = finder.castView(view, R.id.rb_1000, "field 'rb_1000'");
    view = finder.findRequiredView(source, R.id.rb_other, "field 'rb_other'");
    target.rb_other = finder.castView(view, R.id.rb_other, "field 'rb_other'");
    view = finder.findRequiredView(source, R.id.et_recharge, "field 'et_recharge'");
    target.et_recharge = finder.castView(view, R.id.et_recharge, "field 'et_recharge'");
    view = finder.findRequiredView(source, R.id.tv_total, "field 'tv_total'");
    target.tv_total = finder.castView(view, R.id.tv_total, "field 'tv_total'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
    // The same view serves both a field and a click method, so it is cast for tvAlipay and also
    // given the listener.
    view = finder.findRequiredView(source, R.id.tv_alipay, "field 'tvAlipay' and method 'tv_alipay'");
    target.tvAlipay = finder.castView(view, R.id.tv_alipay, "field 'tvAlipay'");
    // Stored separately because unbind nulls tvAlipay but still needs this view to remove its
    // listener.
    unbinder.alipayView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after the previous one, so a
    // double tap does not start two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_alipay();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_weixin, "field 'tvWeixin' and method 'tv_weixin'");
    target.tvWeixin = finder.castView(view, R.id.tv_weixin, "field 'tvWeixin'");
    unbinder.weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_weixin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_yinlian, "field 'tvYinlian' and method 'tv_yinlian'");
    target.tvYinlian = finder.castView(view, R.id.tv_yinlian, "field 'tvYinlian'");
    unbinder.yinlianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_yinlian();
      }
    });
    return unbinder;
  }

  /**
   * A factory hook so a subclass binder can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RechargeActivity> implements Unbinder {
    private T target;

    View alipayView;

    View weixinView;

    View yinlianView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws rather than clearing
      // fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.tv_balance = null;
      target.rb_50 = null;
      target.rb_100 = null;
      target.rb_200 = null;
      target.rb_500 = null;
      target.rb_1000 = null;
      target.rb_other = null;
      target.et_recharge = null;
      target.tv_total = null;
      target.tips = null;
      // Listeners are removed from the kept views because their anonymous classes hold target;
      // clearing only the fields would leave those references in place.
      alipayView.setOnClickListener(null);
      target.tvAlipay = null;
      weixinView.setOnClickListener(null);
      target.tvWeixin = null;
      yinlianView.setOnClickListener(null);
      target.tvYinlian = null;
    }
  }
}
