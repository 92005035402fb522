/*
 * Binds the single circleImageView field of a CirclePersonalMainRecycleAdapter.Holder to the
 * required civ_head view and returns an unbinder. Binding fails if that view is missing or has the
 * wrong type. The unbinder clears the field and may be called only once; a second call throws
 * IllegalStateException.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;

public class CirclePersonalMainRecycleAdapter$Holder$$ViewBinder<T extends CirclePersonalMainRecycleAdapter.Holder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.civ_head, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.civ_head, "field 'circleImageView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CirclePersonalMainRecycleAdapter.Holder> implements Unbinder {
    private T target;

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
     * Nulls the field so the holder no longer refers to the view.
     */
    protected void unbind(T target) {
      target.circleImageView = null;
    }
  }
}
