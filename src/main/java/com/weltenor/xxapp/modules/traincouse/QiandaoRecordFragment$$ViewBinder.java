/*
 * Finds the qiandaolist view in the fragment's layout, casts it to the ZhisouListView field and
 * stores it on QiandaoRecordFragment. It returns an unbinder that clears that field again, and
 * that unbinder may be used only once.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.ZhisouListView;

public class QiandaoRecordFragment$$ViewBinder<T extends com.weltenor.xxapp.modules.traincouse.QiandaoRecordFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Fails when the id is absent, naming the field in the error, rather than leaving the field
    // null.
    view = finder.findRequiredView(source, R.id.qiandaolist, "field 'qiandaolist'");
    target.qiandaolist = finder.castView(view, R.id.qiandaolist, "field 'qiandaolist'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.modules.traincouse.QiandaoRecordFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind throws because target was already set to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the single bound field so the fragment drops its reference to the old list view.
     */
    protected void unbind(T target) {
      target.qiandaolist = null;
    }
  }
}
