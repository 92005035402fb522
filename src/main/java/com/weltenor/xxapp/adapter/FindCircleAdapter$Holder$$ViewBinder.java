/*
 * Connects the eight views of a circle list row to the fields of FindCircleAdapter.Holder by id:
 * image, title, location, three tag slots, match rate and rank. It also supplies an Unbinder that
 * later nulls them. The image view with id iv_circle is stored in the field named imageView, so
 * its description string names the field rather than the id.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class FindCircleAdapter$Holder$$ViewBinder<T extends FindCircleAdapter.Holder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created before the lookups; if a required view is missing, the exception leaves this
    // unbinder unused.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_circle, "field 'imageView'");
    target.imageView = finder.castView(view, R.id.iv_circle, "field 'imageView'");
    view = finder.findRequiredView(source, R.id.tv_circle_title, "field 'tv_circle_title'");
    target.tv_circle_title = finder.castView(view, R.id.tv_circle_title, "field 'tv_circle_title'");
    view = finder.findRequiredView(source, R.id.tv_circle_loaction, "field 'tv_circle_loaction'");
    target.tv_circle_loaction = finder.castView(view, R.id.tv_circle_loaction, "field 'tv_circle_loaction'");
    view = finder.findRequiredView(source, R.id.tv_circle_tag1, "field 'tv_circle_tag1'");
    target.tv_circle_tag1 = finder.castView(view, R.id.tv_circle_tag1, "field 'tv_circle_tag1'");
    view = finder.findRequiredView(source, R.id.tv_circle_tag2, "field 'tv_circle_tag2'");
    target.tv_circle_tag2 = finder.castView(view, R.id.tv_circle_tag2, "field 'tv_circle_tag2'");
    view = finder.findRequiredView(source, R.id.tv_circle_tag3, "field 'tv_circle_tag3'");
    target.tv_circle_tag3 = finder.castView(view, R.id.tv_circle_tag3, "field 'tv_circle_tag3'");
    view = finder.findRequiredView(source, R.id.tv_circle_match, "field 'tv_circle_match'");
    target.tv_circle_match = finder.castView(view, R.id.tv_circle_match, "field 'tv_circle_match'");
    view = finder.findRequiredView(source, R.id.tv_circle_hot, "field 'tv_circle_hot'");
    target.tv_circle_hot = finder.castView(view, R.id.tv_circle_hot, "field 'tv_circle_hot'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FindCircleAdapter.Holder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // This guard makes unbind single-use: the first call nulls target below, so any later call
      // throws IllegalStateException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls all eight fields set in bind, including the three tag views.
     */
    protected void unbind(T target) {
      target.imageView = null;
      target.tv_circle_title = null;
      target.tv_circle_loaction = null;
      target.tv_circle_tag1 = null;
      target.tv_circle_tag2 = null;
      target.tv_circle_tag3 = null;
      target.tv_circle_match = null;
      target.tv_circle_hot = null;
    }
  }
}
