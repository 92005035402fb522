/*
 * Binds the detail activity's views for ButterKnife. bind looks up each required view in the
 * source by id, casts it to the field's type and stores it on the target. For seven clickable
 * views it also attaches a debouncing click listener that calls one of the activity's handlers.
 * The returned InnerUnbinder keeps its own references to those seven views, because unbind nulls
 * the target's fields and could not otherwise reach the views to detach their listeners. bind must
 * run once the layout holding these ids is in place, and unbind may run only once per bind.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

/**
 * Generic over subclasses of the activity so a subclass can reuse these bindings. The fields it
 * writes are package-private on the activity, so this class has to sit in the same package.
 */
public class ZhuantiDetailActivity$$ViewBinder<T extends ZhuantiDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first so each clickable view can be recorded on it as soon as its listener is
    // attached.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws an exception naming the field when the id is absent from the source.
    // A layout missing any of these ids therefore stops binding here rather than leaving a null
    // field behind.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    // castView narrows the view to the declared field type. The description string appears only in
    // the error raised when the view has a different type.
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.zhuanti_img, "field 'zhuantiImg'");
    target.zhuantiImg = finder.castView(view, R.id.zhuanti_img, "field 'zhuantiImg'");
    view = finder.findRequiredView(source, R.id.zuzhizhe_icon, "field 'zuzhizheIcon'");
    target.zuzhizheIcon = finder.castView(view, R.id.zuzhizhe_icon, "field 'zuzhizheIcon'");
    view = finder.findRequiredView(source, R.id.bar_data, "field 'barData'");
    target.barData = finder.castView(view, R.id.bar_data, "field 'barData'");
    view = finder.findRequiredView(source, R.id.custom_progress_bar, "field 'customProgressBar'");
    target.customProgressBar = finder.castView(view, R.id.custom_progress_bar, "field 'customProgressBar'");
    view = finder.findRequiredView(source, R.id.jieye_1, "field 'jieye1'");
    target.jieye1 = finder.castView(view, R.id.jieye_1, "field 'jieye1'");
    view = finder.findRequiredView(source, R.id.jieye_2, "field 'jieye2'");
    target.jieye2 = finder.castView(view, R.id.jieye_2, "field 'jieye2'");
    view = finder.findRequiredView(source, R.id.kaifang_1, "field 'kaifang1'");
    target.kaifang1 = finder.castView(view, R.id.kaifang_1, "field 'kaifang1'");
    view = finder.findRequiredView(source, R.id.kaifang_2, "field 'kaifang2'");
    target.kaifang2 = finder.castView(view, R.id.kaifang_2, "field 'kaifang2'");
    view = finder.findRequiredView(source, R.id.kaifang_3, "field 'kaifang3'");
    target.kaifang3 = finder.castView(view, R.id.kaifang_3, "field 'kaifang3'");
    view = finder.findRequiredView(source, R.id.qiandao_1, "field 'qiandao1'");
    target.qiandao1 = finder.castView(view, R.id.qiandao_1, "field 'qiandao1'");
    view = finder.findRequiredView(source, R.id.qiandao_2, "field 'qiandao2'");
    target.qiandao2 = finder.castView(view, R.id.qiandao_2, "field 'qiandao2'");
    // The description names both the field and the handler, so a missing view reports that the
    // click binding failed as well.
    view = finder.findRequiredView(source, R.id.kechenganpai, "field 'kechenganpai' and method 'onClick'");
    target.kechenganpai = finder.castView(view, R.id.kechenganpai, "field 'kechenganpai'");
    // Recorded on the unbinder before the listener is set, so unbind can still clear this listener
    // after target.kechenganpai has been nulled.
    unbinder.kechenganpaiView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // DebouncingOnClickListener shares one enabled flag across all its instances and resets it
        // on the next main-thread post. A second tap on any bound view before then is dropped. The
        // clicked view is passed on so the activity's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.kechengxuexi, "field 'kechengxuexi' and method 'onClick'");
    target.kechengxuexi = finder.castView(view, R.id.kechengxuexi, "field 'kechengxuexi'");
    unbinder.kechengxuexiView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.yearbook, "field 'yearbook' and method 'onClick'");
    target.yearbook = finder.castView(view, R.id.yearbook, "field 'yearbook'");
    unbinder.yearbookView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tiwendayi, "field 'tiwendayi' and method 'onClick'");
    target.tiwendayi = finder.castView(view, R.id.tiwendayi, "field 'tiwendayi'");
    unbinder.tiwendayiView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_4, "field 'item4' and method 'onClick'");
    target.item4 = finder.castView(view, R.id.item_4, "field 'item4'");
    unbinder.item4View = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.text_zuzhizhe, "field 'textZuzhizhe'");
    target.textZuzhizhe = finder.castView(view, R.id.text_zuzhizhe, "field 'textZuzhizhe'");
    view = finder.findRequiredView(source, R.id.qunliao, "field 'qunliao' and method 'onClick'");
    target.qunliao = finder.castView(view, R.id.qunliao, "field 'qunliao'");
    unbinder.qunliaoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The chat button goes to the no-argument onClick overload, so no view is passed. The
        // activity overloads onClick, one form for the five tabs and one for this button.
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'qiandao'");
    target.qiandao = finder.castView(view, R.id.qiandao, "field 'qiandao'");
    unbinder.qiandaoView = view;
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Sign-in has its own handler, qiandao, which takes no view.
        target.qiandao(
        );
      }
    });
    // The views from here on get no listener, so the unbinder keeps no extra reference to them.
    view = finder.findRequiredView(source, R.id.collaspLayout, "field 'collaspLayout'");
    target.collaspLayout = finder.castView(view, R.id.collaspLayout, "field 'collaspLayout'");
    view = finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.comment_edit1, "field 'commentEdit1'");
    target.commentEdit1 = finder.castView(view, R.id.comment_edit1, "field 'commentEdit1'");
    view = finder.findRequiredView(source, R.id.comment_layout, "field 'commentLayout'");
    target.commentLayout = finder.castView(view, R.id.comment_layout, "field 'commentLayout'");
    // Returned so the caller can later release every field and listener set above.
    return unbinder;
  }

  /**
   * Protected factory so a subclass binder can return its own InnerUnbinder subclass that clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target until the first unbind, along with the seven views whose listeners it must
   * remove.
   */
  protected static class InnerUnbinder<T extends ZhuantiDetailActivity> implements Unbinder {
    /**
     * Set to null by the first unbind, which is how a second call is detected.
     */
    private T target;

    View kechenganpaiView;

    View kechengxuexiView;

    View yearbookView;

    View tiwendayiView;

    View item4View;

    View qunliaoView;

    View qiandaoView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call throws IllegalStateException rather than running the field clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable step runs before the reference is dropped, so it still receives the
      // activity.
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind set, releasing the views. For each clickable view it first
     * removes the listener through the unbinder's own reference, because that listener's anonymous
     * class holds the activity.
     */
    protected void unbind(T target) {
      target.topBar = null;
      target.zhuantiImg = null;
      target.zuzhizheIcon = null;
      target.barData = null;
      target.customProgressBar = null;
      target.jieye1 = null;
      target.jieye2 = null;
      target.kaifang1 = null;
      target.kaifang2 = null;
      target.kaifang3 = null;
      target.qiandao1 = null;
      target.qiandao2 = null;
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
      target.line1 = null;
      target.line2 = null;
      target.line3 = null;
      target.line4 = null;
      target.line5 = null;
      target.idContent = null;
      target.textZuzhizhe = null;
      qunliaoView.setOnClickListener(null);
      target.qunliao = null;
      qiandaoView.setOnClickListener(null);
      target.qiandao = null;
      target.collaspLayout = null;
      target.appBarLayout = null;
      target.swipeToLoadLayout = null;
      target.commentEdit1 = null;
      target.commentLayout = null;
    }
  }
}
