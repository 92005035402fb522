/*
 * Binds HotNoticeDetailActivity's six view fields, from the top bar to the content WebView, to
 * their views by id, and clears them again on unbind. bind looks each id up in source as a
 * required view, casts it to the field's declared type and stores it on the target. It then
 * returns an InnerUnbinder holding that target.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class HotNoticeDetailActivity$$ViewBinder<T extends HotNoticeDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.totiao_name, "field 'totiaoName'");
    target.totiaoName = finder.castView(view, R.id.totiao_name, "field 'totiaoName'");
    view = finder.findRequiredView(source, R.id.toutiao_time, "field 'toutiaoTime'");
    target.toutiaoTime = finder.castView(view, R.id.toutiao_time, "field 'toutiaoTime'");
    view = finder.findRequiredView(source, R.id.toutiao_num, "field 'toutiaoNum'");
    target.toutiaoNum = finder.castView(view, R.id.toutiao_num, "field 'toutiaoNum'");
    view = finder.findRequiredView(source, R.id.info, "field 'info'");
    target.info = finder.castView(view, R.id.info, "field 'info'");
    // Every id is required, including info, so the layout must contain all six or bind fails with
    // the named field.
    view = finder.findRequiredView(source, R.id.toutiao_content, "field 'toutiaoContent'");
    target.toutiaoContent = finder.castView(view, R.id.toutiao_content, "field 'toutiaoContent'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends HotNoticeDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The null check turns a second unbind into an error instead of a silent no-op, and target
      // is cleared only after the fields have been nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.totiaoName = null;
      target.toutiaoTime = null;
      target.toutiaoNum = null;
      target.info = null;
      target.toutiaoContent = null;
    }
  }
}
