/*
 * Wires StudyDetailActivity's annotated view fields and click methods to the inflated layout. bind
 * looks up each view by id in source and casts it into the matching field. For clickable views,
 * bind also installs a DebouncingOnClickListener that forwards to the activity method, and records
 * the view in an InnerUnbinder. Calling that unbinder's unbind() later removes those listeners and
 * nulls the fields. bind must run before the activity touches any bound field.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyGridView;
import com.weltenor.xxapp.widget.MyPlayer;
import com.weltenor.xxapp.widget.MyViewPager;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

/**
 * T is bounded by StudyDetailActivity, so the binder assigns the activity's package-visible fields
 * directly; those fields therefore cannot be private.
 */
public class StudyDetailActivity$$ViewBinder<T extends StudyDetailActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored in it as soon as it
    // is wired.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is missing from source. The description string only names
    // the field, or the field and method, for that failure message.
    view = (View) finder.findRequiredView(source, R.id.gv_study, "field 'gv_study'");
    target.gv_study = (MyGridView) finder.castView(view, R.id.gv_study, "field 'gv_study'");
    view = (View) finder.findRequiredView(source, R.id.player, "field 'player'");
    target.player = (MyPlayer) finder.castView(view, R.id.player, "field 'player'");
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.shoucang, "field 'shoucang' and method 'onClick'");
    target.shoucang = (ImageView) finder.castView(view, R.id.shoucang, "field 'shoucang'");
    // The view is kept in the unbinder because unbind(T) needs it to remove the listener after the
    // field has been nulled.
    unbinder.view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // shoucang, fenxiang, comment_edit, comment_num and dashang all go to onClick(View), which
        // chooses what to do by view id.
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.fenxiang, "field 'fenxiang' and method 'onClick'");
    target.fenxiang = (ImageView) finder.castView(view, R.id.fenxiang, "field 'fenxiang'");
    unbinder.view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
    target.tvBuy = (TextView) finder.castView(view, R.id.tv_buy, "field 'tvBuy'");
    unbinder.view2131296974 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // tv_buy calls the no-argument onClick() overload, which branches on courseType rather
        // than on the view.
        target.onClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.comment_edit, "field 'commentEdit' and method 'onClick'");
    target.commentEdit = (EditText) finder.castView(view, R.id.comment_edit, "field 'commentEdit'");
    unbinder.view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.comment_num, "field 'commentNum' and method 'onClick'");
    target.commentNum = (TextView) finder.castView(view, R.id.comment_num, "field 'commentNum'");
    unbinder.view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.dashang, "field 'dashang' and method 'onClick'");
    target.dashang = (TextView) finder.castView(view, R.id.dashang, "field 'dashang'");
    unbinder.view2131296416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tv_jinpi, "field 'tvJinpi'");
    target.tvJinpi = (TextView) finder.castView(view, R.id.tv_jinpi, "field 'tvJinpi'");
    view = (View) finder.findRequiredView(source, R.id.tv_xuefen, "field 'tvXuefen'");
    target.tvXuefen = (TextView) finder.castView(view, R.id.tv_xuefen, "field 'tvXuefen'");
    view = (View) finder.findRequiredView(source, R.id.tv_cishu, "field 'tvCishu'");
    target.tvCishu = (TextView) finder.castView(view, R.id.tv_cishu, "field 'tvCishu'");
    view = (View) finder.findRequiredView(source, R.id.tv_laizi, "field 'tvLaizi'");
    target.tvLaizi = (TextView) finder.castView(view, R.id.tv_laizi, "field 'tvLaizi'");
    view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'tablayout'");
    target.tablayout = (TabLayout) finder.castView(view, R.id.tablayout, "field 'tablayout'");
    view = (View) finder.findRequiredView(source, R.id.tab_viewPage, "field 'tabViewPage'");
    target.tabViewPage = (MyViewPager) finder.castView(view, R.id.tab_viewPage, "field 'tabViewPage'");
    view = (View) finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = (TopBar) finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = (View) finder.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1'");
    target.tvTitle1 = (TextView) finder.castView(view, R.id.tv_title1, "field 'tvTitle1'");
    view = (View) finder.findRequiredView(source, R.id.comment_layout, "field 'commentLayout' and method 'commentLayout'");
    target.commentLayout = (LinearLayout) finder.castView(view, R.id.comment_layout, "field 'commentLayout'");
    unbinder.view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // comment_layout and comment_edit1 both lead to the same tab-switch-or-keyboard behaviour
        // through different methods.
        target.commentLayout();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ceyan_button, "field 'ceyanButton' and method 'ceyanButton'");
    target.ceyanButton = (TextView) finder.castView(view, R.id.ceyan_button, "field 'ceyanButton'");
    unbinder.view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.ceyanButton();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.collaspLayout, "field 'collaspLayout'");
    target.collaspLayout = (CollapsingToolbarLayout) finder.castView(view, R.id.collaspLayout, "field 'collaspLayout'");
    view = (View) finder.findRequiredView(source, R.id.appBarLayout, "field 'appBarLayout'");
    target.appBarLayout = (AppBarLayout) finder.castView(view, R.id.appBarLayout, "field 'appBarLayout'");
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = (View) finder.findRequiredView(source, R.id.jinpi_danwei, "field 'jinpiDanwei'");
    target.jinpiDanwei = (TextView) finder.castView(view, R.id.jinpi_danwei, "field 'jinpiDanwei'");
    view = (View) finder.findRequiredView(source, R.id.xuefen_3, "field 'xuefen3'");
    target.xuefen3 = (TextView) finder.castView(view, R.id.xuefen_3, "field 'xuefen3'");
    view = (View) finder.findRequiredView(source, R.id.html_kejian, "field 'htmlKejian' and method 'Onclick_html_kejian'");
    target.htmlKejian = (TextView) finder.castView(view, R.id.html_kejian, "field 'htmlKejian'");
    unbinder.view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.Onclick_html_kejian();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.pdf_kejian, "field 'pdf_kejian' and method 'pdfClick'");
    target.pdf_kejian = (TextView) finder.castView(view, R.id.pdf_kejian, "field 'pdf_kejian'");
    unbinder.view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.pdfClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.qiandao, "field 'qiandao' and method 'qiandao'");
    target.qiandao = (TextView) finder.castView(view, R.id.qiandao, "field 'qiandao'");
    unbinder.view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.qiandao();
      }
    });
    // back1 and comment_edit1 have no field in the activity; only their listeners are set, and the
    // views are kept so the listeners can be removed.
    view = (View) finder.findRequiredView(source, R.id.back1, "method 'back'");
    unbinder.view2131296318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.back();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.comment_edit1, "method 'commentEdit'");
    unbinder.view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.commentEdit();
      }
    });
    return unbinder;
  }

  /**
   * Protected so a subclass can supply its own InnerUnbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the bound activity and every view that received a click listener in bind.
   */
  protected static class InnerUnbinder<T extends StudyDetailActivity> implements Unbinder {
    /**
     * One field per view that received a click listener in bind, each set exactly once there and
     * read only by unbind(T).
     */
    View view2131296861;

    View view2131296473;

    View view2131296974;

    View view2131296382;

    View view2131296386;

    View view2131296416;

    View view2131296385;

    View view2131296355;

    View view2131296511;

    View view2131296730;

    View view2131296748;

    View view2131296318;

    View view2131296383;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind is single use: target is nulled after unbinding, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Removes each listener and nulls each bound field. After this, activity code that touches
     * those fields gets null.
     */
    protected void unbind(T target) {
      target.gv_study = null;
      target.player = null;
      target.back = null;
      view2131296861.setOnClickListener(null);
      target.shoucang = null;
      view2131296473.setOnClickListener(null);
      target.fenxiang = null;
      target.tvTitle = null;
      view2131296974.setOnClickListener(null);
      target.tvBuy = null;
      view2131296382.setOnClickListener(null);
      target.commentEdit = null;
      view2131296386.setOnClickListener(null);
      target.commentNum = null;
      view2131296416.setOnClickListener(null);
      target.dashang = null;
      target.tvJinpi = null;
      target.tvXuefen = null;
      target.tvCishu = null;
      target.tvLaizi = null;
      target.tablayout = null;
      target.tabViewPage = null;
      target.topBar = null;
      target.tvTitle1 = null;
      view2131296385.setOnClickListener(null);
      target.commentLayout = null;
      view2131296355.setOnClickListener(null);
      target.ceyanButton = null;
      target.collaspLayout = null;
      target.appBarLayout = null;
      target.swipeToLoadLayout = null;
      target.jinpiDanwei = null;
      target.xuefen3 = null;
      view2131296511.setOnClickListener(null);
      target.htmlKejian = null;
      view2131296730.setOnClickListener(null);
      target.pdf_kejian = null;
      view2131296748.setOnClickListener(null);
      target.qiandao = null;
      // These two views have no activity field, so only their listeners are cleared.
      view2131296318.setOnClickListener(null);
      view2131296383.setOnClickListener(null);
    }
  }
}
