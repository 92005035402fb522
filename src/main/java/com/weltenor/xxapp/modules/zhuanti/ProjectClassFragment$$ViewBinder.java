/*
 * Binds a ProjectClassFragment's layout and changeClassButton fields and routes button clicks to
 * the fragment's onClick. bind keeps the button view in view2131296357 so that unbind can remove
 * the click listener before it clears the fields. The listener is a DebouncingOnClickListener, so
 * near-simultaneous repeat clicks are dropped.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class ProjectClassFragment$$ViewBinder<T extends ProjectClassFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.change_class_button, "field 'changeClassButton' and method 'onClick'");
    target.changeClassButton = finder.castView(view, R.id.change_class_button, "field 'changeClassButton'");
    // The view is stored on the unbinder so unbind can detach the listener from this same view
    // even after the target's field is nulled.
    unbinder.view2131296357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards each accepted click to the fragment's onClick. That method takes no arguments,
        // so the clicked view is not passed on.
        target.onClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProjectClassFragment> implements Unbinder {
    private T target;

    View view2131296357;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.layout = null;
      // Removing the listener stops later clicks from reaching a fragment whose bound fields are
      // now null.
      view2131296357.setOnClickListener(null);
      target.changeClassButton = null;
    }
  }
}
