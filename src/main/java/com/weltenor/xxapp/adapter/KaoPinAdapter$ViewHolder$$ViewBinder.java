/*
 * Binds the icon and three text views of an evaluation row into a KaoPinAdapter.ViewHolder and
 * returns an unbinder for them. bind resolves each id as a required view in the source row, casts
 * it to the field's type and assigns it. The lookups are independent, so doing text_3 before
 * text_2 has no effect. The unbinder holds the holder until its single allowed unbind, which nulls
 * all four fields.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class KaoPinAdapter$ViewHolder$$ViewBinder<T extends KaoPinAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, and the quoted text names the field in that
    // failure.
    view = finder.findRequiredView(source, R.id.kecheng_xuexi_ioon, "field 'kechengXuexiIoon'");
    target.kechengXuexiIoon = finder.castView(view, R.id.kecheng_xuexi_ioon, "field 'kechengXuexiIoon'");
    view = finder.findRequiredView(source, R.id.kecheng_text_1, "field 'kechengText1'");
    target.kechengText1 = finder.castView(view, R.id.kecheng_text_1, "field 'kechengText1'");
    view = finder.findRequiredView(source, R.id.kecheng_text_3, "field 'kechengText3'");
    target.kechengText3 = finder.castView(view, R.id.kecheng_text_3, "field 'kechengText3'");
    view = finder.findRequiredView(source, R.id.kecheng_text_2, "field 'kechengText2'");
    target.kechengText2 = finder.castView(view, R.id.kecheng_text_2, "field 'kechengText2'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends KaoPinAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Nulling target marks the bindings cleared, so a repeated call throws instead of touching
      // the holder again.
      target = null;
    }

    protected void unbind(T target) {
      target.kechengXuexiIoon = null;
      target.kechengText1 = null;
      target.kechengText3 = null;
      target.kechengText2 = null;
    }
  }
}
