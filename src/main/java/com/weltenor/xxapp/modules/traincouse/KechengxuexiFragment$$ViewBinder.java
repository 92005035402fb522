/*
 * Looks up the four views KechengxuexiFragment needs in its inflated layout, casts each to its
 * field's type and stores it on the fragment. It then returns an unbinder that later sets those
 * same four fields back to null. bind must run before the fragment reads the fields, and each
 * unbinder can be released only once.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class KechengxuexiFragment$$ViewBinder<T extends com.weltenor.xxapp.modules.traincouse.KechengxuexiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent instead of giving null, and the text names the
    // field in that error.
    view = finder.findRequiredView(source, R.id.must_couse_list, "field 'mustCouseList'");
    // castView casts to the type of the field being assigned, ListView here, so a wrong view type
    // fails at bind time.
    target.mustCouseList = finder.castView(view, R.id.must_couse_list, "field 'mustCouseList'");
    view = finder.findRequiredView(source, R.id.select_couse_list, "field 'selectCouseList'");
    target.selectCouseList = finder.castView(view, R.id.select_couse_list, "field 'selectCouseList'");
    view = finder.findRequiredView(source, R.id.must_couse, "field 'mustCouse'");
    target.mustCouse = finder.castView(view, R.id.must_couse, "field 'mustCouse'");
    view = finder.findRequiredView(source, R.id.select_course, "field 'selectCourse'");
    target.selectCourse = finder.castView(view, R.id.select_course, "field 'selectCourse'");
    return unbinder;
  }

  /**
   * A subclass can override this to return an unbinder that also clears its own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.modules.traincouse.KechengxuexiFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds target already null and throws, so each binding is released exactly
      // once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulling the fields stops the fragment from keeping the old view tree alive after its views
     * are gone.
     */
    protected void unbind(T target) {
      target.mustCouseList = null;
      target.selectCouseList = null;
      target.mustCouse = null;
      target.selectCourse = null;
    }
  }
}
