/*
 * Connects FindFragment's fields and click handlers to the views in a source layout. bind finds
 * each required view by id, casts it into the fragment field of the same name, and for clickable
 * ids installs a debouncing listener that calls the fragment method of that name. Each view that
 * gets a listener is also recorded in the InnerUnbinder built by createUnbinder, which bind
 * returns. Calling unbind on that object once nulls the fragment's fields and removes those
 * listeners; a second call throws.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

/**
 * The type parameter lets a subclass of FindFragment reuse this binder, because every field and
 * handler is reached through T.
 */
public class FindFragment$$ViewBinder<T extends com.weltenor.xxapp.activity.find.FindFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is made first so that each listener view can be stored in it as soon as that
    // view is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails at once when the id is missing from the source, and the quoted text
    // names the field in that failure message, so a layout without one of these ids stops binding
    // right there.
    view = finder.findRequiredView(source, R.id.topbar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.topbar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.gv_menu, "field 'gv_menu'");
    target.gv_menu = finder.castView(view, R.id.gv_menu, "field 'gv_menu'");
    view = finder.findRequiredView(source, R.id.lay_content, "field 'lay_content'");
    target.lay_content = finder.castView(view, R.id.lay_content, "field 'lay_content'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.nodata, "field 'nodata'");
    target.nodata = finder.castView(view, R.id.nodata, "field 'nodata'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    // This id feeds both a field and a click method, so the description names both, and the same
    // view is kept in the unbinder so its listener can be removed later.
    view = finder.findRequiredView(source, R.id.menu_find_select, "field 'menu_find_select' and method 'menu_find_select'");
    target.menu_find_select = finder.castView(view, R.id.menu_find_select, "field 'menu_find_select'");
    unbinder.menuFindSelectView = view;
    // Butter Knife's debouncing listener drops a second click that arrives before the first has
    // finished, so a fast double tap starts the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_select();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_find_news, "field 'menu_find_news' and method 'menu_find_news'");
    target.menu_find_news = finder.castView(view, R.id.menu_find_news, "field 'menu_find_news'");
    unbinder.menuFindNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_news();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_find_train, "field 'menu_find_train' and method 'menu_find_train'");
    target.menu_find_train = finder.castView(view, R.id.menu_find_train, "field 'menu_find_train'");
    unbinder.menuFindTrainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_train();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_find_circle, "field 'menu_find_circle' and method 'menu_find_circle'");
    target.menu_find_circle = finder.castView(view, R.id.menu_find_circle, "field 'menu_find_circle'");
    unbinder.menuFindCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_circle();
      }
    });
    view = finder.findRequiredView(source, R.id.menu_find_certificate, "field 'menu_find_certificate' and method 'menu_find_certificate'");
    target.menu_find_certificate = finder.castView(view, R.id.menu_find_certificate, "field 'menu_find_certificate'");
    unbinder.menuFindCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_find_certificate();
      }
    });
    view = finder.findRequiredView(source, R.id.gv_like, "field 'gv_like'");
    target.gv_like = finder.castView(view, R.id.gv_like, "field 'gv_like'");
    view = finder.findRequiredView(source, R.id.gv_courses, "field 'gv_courses'");
    target.gv_courses = finder.castView(view, R.id.gv_courses, "field 'gv_courses'");
    view = finder.findRequiredView(source, R.id.lv_circle, "field 'lv_circle'");
    target.lv_circle = finder.castView(view, R.id.lv_circle, "field 'lv_circle'");
    view = finder.findRequiredView(source, R.id.gv_title, "field 'gv_title'");
    target.gv_title = finder.castView(view, R.id.gv_title, "field 'gv_title'");
    view = finder.findRequiredView(source, R.id.gv_certificate, "field 'gv_certificate'");
    target.gv_certificate = finder.castView(view, R.id.gv_certificate, "field 'gv_certificate'");
    view = finder.findRequiredView(source, R.id.lv_dynamics, "field 'lv_dynamics'");
    target.lv_dynamics = finder.castView(view, R.id.lv_dynamics, "field 'lv_dynamics'");
    // The "more" links have only a click method and no fragment field, so the unbinder's stored
    // view is the only reference kept to them.
    view = finder.findRequiredView(source, R.id.tv_more_courses, "method 'tv_more_courses'");
    unbinder.tvMoreCoursesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_courses();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_circle, "method 'tv_more_circle'");
    unbinder.tvMoreCirclesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_circle();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_title, "method 'tv_more_title'");
    unbinder.tvMoreTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_title();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_certificate, "method 'tv_more_certificate'");
    unbinder.tvMoreCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_certificate();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_dynamics, "method 'tv_more_dynamics'");
    unbinder.tvMoreDynamicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_more_dynamics();
      }
    });
    // All ten listener views are stored by this point, which unbind relies on when it calls
    // setOnClickListener on each of them.
    return unbinder;
  }

  /**
   * Protected so that a binder subclass can return an InnerUnbinder subclass that overrides
   * unbind(T) to clear further bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the clicked views from bind until unbind runs, so the bindings can be
   * undone.
   */
  protected static class InnerUnbinder<T extends com.weltenor.xxapp.activity.find.FindFragment> implements Unbinder {
    /**
     * Becomes null after the first unbind and acts as the "already cleared" marker.
     */
    private T target;

    /**
     * Views whose click listeners must be removed, stored apart from the target because the "more"
     * links have no target field.
     */
    View menuFindSelectView;

    View menuFindNewsView;

    View menuFindTrainView;

    View menuFindCircleView;

    View menuFindCertificateView;

    View tvMoreCoursesView;

    View tvMoreCirclesView;

    View tvMoreTitleView;

    View tvMoreCertificateView;

    View tvMoreDynamicsView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind fails with a clear message instead of reaching the field clearing with a
      // null target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The target is cleared only after unbind(T) returns, so an exception there leaves the
      // bindings in place and a later unbind can retry.
      unbind(target);
      target = null;
    }

    /**
     * For each bound id the fragment's field is set to null; for each clickable id the stored
     * view's listener is also removed, so the views no longer call back into the fragment.
     */
    protected void unbind(T target) {
      target.topBar = null;
      target.gv_menu = null;
      target.lay_content = null;
      target.swipeToLoadLayout = null;
      target.nodata = null;
      target.viewpager = null;
      target.indicator = null;
      menuFindSelectView.setOnClickListener(null);
      target.menu_find_select = null;
      menuFindNewsView.setOnClickListener(null);
      target.menu_find_news = null;
      menuFindTrainView.setOnClickListener(null);
      target.menu_find_train = null;
      menuFindCircleView.setOnClickListener(null);
      target.menu_find_circle = null;
      menuFindCertificateView.setOnClickListener(null);
      target.menu_find_certificate = null;
      target.gv_like = null;
      target.gv_courses = null;
      target.lv_circle = null;
      target.gv_title = null;
      target.gv_certificate = null;
      target.lv_dynamics = null;
      tvMoreCoursesView.setOnClickListener(null);
      tvMoreCirclesView.setOnClickListener(null);
      tvMoreTitleView.setOnClickListener(null);
      tvMoreCertificateView.setOnClickListener(null);
      tvMoreDynamicsView.setOnClickListener(null);
    }
  }
}
