/*
 * Connects a DashangDialog to the views of an inflated layout for ButterKnife. bind looks up each
 * required id in source and casts it into the matching dialog field. For each clickable id it also
 * installs a listener that forwards to the dialog's single onClick. The returned InnerUnbinder
 * keeps the clickable views so that unbind can later detach those listeners and null every bound
 * field. layout_1 and layout_2 are bound as fields only, so the unbinder holds no reference to
 * them.
 */
package com.weltenor.xxapp.widget.erweima;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class DashangDialog$$ViewBinder<T extends DashangDialog> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so each clickable view can be recorded in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method so that the failure points at what needed the view.
    view = finder.findRequiredView(source, R.id.dashang_1, "field 'dashang1' and method 'onClick'");
    // castView checks the found view against the field's type, so a layout element of another type
    // fails here rather than later at use.
    target.dashang1 = finder.castView(view, R.id.dashang_1, "field 'dashang1'");
    unbinder.dashang1View = view;
    // Every listener forwards to the same target.onClick, which tells the views apart by id; the
    // debouncing base class suppresses repeated clicks in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang_2, "field 'dashang2' and method 'onClick'");
    target.dashang2 = finder.castView(view, R.id.dashang_2, "field 'dashang2'");
    unbinder.dashang2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang_5, "field 'dashang5' and method 'onClick'");
    target.dashang5 = finder.castView(view, R.id.dashang_5, "field 'dashang5'");
    unbinder.dashang5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain container with no click handler, so it is assigned to the target but not stored in
    // the unbinder.
    view = finder.findRequiredView(source, R.id.layout_1, "field 'layout1'");
    target.layout1 = finder.castView(view, R.id.layout_1, "field 'layout1'");
    view = finder.findRequiredView(source, R.id.dashang_6, "field 'dashang6' and method 'onClick'");
    target.dashang6 = finder.castView(view, R.id.dashang_6, "field 'dashang6'");
    unbinder.dashang6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang_10, "field 'dashang10' and method 'onClick'");
    target.dashang10 = finder.castView(view, R.id.dashang_10, "field 'dashang10'");
    unbinder.dashang10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dashang_other, "field 'dashangOther' and method 'onClick'");
    target.dashangOther = finder.castView(view, R.id.dashang_other, "field 'dashangOther'");
    unbinder.dashangOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_2, "field 'layout2'");
    target.layout2 = finder.castView(view, R.id.layout_2, "field 'layout2'");
    view = finder.findRequiredView(source, R.id.dashang_button, "field 'dashangButton' and method 'onClick'");
    target.dashangButton = finder.castView(view, R.id.dashang_button, "field 'dashangButton'");
    unbinder.dashangButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifu_type_1, "field 'zhifuType1' and method 'onClick'");
    target.zhifuType1 = finder.castView(view, R.id.zhifu_type_1, "field 'zhifuType1'");
    unbinder.zhifuType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifu_type_2, "field 'zhifuType2' and method 'onClick'");
    target.zhifuType2 = finder.castView(view, R.id.zhifu_type_2, "field 'zhifuType2'");
    unbinder.zhifuType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zhifu_type_3, "field 'zhifuType3' and method 'onClick'");
    target.zhifuType3 = finder.castView(view, R.id.zhifu_type_3, "field 'zhifuType3'");
    unbinder.zhifuType3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The caller must keep this unbinder to release the bindings later.
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can return its own InnerUnbinder subtype.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and each view that received a listener. The target is nulled after the first
   * unbind, so a second call throws instead of touching fields that are already cleared.
   */
  protected static class InnerUnbinder<T extends DashangDialog> implements Unbinder {
    private T target;

    View dashang1View;

    View dashang2View;

    View dashang5View;

    View dashang6View;

    View dashang10View;

    View dashangOtherView;

    View dashangButtonView;

    View zhifuType1View;

    View zhifuType2View;

    View zhifuType3View;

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
     * Each listener is detached before its field is nulled, so the views stop calling into the
     * dialog; layout1 and layout2 only need their fields cleared.
     */
    protected void unbind(T target) {
      dashang1View.setOnClickListener(null);
      target.dashang1 = null;

      dashang2View.setOnClickListener(null);
      target.dashang2 = null;

      dashang5View.setOnClickListener(null);
      target.dashang5 = null;
      target.layout1 = null;

      dashang6View.setOnClickListener(null);
      target.dashang6 = null;

      dashang10View.setOnClickListener(null);
      target.dashang10 = null;

      dashangOtherView.setOnClickListener(null);
      target.dashangOther = null;
      target.layout2 = null;

      dashangButtonView.setOnClickListener(null);
      target.dashangButton = null;

      zhifuType1View.setOnClickListener(null);
      target.zhifuType1 = null;

      zhifuType2View.setOnClickListener(null);
      target.zhifuType2 = null;

      zhifuType3View.setOnClickListener(null);
      target.zhifuType3 = null;
    }
  }
}
