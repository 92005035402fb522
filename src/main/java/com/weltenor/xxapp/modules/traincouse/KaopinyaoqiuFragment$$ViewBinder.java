/*
 * Fills KaopinyaoqiuFragment's four view fields from a view hierarchy and clears them again later.
 * bind looks up each id as a required view, casts it to the field's type and stores it, then
 * returns an InnerUnbinder that holds the fragment. That unbinder may be used only once, because
 * unbind nulls its stored target and a second call throws.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class KaopinyaoqiuFragment$$ViewBinder<T extends KaopinyaoqiuFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted text names the field in the error reported when the id is missing from the layout
    // or the view's type does not match.
    view = finder.findRequiredView(source, R.id.text_1, "field 'text1'");
    target.text1 = finder.castView(view, R.id.text_1, "field 'text1'");
    view = finder.findRequiredView(source, R.id.text_2, "field 'text2'");
    target.text2 = finder.castView(view, R.id.text_2, "field 'text2'");
    view = finder.findRequiredView(source, R.id.kaopinglist, "field 'kaopinglist'");
    target.kaopinglist = finder.castView(view, R.id.kaopinglist, "field 'kaopinglist'");
    view = finder.findRequiredView(source, R.id.text_3, "field 'text3'");
    target.text3 = finder.castView(view, R.id.text_3, "field 'text3'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return their own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends KaopinyaoqiuFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeat call ends here with an exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Drops the fragment's references to the four views so they are no longer held after
     * unbinding.
     */
    protected void unbind(T target) {
      target.text1 = null;
      target.text2 = null;
      target.kaopinglist = null;
      target.text3 = null;
    }
  }
}
