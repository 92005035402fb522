/*
 * Fills CircleStuActivity's annotated fields from a source view hierarchy. For each id it finds
 * the required view, casts it to the field's type and stores it on the target. The three tab views
 * also get click listeners that call target.onClick. Those three views are kept in an
 * InnerUnbinder, whose unbind removes the listeners and then nulls every field. Each unbinder
 * works only once, and a second call throws.
 */
package com.weltenor.xxapp.activity.circle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

/**
 * T is bounded by CircleStuActivity, so subclasses of that activity can be bound with these same
 * field assignments.
 */
public class CircleStuActivity$$ViewBinder<T extends CircleStuActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each tab view can be recorded on it as soon as it is
    // found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not of the
    // field's type; the quoted text names the field in that error message.
    view = (View) finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = (TopBar) finder.castView(view, R.id.topbar, "field 'topbar'");
    view = (View) finder.findRequiredView(source, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    target.trainCouseDetailImg = (ImageView) finder.castView(view, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    view = (View) finder.findRequiredView(source, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
    target.trainCourseDetailUserIcon = (CircleImageView) finder.castView(view, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
    view = (View) finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = (TextView) finder.castView(view, R.id.teacher, "field 'teacher'");
    view = (View) finder.findRequiredView(source, R.id.train_teacher_name, "field 'trainTeacherName'");
    target.trainTeacherName = (TextView) finder.castView(view, R.id.train_teacher_name, "field 'trainTeacherName'");
    view = (View) finder.findRequiredView(source, R.id.bar_data, "field 'barData'");
    target.barData = (TextView) finder.castView(view, R.id.bar_data, "field 'barData'");
    view = (View) finder.findRequiredView(source, R.id.custom_progress_bar, "field 'customProgressBar'");
    target.customProgressBar = (ProgressBar) finder.castView(view, R.id.custom_progress_bar, "field 'customProgressBar'");
    view = (View) finder.findRequiredView(source, R.id.day_of_end, "field 'dayOfEnd'");
    target.dayOfEnd = (TextView) finder.castView(view, R.id.day_of_end, "field 'dayOfEnd'");
    view = (View) finder.findRequiredView(source, R.id.day_of_end_data, "field 'dayOfEndData'");
    target.dayOfEndData = (TextView) finder.castView(view, R.id.day_of_end_data, "field 'dayOfEndData'");
    view = (View) finder.findRequiredView(source, R.id.time_of_course, "field 'timeOfCourse'");
    target.timeOfCourse = (TextView) finder.castView(view, R.id.time_of_course, "field 'timeOfCourse'");
    view = (View) finder.findRequiredView(source, R.id.time_of_course_data, "field 'timeOfCourseData'");
    target.timeOfCourseData = (TextView) finder.castView(view, R.id.time_of_course_data, "field 'timeOfCourseData'");
    view = (View) finder.findRequiredView(source, R.id.xuefen, "field 'xuefen'");
    target.xuefen = (TextView) finder.castView(view, R.id.xuefen, "field 'xuefen'");
    view = (View) finder.findRequiredView(source, R.id.paimingicon, "field 'paimingicon'");
    target.paimingicon = (TextView) finder.castView(view, R.id.paimingicon, "field 'paimingicon'");
    view = (View) finder.findRequiredView(source, R.id.paiming, "field 'paiming'");
    target.paiming = (TextView) finder.castView(view, R.id.paiming, "field 'paiming'");
    view = (View) finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = (FrameLayout) finder.castView(view, R.id.id_content, "field 'idContent'");
    view = (View) finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
    // The description names both the field and the method, so a missing view reports everything
    // that depends on it.
    view = (View) finder.findRequiredView(source, R.id.kechenganpai, "field 'kechenganpai' and method 'onClick'");
    target.kechenganpai = (TextView) finder.castView(view, R.id.kechenganpai, "field 'kechenganpai'");
    // Kept on the unbinder because the target field is nulled during unbind, and the listener must
    // still be removed from this view.
    unbinder.kechenganpaiView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous click is still being
    // handled, so fast repeated taps do not each run a fragment transaction.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All three tabs share one handler, and target.onClick tells them apart with view.getId().
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.wenjuandiaocha, "field 'wenjuandiaocha' and method 'onClick'");
    target.wenjuandiaocha = (TextView) finder.castView(view, R.id.wenjuandiaocha, "field 'wenjuandiaocha'");
    unbinder.wenjuandiaochaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.yearbook, "field 'yearbook' and method 'onClick'");
    target.yearbook = (TextView) finder.castView(view, R.id.yearbook, "field 'yearbook'");
    unbinder.yearbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The underline layouts are bound without listeners; only onClick changes their visibility.
    view = (View) finder.findRequiredView(source, R.id.kechenganpai_line, "field 'kechenganpaiLine'");
    target.kechenganpaiLine = (LinearLayout) finder.castView(view, R.id.kechenganpai_line, "field 'kechenganpaiLine'");
    view = (View) finder.findRequiredView(source, R.id.wenjuandaicha_line, "field 'wenjuandaichaLine'");
    target.wenjuandaichaLine = (LinearLayout) finder.castView(view, R.id.wenjuandaicha_line, "field 'wenjuandaichaLine'");
    view = (View) finder.findRequiredView(source, R.id.tongxuelu_line, "field 'tongxueluLine'");
    target.tongxueluLine = (LinearLayout) finder.castView(view, R.id.tongxuelu_line, "field 'tongxueluLine'");
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can return its own InnerUnbinder that clears extra
   * fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until unbind, along with the three views that carry click listeners.
   */
  protected static class InnerUnbinder<T extends CircleStuActivity> implements Unbinder {
    private T target;

    View kechenganpaiView;

    View wenjuandiaochaView;

    View yearbookView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a repeat call fails here instead of touching
      // the cleared activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Clears the listeners through the stored view fields rather than the target's fields, then
     * nulls every field that bind assigned.
     */
    protected void unbind(T target) {
      target.topbar = null;
      target.trainCouseDetailImg = null;
      target.trainCourseDetailUserIcon = null;
      target.teacher = null;
      target.trainTeacherName = null;
      target.barData = null;
      target.customProgressBar = null;
      target.dayOfEnd = null;
      target.dayOfEndData = null;
      target.timeOfCourse = null;
      target.timeOfCourseData = null;
      target.xuefen = null;
      target.paimingicon = null;
      target.paiming = null;
      target.idContent = null;
      target.scrollView = null;
      kechenganpaiView.setOnClickListener(null);
      target.kechenganpai = null;
      wenjuandiaochaView.setOnClickListener(null);
      target.wenjuandiaocha = null;
      yearbookView.setOnClickListener(null);
      target.yearbook = null;
      target.kechenganpaiLine = null;
      target.wenjuandaichaLine = null;
      target.tongxueluLine = null;
    }
  }
}
