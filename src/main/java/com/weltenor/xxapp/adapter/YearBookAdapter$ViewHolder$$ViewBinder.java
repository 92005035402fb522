/*
 * Binds the three views of one year-book row to a YearBookAdapter.ViewHolder and clears them
 * again. bind finds each required id in the source, casts it to the field's type and returns an
 * InnerUnbinder that holds the target. Its unbind nulls the same three fields and may run only
 * once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;

public class YearBookAdapter$ViewHolder$$ViewBinder<T extends YearBookAdapter.ViewHolder> implements ViewBinder<T>{

  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The quoted field description goes into the error raised when the id is absent or the view
    // has another type.
    view = finder.findRequiredView(source, R.id.tongxue_icon, "field 'tongxueIcon'");
    target.tongxueIcon = finder.castView(view, R.id.tongxue_icon, "field 'tongxueIcon'");
    view = finder.findRequiredView(source, R.id.tongxue_name, "field 'tongxueName'");
    target.tongxueName = finder.castView(view, R.id.tongxue_name, "field 'tongxueName'");
    view = finder.findRequiredView(source, R.id.tongxue_juli, "field 'tongxueJuli'");
    target.tongxueJuli = finder.castView(view, R.id.tongxue_juli, "field 'tongxueJuli'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends YearBookAdapter.ViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind fails here, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tongxueIcon = null;
      target.tongxueName = null;
      target.tongxueJuli = null;
    }
  }
}
