/*
 * Connects PersonalMainActivity's annotated fields to its views. bind looks up each id in the
 * source, casts the view and stores it on the target, and gives btn_haoyou a debounced click
 * listener that calls addFrind. The returned InnerUnbinder keeps that button view, so unbind can
 * later detach its listener and null every bound field.
 */
package com.weltenor.xxapp.activity.circle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

public class PersonalMainActivity$$ViewBinder<T extends PersonalMainActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is missing, so every id
    // below must exist in the layout.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.civ_head, "field 'circleImageView'");
    target.circleImageView = finder.castView(view, R.id.civ_head, "field 'circleImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_gexingqianming, "field 'tv_gexingqianming'");
    target.tv_gexingqianming = finder.castView(view, R.id.tv_gexingqianming, "field 'tv_gexingqianming'");
    view = finder.findRequiredView(source, R.id.tv_haoyourenshu, "field 'tv_haoyourenshu'");
    target.tv_haoyourenshu = finder.castView(view, R.id.tv_haoyourenshu, "field 'tv_haoyourenshu'");
    view = finder.findRequiredView(source, R.id.tv_haoyou, "field 'tv_haoyou'");
    target.tv_haoyou = finder.castView(view, R.id.tv_haoyou, "field 'tv_haoyou'");
    view = finder.findRequiredView(source, R.id.mylv, "field 'mylv'");
    target.mylv = finder.castView(view, R.id.mylv, "field 'mylv'");
    view = finder.findRequiredView(source, R.id.rcv_fangke, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.rcv_fangke, "field 'recyclerView'");
    // The description names both the field and the method because this one view backs both.
    view = finder.findRequiredView(source, R.id.btn_haoyou, "field 'btn_haoyou' and method 'addFrind'");
    target.btn_haoyou = finder.castView(view, R.id.btn_haoyou, "field 'btn_haoyou'");
    // Stored on the unbinder because unbind nulls target.btn_haoyou, and the listener could no
    // longer be reached through the activity.
    unbinder.btnHaoyouView = view;
    // The debouncing listener ignores a further click that arrives before the previous one has
    // been dispatched, so a quick double tap calls addFrind once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addFrind();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bg, "field 'llBg'");
    target.llBg = finder.castView(view, R.id.ll_bg, "field 'llBg'");
    view = finder.findRequiredView(source, R.id.personimg, "field 'personimg'");
    target.personimg = finder.castView(view, R.id.personimg, "field 'personimg'");
    view = finder.findRequiredView(source, R.id.ll_haoyou, "field 'll_haoyou'");
    target.ll_haoyou = finder.castView(view, R.id.ll_haoyou, "field 'll_haoyou'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target only until unbind runs; a second unbind finds target null and throws.
   */
  protected static class InnerUnbinder<T extends PersonalMainActivity> implements Unbinder {
    private T target;

    View btnHaoyouView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * The button's listener is removed before its field is cleared, so the view no longer refers
     * back to the activity through the anonymous listener.
     */
    protected void unbind(T target) {
      target.topBar = null;
      target.circleImageView = null;
      target.tv_name = null;
      target.tv_gexingqianming = null;
      target.tv_haoyourenshu = null;
      target.tv_haoyou = null;
      target.mylv = null;
      target.recyclerView = null;

      btnHaoyouView.setOnClickListener(null);
      target.btn_haoyou = null;
      target.llBg = null;
      target.personimg = null;
      target.ll_haoyou = null;
    }
  }
}
