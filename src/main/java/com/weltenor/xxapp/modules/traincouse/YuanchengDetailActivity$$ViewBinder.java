/*
 * Binds the view fields and click handlers of YuanchengDetailActivity for ButterKnife and returns
 * an object that undoes them. bind looks up each view by resource id in source and casts it into
 * the matching field of the target. For each clickable view it attaches a
 * DebouncingOnClickListener that forwards to an activity method. Each view that gets a listener is
 * also stored in an InnerUnbinder, so unbind can later clear that listener and then null every
 * field. unbind may run only once per bind, and a second call throws.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * Fields are assigned through the type parameter T, so the same binder works for the activity or
 * any subclass of it.
 */
public class YuanchengDetailActivity$$ViewBinder<T extends com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity> implements ViewBinder<T> {
@Override
public Unbinder bind(final Finder finder, final T target, Object source) {
  // The unbinder is created first so that each view with a listener can be recorded on it as it is
  // bound, and this object is what the method returns.
  YuanchengDetailActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws with this description string if the id is not found under source, so
    // a layout lacking any of these ids stops the bind at that point, while fields assigned
    // earlier stay set.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses of this id.
    view = finder.findRequiredView(source, R.id.train_couse_detail_img, "field 'trainCouseDetailImg' and method 'onClick'");
    target.trainCouseDetailImg = finder.castView(view, R.id.train_couse_detail_img, "field 'trainCouseDetailImg'");
    // The view is kept so unbind can remove its listener even after the target's field has been
    // nulled.
    unbinder.trainCouseDetailImgView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // This calls the no-argument onClick overload, while the tab views below call
            // onClick(View); both overloads exist on the activity.
            target.onClick();
        }
    });
    view = finder.findRequiredView(source, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
    target.trainCourseDetailUserIcon = finder.castView(view, R.id.train_course_detail_user_icon, "field 'trainCourseDetailUserIcon'");
    view = finder.findRequiredView(source, R.id.teacher, "field 'teacher'");
    target.teacher = finder.castView(view, R.id.teacher, "field 'teacher'");
    view = finder.findRequiredView(source, R.id.train_teacher_name, "field 'trainTeacherName'");
    target.trainTeacherName = finder.castView(view, R.id.train_teacher_name, "field 'trainTeacherName'");
    view = finder.findRequiredView(source, R.id.bar_data, "field 'barData'");
    target.barData = finder.castView(view, R.id.bar_data, "field 'barData'");
    view = finder.findRequiredView(source, R.id.day_of_end, "field 'dayOfEnd'");
    target.dayOfEnd = finder.castView(view, R.id.day_of_end, "field 'dayOfEnd'");
    view = finder.findRequiredView(source, R.id.day_of_end_data, "field 'dayOfEndData'");
    target.dayOfEndData = finder.castView(view, R.id.day_of_end_data, "field 'dayOfEndData'");
    view = finder.findRequiredView(source, R.id.time_of_course, "field 'timeOfCourse'");
    target.timeOfCourse = finder.castView(view, R.id.time_of_course, "field 'timeOfCourse'");
    view = finder.findRequiredView(source, R.id.time_of_course_data, "field 'timeOfCourseData'");
    target.timeOfCourseData = finder.castView(view, R.id.time_of_course_data, "field 'timeOfCourseData'");
    view = finder.findRequiredView(source, R.id.paimingicon, "field 'paimingicon'");
    target.paimingicon = finder.castView(view, R.id.paimingicon, "field 'paimingicon'");
    view = finder.findRequiredView(source, R.id.paiming, "field 'paiming'");
    target.paiming = finder.castView(view, R.id.paiming, "field 'paiming'");
    view = finder.findRequiredView(source, R.id.kechenganpai, "field 'kechenganpai' and method 'onClick'");
    target.kechenganpai = finder.castView(view, R.id.kechenganpai, "field 'kechenganpai'");
    unbinder.kechenganpaiView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            // The clicked view is passed so that onClick(View) can switch on its id, since the
            // same handler serves the five tab views.
            target.onClick(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.kechengxuexi, "field 'kechengxuexi' and method 'onClick'");
    target.kechengxuexi = finder.castView(view, R.id.kechengxuexi, "field 'kechengxuexi'");
    unbinder.kechengxuexiView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onClick(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.yearbook, "field 'yearbook' and method 'onClick'");
    target.yearbook = finder.castView(view, R.id.yearbook, "field 'yearbook'");
    unbinder.yearbookView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onClick(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.tiwendayi, "field 'tiwendayi' and method 'onClick'");
    target.tiwendayi = finder.castView(view, R.id.tiwendayi, "field 'tiwendayi'");
    unbinder.tiwendayiView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onClick(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.item_4, "field 'item4' and method 'onClick'");
    target.item4 = finder.castView(view, R.id.item_4, "field 'item4'");
    unbinder.item4View = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.onClick(p0);
        }
    });
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1'");
    target.line1 = finder.castView(view, R.id.line_1, "field 'line1'");
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2'");
    target.line2 = finder.castView(view, R.id.line_2, "field 'line2'");
    view = finder.findRequiredView(source, R.id.line_3, "field 'line3'");
    target.line3 = finder.castView(view, R.id.line_3, "field 'line3'");
    view = finder.findRequiredView(source, R.id.line_4, "field 'line4'");
    target.line4 = finder.castView(view, R.id.line_4, "field 'line4'");
    view = finder.findRequiredView(source, R.id.line_5, "field 'line5'");
    target.line5 = finder.castView(view, R.id.line_5, "field 'line5'");
    // The notice view maps to the tv_notice method rather than to either onClick overload.
    view = finder.findRequiredView(source, R.id.tv_notice, "field 'tvNotice' and method 'tv_notice'");
    target.tvNotice = finder.castView(view, R.id.tv_notice, "field 'tvNotice'");
    unbinder.tvNoticeView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.tv_notice();
        }
    });
    // The qiandao view maps to a method of the same name, qiandao().
    view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'qiandao'");
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'");
    unbinder.qiandaoView = view;
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
            target.qiandao();
        }
    });
    // The last three bindings get no listener, because the activity only reads them to drive pull
    // and load-more behaviour.
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.collaspLayout, "field 'collaspLayout'");
    target.collaspLayout = finder.castView(view, R.id.collaspLayout, "field 'collaspLayout'");
  // The returned unbinder holds the target and all eight listener views until its unbind is
  // called.
  return unbinder;
}

  /**
   * This is a hook a subclass binder can override to return an InnerUnbinder subclass that clears
   * further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Holds the target plus each view that received a listener, because those anonymous listeners
   * capture the target and would keep it reachable until they are removed.
   */
  protected static class InnerUnbinder<T extends com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity> implements Unbinder {
    /**
     * The target is set to null by unbind(), and that null is the marker that the bindings were
     * already cleared.
     */
    private T target;

    View trainCouseDetailImgView;

    View kechenganpaiView;

    View kechengxuexiView;

    View yearbookView;

    View tiwendayiView;

    View item4View;

    View tvNoticeView;

    View qiandaoView;

    protected InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind call fails here with an IllegalStateException instead of clearing the
    // bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Work is delegated to the overridable per-target step, and the reference is dropped only
    // after that step finishes.
    unbind(target);
    target = null;
  }

    /**
     * Each listener is removed before its field is nulled, and views are reached through the saved
     * references, so removal still works if the target's fields were reassigned after binding.
     */
    protected void unbind(T target) {
    target.topBar = null;
    trainCouseDetailImgView.setOnClickListener(null);
    target.trainCouseDetailImg = null;
    target.trainCourseDetailUserIcon = null;
    target.teacher = null;
    target.trainTeacherName = null;
    target.barData = null;
    target.dayOfEnd = null;
    target.dayOfEndData = null;
    target.timeOfCourse = null;
    target.timeOfCourseData = null;
    target.paimingicon = null;
    target.paiming = null;
    kechenganpaiView.setOnClickListener(null);
    target.kechenganpai = null;
    kechengxuexiView.setOnClickListener(null);
    target.kechengxuexi = null;
    yearbookView.setOnClickListener(null);
    target.yearbook = null;
    tiwendayiView.setOnClickListener(null);
    target.tiwendayi = null;
    item4View.setOnClickListener(null);
    target.item4 = null;
    target.idContent = null;
    target.line1 = null;
    target.line2 = null;
    target.line3 = null;
    target.line4 = null;
    target.line5 = null;
    tvNoticeView.setOnClickListener(null);
    target.tvNotice = null;
    qiandaoView.setOnClickListener(null);
    target.qiandao = null;
    target.appBarLayout = null;
    target.swipeToLoadLayout = null;
    target.collaspLayout = null;
  }
  }
}
