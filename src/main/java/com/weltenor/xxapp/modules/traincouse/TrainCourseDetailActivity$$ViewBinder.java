/*
 * Connects TrainCourseDetailActivity's annotated view fields to the inflated layout: each id is
 * looked up in source, cast, and stored on the activity. The three tab views and qiandao also get
 * click listeners that call the activity's onClick(View) or onClick(). Those four views are kept
 * on an InnerUnbinder. The returned Unbinder later removes the listeners and nulls every field.
 * bind must therefore run before the activity touches any view field, and unbind may run only
 * once.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class TrainCourseDetailActivity$$ViewBinder<T extends TrainCourseDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each click-bound view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from source and uses the description to name
    // the field. Every field here is required, so the layout must contain all of these ids.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
    target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
    view = finder.findRequiredView(source, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    target.trainCouseDetailImg = finder.castView(view, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    view = finder.findRequiredView(source, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
    target.trainCourseDetailUserIcon = finder.castView(view, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.train_teacher_name, "field 'trainTeacherName'");
    target.trainTeacherName = finder.castView(view, R.id.train_teacher_name, "field 'trainTeacherName'");
    view = finder.findRequiredView(source, R.id.bar_data, "field 'barData'");
    target.barData = finder.castView(view, R.id.bar_data, "field 'barData'");
    view = finder.findRequiredView(source, R.id.custom_progress_bar, "field 'customProgressBar'");
    target.customProgressBar = finder.castView(view, R.id.custom_progress_bar, "field 'customProgressBar'");
    view = finder.findRequiredView(source, R.id.day_of_end, "field 'dayOfEnd'");
    target.dayOfEnd = finder.castView(view, R.id.day_of_end, "field 'dayOfEnd'");
    view = finder.findRequiredView(source, R.id.day_of_end_data, "field 'dayOfEndData'");
    target.dayOfEndData = finder.castView(view, R.id.day_of_end_data, "field 'dayOfEndData'");
    view = finder.findRequiredView(source, R.id.time_of_course, "field 'timeOfCourse'");
    target.timeOfCourse = finder.castView(view, R.id.time_of_course, "field 'timeOfCourse'");
    view = finder.findRequiredView(source, R.id.time_of_course_data, "field 'timeOfCourseData'");
    target.timeOfCourseData = finder.castView(view, R.id.time_of_course_data, "field 'timeOfCourseData'");
    view = finder.findRequiredView(source, R.id.xuefen, "field 'xuefen'");
    target.xuefen = finder.castView(view, R.id.xuefen, "field 'xuefen'");
    view = finder.findRequiredView(source, R.id.paimingicon, "field 'paimingicon'");
    target.paimingicon = finder.castView(view, R.id.paimingicon, "field 'paimingicon'");
    view = finder.findRequiredView(source, R.id.paiming, "field 'paiming'");
    target.paiming = finder.castView(view, R.id.paiming, "field 'paiming'");
    // The description names both the field and the method because this view also receives the tab
    // click handler.
    view = finder.findRequiredView(source, R.id.kechenganpai, "field 'kechenganpai' and method 'onClick'");
    target.kechenganpai = finder.castView(view, R.id.kechenganpai, "field 'kechenganpai'");
    // The view is recorded before its listener is attached so that unbind can later detach the
    // listener from this exact view.
    unbinder.kechenganpaiView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts after each handled
    // click has run, so a fast double tap causes only one fragment replacement.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that the activity's switch on getId can pick the
        // tab.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wenjuandiaocha, "field 'wenjuandiaocha' and method 'onClick'");
    target.wenjuandiaocha = finder.castView(view, R.id.wenjuandiaocha, "field 'wenjuandiaocha'");
    unbinder.wenjuandiaochaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yearbook, "field 'yearbook' and method 'onClick'");
    target.yearbook = finder.castView(view, R.id.yearbook, "field 'yearbook'");
    unbinder.yearbookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kechenganpai_line, "field 'kechenganpaiLine'");
    target.kechenganpaiLine = finder.castView(view, R.id.kechenganpai_line, "field 'kechenganpaiLine'");
    view = finder.findRequiredView(source, R.id.wenjuandaicha_line, "field 'wenjuandaichaLine'");
    target.wenjuandaichaLine = finder.castView(view, R.id.wenjuandaicha_line, "field 'wenjuandaichaLine'");
    view = finder.findRequiredView(source, R.id.tongxuelu_line, "field 'tongxueluLine'");
    target.tongxueluLine = finder.castView(view, R.id.tongxuelu_line, "field 'tongxueluLine'");
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.progressbar, "field 'progressbar'");
    view = finder.findRequiredView(source, R.id.ivSuccess, "field 'ivSuccess'");
    target.ivSuccess = finder.castView(view, R.id.ivSuccess, "field 'ivSuccess'");
    view = finder.findRequiredView(source, R.id.tvLoadMore, "field 'tvLoadMore'");
    target.tvLoadMore = finder.castView(view, R.id.tvLoadMore, "field 'tvLoadMore'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'onClick'");
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'");
    unbinder.qiandaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // qiandao goes to the no-argument onClick, the sign-in handler, rather than to the tab
        // switch.
        target.onClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own InnerUnbinder subclass with extra
   * cleanup.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity plus the four views that carry listeners. The anonymous listeners
   * capture target, so these views keep a reference to the activity until unbind detaches them.
   */
  protected static class InnerUnbinder<T extends TrainCourseDetailActivity> implements Unbinder {
    private T target;

    View kechenganpaiView;

    View wenjuandiaochaView;

    View yearbookView;

    View qiandaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind has already run, so a second call throws instead of touching
      // the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Fields are cleared before target is dropped because unbind(T) needs the reference to reach
      // them.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field. For the four click views, the listener is removed through the view
     * stored on this unbinder, which stays available even though the matching target field is
     * nulled right after.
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
      kechenganpaiView.setOnClickListener(null);
      target.kechenganpai = null;
      wenjuandiaochaView.setOnClickListener(null);
      target.wenjuandiaocha = null;
      yearbookView.setOnClickListener(null);
      target.yearbook = null;
      target.kechenganpaiLine = null;
      target.wenjuandaichaLine = null;
      target.tongxueluLine = null;
      target.idContent = null;
      target.swipeTarget = null;
      target.progressbar = null;
      target.ivSuccess = null;
      target.tvLoadMore = null;
      target.swipeToLoadLayout = null;
      target.tvNotice = null;
      qiandaoView.setOnClickListener(null);
      target.qiandao = null;
    }
  }
}
