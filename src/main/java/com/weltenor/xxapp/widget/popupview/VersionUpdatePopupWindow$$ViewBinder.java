/*
 * Binds the title, content, cancel and confirm views of a VersionUpdatePopupWindow from its
 * inflated layout and routes clicks on the last two to cancelClick and sureClick. bind looks up
 * each view by id, fails if one is missing and casts it into the target's field, keeping the two
 * clickable views in the InnerUnbinder. The unbinder later removes both click listeners and nulls
 * all four fields; it works once, since the target reference is cleared after the first call and a
 * second call throws.
 */
package com.weltenor.xxapp.widget.popupview;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class VersionUpdatePopupWindow$$ViewBinder<T extends VersionUpdatePopupWindow> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_verTitle, "field 'tv_verTitle'");
    target.tv_verTitle = finder.castView(view, R.id.tv_verTitle, "field 'tv_verTitle'");
    view = finder.findRequiredView(source, R.id.tv_verContent, "field 'tv_verContent'");
    target.tv_verContent = finder.castView(view, R.id.tv_verContent, "field 'tv_verContent'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cannel' and method 'cancelClick'");
    target.tv_cannel = finder.castView(view, R.id.tv_cancel, "field 'tv_cannel'");
    // Kept apart from target.tv_cannel because unbind nulls that field but still needs the view to
    // remove its listener.
    unbinder.tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.cancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sureClick'");
    target.tv_sure = finder.castView(view, R.id.tv_sure, "field 'tv_sure'");
    // Kept for the same reason as the cancel view, so unbind can detach the confirm listener.
    unbinder.tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sureClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends VersionUpdatePopupWindow> implements Unbinder {
    private T target;

    View tvCancelView;

    View tvSureView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.tv_verTitle = null;
      target.tv_verContent = null;
      // Listeners are removed so neither view calls into a popup whose fields are cleared.
      tvCancelView.setOnClickListener(null);
      target.tv_cannel = null;
      tvSureView.setOnClickListener(null);
      target.tv_sure = null;
    }
  }
}
