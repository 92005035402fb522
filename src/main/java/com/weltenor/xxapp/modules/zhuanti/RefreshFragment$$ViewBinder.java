/*
 * Binds and clears the listView field of a RefreshFragment, looking up
 * circle_detail_news_mlistview as a required view. bind returns an InnerUnbinder. Its first unbind
 * sets listView to null and drops the fragment reference, and any later unbind throws
 * IllegalStateException.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyListView;

public class RefreshFragment$$ViewBinder<T extends RefreshFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.circle_detail_news_mlistview, "field 'listView'");
    // castView checks that the found view fits the field's type, MyListView, and fails with the
    // quoted description otherwise.
    target.listView = finder.castView(view, R.id.circle_detail_news_mlistview, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RefreshFragment> implements Unbinder {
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

    protected void unbind(T target) {
      target.listView = null;
    }
  }
}
