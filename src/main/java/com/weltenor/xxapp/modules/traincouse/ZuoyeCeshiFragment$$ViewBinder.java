/*
 * Connects the four view fields of a ZuoyeCeshiFragment to views in an inflated layout, and later
 * clears them. bind looks up each id with findRequiredView, casts it to the field's type, and
 * returns an InnerUnbinder that holds the fragment. The first unbind call on that object nulls the
 * same four fields.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.ZhisouListView;

public class ZuoyeCeshiFragment$$ViewBinder<T extends ZuoyeCeshiFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder comes from the protected createUnbinder, so a subclass can return its own
    // InnerUnbinder subtype before any field is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from source,
    // so each of these four ids must exist in the layout.
    view = finder.findRequiredView(source, R.id.testList, "field 'testList'");
    target.testList = finder.castView(view, R.id.testList, "field 'testList'");
    view = finder.findRequiredView(source, R.id.homeworkList, "field 'homeworkList'");
    target.homeworkList = finder.castView(view, R.id.homeworkList, "field 'homeworkList'");
    view = finder.findRequiredView(source, R.id.ceshi_kecheng, "field 'ceshiKecheng'");
    target.ceshiKecheng = finder.castView(view, R.id.ceshi_kecheng, "field 'ceshiKecheng'");
    view = finder.findRequiredView(source, R.id.kehouzuoye, "field 'kehouzuoye'");
    target.kehouzuoye = finder.castView(view, R.id.kehouzuoye, "field 'kehouzuoye'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ZuoyeCeshiFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so any second call reaches this throw instead of
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.testList = null;
      target.homeworkList = null;
      target.ceshiKecheng = null;
      target.kehouzuoye = null;
    }
  }
}
