/*
 * Connects TouTiaoDetailActivity's annotated view fields to the inflated layout and later releases
 * them. bind looks up each id in the source through the Finder and casts the view into the
 * matching field. It then returns an Unbinder that holds the activity, and unbind nulls those same
 * five fields so the views can be released.
 */
package com.weltenor.xxapp.activity.study;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class TouTiaoDetailActivity$$ViewBinder<T extends TouTiaoDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first but returned last, so a lookup that throws partway hands no
    // unbinder to the caller.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.totiao_name, "field 'totiaoName'");
    target.totiaoName = finder.castView(view, R.id.totiao_name, "field 'totiaoName'");
    view = finder.findRequiredView(source, R.id.toutiao_time, "field 'toutiaoTime'");
    target.toutiaoTime = finder.castView(view, R.id.toutiao_time, "field 'toutiaoTime'");
    view = finder.findRequiredView(source, R.id.toutiao_num, "field 'toutiaoNum'");
    target.toutiaoNum = finder.castView(view, R.id.toutiao_num, "field 'toutiaoNum'");
    view = finder.findRequiredView(source, R.id.toutiao_content, "field 'toutiaoContent'");
    target.toutiaoContent = finder.castView(view, R.id.toutiao_content, "field 'toutiaoContent'");
    return unbinder;
  }

  /**
   * Protected so a subclass can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TouTiaoDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call is rejected because target is cleared after the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.totiaoName = null;
      target.toutiaoTime = null;
      target.toutiaoNum = null;
      target.toutiaoContent = null;
    }
  }
}
