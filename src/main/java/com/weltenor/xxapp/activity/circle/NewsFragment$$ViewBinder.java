/*
 * Fills NewsFragment's listView from the view with id circle_detail_news_mlistview in source, and
 * returns an InnerUnbinder that sets it back to null. bind must run before the fragment uses
 * listView, and unbind may run only once.
 */
package com.weltenor.xxapp.activity.circle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class NewsFragment$$ViewBinder<T extends NewsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // Fails if the id is absent, naming listView in the message.
    view = finder.findRequiredView(source, R.id.circle_detail_news_mlistview, "field 'listView'");
		target.listView = finder.castView(view, R.id.circle_detail_news_mlistview, "field 'listView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends NewsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws, because target is set to null after the first unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only the field is cleared, since bind attached no listener.
     */
    protected void unbind(T target) {
      target.listView = null;
    }
  }
}
