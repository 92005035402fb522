/*
 * Connects ScoreRecordActivity's view fields to the views in its layout and wires the empty-state
 * image to the activity's nodata click method. bind looks up each id, casts the view to the
 * field's type, stores it on the target and returns an InnerUnbinder. Later, unbind detaches the
 * click listener and nulls every field, so the views are no longer held by the activity.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class ScoreRecordActivity$$ViewBinder<T extends com.weltenor.xxapp.activity.study.ui.ScoreRecordActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    ScoreRecordActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error naming the quoted field if the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // The nodata view is stored on the target and also kept on the unbinder, because unbind needs
    // it to remove the click listener after the field has been cleared.
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata' and method 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    unbinder.nodataView = view;
    // A DebouncingOnClickListener filters out rapid repeat taps, so quick taps on the placeholder
    // do not start several refreshes at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nodata();
      }
    });
    view = finder.findRequiredView(source, R.id.my_xuefen, "field 'myXuefen'");
    target.myXuefen = finder.castView(view, R.id.my_xuefen, "field 'myXuefen'");
    view = finder.findRequiredView(source, R.id.tv_learning_score, "field 'tv_learning_score'");
    target.tv_learning_score = finder.castView(view, R.id.tv_learning_score, "field 'tv_learning_score'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass binder can supply its own unbinder.
   */
  protected ScoreRecordActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
    return new ScoreRecordActivity$$ViewBinder.InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.study.ui.ScoreRecordActivity> implements Unbinder {
    private T target;

    View nodataView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.topbar = null;
      target.swipeTarget = null;
      target.swipeToLoadLayout = null;
      // The listener is removed through the unbinder's own nodataView reference, which does not
      // depend on the target field cleared next.
      nodataView.setOnClickListener(null);
      target.nodata = null;
      target.myXuefen = null;
      target.tv_learning_score = null;
    }
  }
}
