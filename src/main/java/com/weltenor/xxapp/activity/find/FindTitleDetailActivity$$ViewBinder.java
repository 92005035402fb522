/*
 * Connects the activity's view fields and click handlers to a view hierarchy. bind looks up each
 * required view by id, casts it into the matching field of the target, and wires tv_class and
 * tv_sumbit to the activity's two click methods. It returns an InnerUnbinder that keeps those two
 * clicked views, so that unbind can null every field and detach the listeners. Unbinding a second
 * time throws.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

public class FindTitleDetailActivity$$ViewBinder<T extends FindTitleDetailActivity>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that the clicked views can be stored on it as they are
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is not in the hierarchy; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.hegexuefen, "field 'hegexuefen'");
    target.hegexuefen = finder.castView(view, R.id.hegexuefen, "field 'hegexuefen'");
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
    view = finder.findRequiredView(source, R.id.tv_classCount, "field 'tv_classCount'");
    target.tv_classCount = finder.castView(view, R.id.tv_classCount, "field 'tv_classCount'");
    view = finder.findRequiredView(source, R.id.tv_categoryName, "field 'tv_categoryName'");
    target.tv_categoryName = finder.castView(view, R.id.tv_categoryName, "field 'tv_categoryName'");
    view = finder.findRequiredView(source, R.id.tv_descr, "field 'tv_descr'");
    target.tv_descr = finder.castView(view, R.id.tv_descr, "field 'tv_descr'");
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.tv_class, "method 'tv_class'");
    // Kept so that unbind can remove this listener later.
    unbinder.view2131296989 = view;
    // Butter Knife's debouncing listener drops a repeat click that arrives before the previous one
    // has finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_class();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sumbit, "method 'tv_sumbit_click'");
    unbinder.view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_sumbit_click();
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own unbinder type.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindTitleDetailActivity> implements Unbinder {
    private T target;

    View view2131296989;

    View view2131297077;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call reaches this check and
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.hegexuefen = null;
      target.iv_head = null;
      target.tv_title = null;
      target.tv_sum = null;
      target.tv_sorse = null;
      target.tv_certificate = null;
      target.tv_price = null;
      target.tv_classCount = null;
      target.tv_categoryName = null;
      target.tv_descr = null;
      target.lv = null;

      // Removes the click listeners so the views no longer hold callbacks that reference the
      // activity.
      view2131296989.setOnClickListener(null);
      view2131297077.setOnClickListener(null);
    }
  }
}
