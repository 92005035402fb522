/*
 * Wires the views of a StudyFragment's inflated layout to its annotated fields and click handlers,
 * and later undoes that wiring. bind looks up each required view by resource id in the source and
 * casts it into the matching field on the target. For clickable ids it also installs a
 * DebouncingOnClickListener that forwards to a fragment method. Every view that gets a listener is
 * recorded in an InnerUnbinder, which bind returns. Calling unbind on it once detaches those
 * listeners and nulls the fragment's view fields; a second call throws.
 */
package com.weltenor.xxapp.activity.study;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;

/**
 * Generic over T so a binder for a StudyFragment subclass can reuse this one. Every field it
 * writes must stay non-private in StudyFragment, or the direct assignments below would not
 * compile.
 */
public class StudyFragment$$ViewBinder<T extends StudyFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup so that each listener-carrying view can be
    // recorded in it as soon as it is found. createUnbinder is the hook a subclass binder can
    // override to supply its own InnerUnbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws, using the quoted description in its message, when the id is absent
    // from source. A layout without user_icon therefore stops binding here and no unbinder is
    // returned; the description only feeds that error text.
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'user_icon'");
    // castView narrows the found view to the field's declared type, here CircleImageView. If the
    // layout uses another widget class under this id, the cast fails at bind time rather than at
    // first use.
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    // Only views with a listener are stored in the unbinder, because unbind must still reach them
    // to detach the listener after the fragment field has been nulled.
    unbinder.userIconView = view;
    // The debouncing listener ignores further clicks from any debounced view until the current
    // click has been handled and re-enabled, so rapid repeated taps run user_icon once rather than
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.user_icon();
      }
    });
    // user_name only fills a field and gets no listener, so nothing about it goes into the
    // unbinder.
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.study_iv_persion, "field 'studyIvPersion' and method 'persion'");
    target.studyIvPersion = finder.castView(view, R.id.study_iv_persion, "field 'studyIvPersion'");
    unbinder.studyIvPersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.persion();
      }
    });
    view = finder.findRequiredView(source, R.id.pinlun, "field 'pinlun' and method 'pinlun'");
    target.pinlun = finder.castView(view, R.id.pinlun, "field 'pinlun'");
    unbinder.pinlunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pinlun();
      }
    });
    view = finder.findRequiredView(source, R.id.ziyuan, "field 'ziyuan' and method 'ziyuan'");
    target.ziyuan = finder.castView(view, R.id.ziyuan, "field 'ziyuan'");
    unbinder.ziyuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ziyuan();
      }
    });
    view = finder.findRequiredView(source, R.id.xuefen_1, "field 'xuefen1'");
    target.xuefen1 = finder.castView(view, R.id.xuefen_1, "field 'xuefen1'");
    view = finder.findRequiredView(source, R.id.study_rl_xuefen, "field 'studyRlXuefen' and method 'study_rl_xuefen'");
    target.studyRlXuefen = finder.castView(view, R.id.study_rl_xuefen, "field 'studyRlXuefen'");
    unbinder.studyRlXuefenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.study_rl_xuefen();
      }
    });
    view = finder.findRequiredView(source, R.id.jinpi_1, "field 'jinpi1'");
    target.jinpi1 = finder.castView(view, R.id.jinpi_1, "field 'jinpi1'");
    view = finder.findRequiredView(source, R.id.qiandao_1, "field 'qiandao1'");
    target.qiandao1 = finder.castView(view, R.id.qiandao_1, "field 'qiandao1'");
    view = finder.findRequiredView(source, R.id.qiandao_2, "field 'qiandao2'");
    target.qiandao2 = finder.castView(view, R.id.qiandao_2, "field 'qiandao2'");
    // The listener sits on qiandao_3, which StudyFragment later toggles with setClickable. That
    // later flag, not this listener, governs whether taps reach qiandao().
    view = finder.findRequiredView(source, R.id.qiandao_3, "field 'qiandao3' and method 'qiandao'");
    target.qiandao3 = finder.castView(view, R.id.qiandao_3, "field 'qiandao3'");
    unbinder.qiandao3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qiandao();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_timetable, "field 'tvTimetable' and method 'tv_timetable'");
    target.tvTimetable = finder.castView(view, R.id.tv_timetable, "field 'tvTimetable'");
    unbinder.tvTimetableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_timetable();
      }
    });
    // zhuanti forwards to the no-argument onClick overload. jiaoshi_more, ketang_more,
    // baoming_more and line_1 to line_3 below instead pass the clicked view to onClick(View),
    // which picks its action from the view id.
    view = finder.findRequiredView(source, R.id.zhuanti, "field 'tv_zhuanti' and method 'onClick'");
    target.tv_zhuanti = finder.castView(view, R.id.zhuanti, "field 'tv_zhuanti'");
    unbinder.zhuantiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.study_tv_certificate, "field 'studyTvCertificate' and method 'study_tv_certificate'");
    target.studyTvCertificate = finder.castView(view, R.id.study_tv_certificate, "field 'studyTvCertificate'");
    unbinder.studyTvCertificateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.study_tv_certificate();
      }
    });
    view = finder.findRequiredView(source, R.id.xuexi_tixing, "field 'xuexiTixing'");
    target.xuexiTixing = finder.castView(view, R.id.xuexi_tixing, "field 'xuexiTixing'");
    view = finder.findRequiredView(source, R.id.list_toutiao, "field 'listToutiao'");
    target.listToutiao = finder.castView(view, R.id.list_toutiao, "field 'listToutiao'");
    view = finder.findRequiredView(source, R.id.jiaoshi_more, "field 'jiaoshiMore' and method 'onClick'");
    target.jiaoshiMore = finder.castView(view, R.id.jiaoshi_more, "field 'jiaoshiMore'");
    unbinder.jiaoshiMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ketang_more, "field 'ketangMore' and method 'onClick'");
    target.ketangMore = finder.castView(view, R.id.ketang_more, "field 'ketangMore'");
    unbinder.ketangMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.baoming_more, "field 'baomingMore' and method 'onClick'");
    target.baomingMore = finder.castView(view, R.id.baoming_more, "field 'baomingMore'");
    unbinder.baomingMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line_1 to line_3 receive the same forwarding listener as the three more links, so their
    // clicks also arrive in onClick(View).
    view = finder.findRequiredView(source, R.id.line_1, "field 'line1' and method 'onClick'");
    target.line1 = finder.castView(view, R.id.line_1, "field 'line1'");
    unbinder.line1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_2, "field 'line2' and method 'onClick'");
    target.line2 = finder.castView(view, R.id.line_2, "field 'line2'");
    unbinder.line2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.line_3, "field 'line3' and method 'onClick'");
    target.line3 = finder.castView(view, R.id.line_3, "field 'line3'");
    unbinder.line3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // id_content is the container that StudyFragment's child fragment transactions replace into.
    view = finder.findRequiredView(source, R.id.id_content, "field 'idContent'");
    target.idContent = finder.castView(view, R.id.id_content, "field 'idContent'");
    view = finder.findRequiredView(source, R.id.tixing, "field 'tixing'");
    target.tixing = finder.castView(view, R.id.tixing, "field 'tixing'");
    view = finder.findRequiredView(source, R.id.toutiao_layout, "field 'toutiaoLayout'");
    target.toutiaoLayout = finder.castView(view, R.id.toutiao_layout, "field 'toutiaoLayout'");
    view = finder.findRequiredView(source, R.id.zhengshu_text2, "field 'zhengshuText2'");
    target.zhengshuText2 = finder.castView(view, R.id.zhengshu_text2, "field 'zhengshuText2'");
    view = finder.findRequiredView(source, R.id.zhengshu_layout, "field 'zhengshuLayout' and method 'zhengshu'");
    target.zhengshuLayout = finder.castView(view, R.id.zhengshu_layout, "field 'zhengshuLayout'");
    unbinder.zhengshuLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zhengshu();
      }
    });
    // scrollView is held so setUserVisibleHint can scroll back to the top. That method checks for
    // null because the field is unset until bind runs.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.xuefen_2, "field 'xuefen2'");
    target.xuefen2 = finder.castView(view, R.id.xuefen_2, "field 'xuefen2'");
    // rel_usercoin binds only a method: no fragment field receives it, so the unbinder keeps the
    // only reference to it here.
    view = finder.findRequiredView(source, R.id.rel_usercoin, "method 'coin'");
    unbinder.coinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.coin();
      }
    });
    // The caller must keep this object to release the bindings. Without it, the listeners and
    // field references set above stay in place.
    return unbinder;
  }

  /**
   * bind calls this once per bind. A subclass binder can return an InnerUnbinder subclass whose
   * unbind(T) clears its own extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that got a click listener, so that one unbind call can detach
   * all the listeners and release the fragment's view references.
   */
  protected static class InnerUnbinder<T extends StudyFragment> implements Unbinder {
    /**
     * Set to null after the first unbind; that null is the marker that makes a repeat call throw.
     */
    private T target;

    /**
     * Each ...View field below mirrors a view given a listener in bind and is assigned in the same
     * order.
     */
    View userIconView;

    View studyIvPersionView;

    View pinlunView;

    View ziyuanView;

    View studyRlXuefenView;

    View qiandao3View;

    View tvTimetableView;

    View zhuantiView;

    View studyTvCertificateView;

    View jiaoshiMoreView;

    View ketangMoreView;

    View baomingMoreView;

    View line1View;

    View line2View;

    View line3View;

    View zhengshuLayoutView;

    View coinView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * For each view, detaches the listener first so a late click cannot call into the fragment,
     * then nulls the matching field; fields without listeners are simply nulled. Every view field
     * read here must have been assigned by bind, or setOnClickListener would hit null.
     */
    protected void unbind(T target) {
      userIconView.setOnClickListener(null);
      target.userIcon = null;
      target.userName = null;
      studyIvPersionView.setOnClickListener(null);
      target.studyIvPersion = null;
      pinlunView.setOnClickListener(null);
      target.pinlun = null;
      ziyuanView.setOnClickListener(null);
      target.ziyuan = null;
      target.xuefen1 = null;
      studyRlXuefenView.setOnClickListener(null);
      target.studyRlXuefen = null;
      target.jinpi1 = null;
      target.qiandao1 = null;
      target.qiandao2 = null;
      qiandao3View.setOnClickListener(null);
      target.qiandao3 = null;
      tvTimetableView.setOnClickListener(null);
      target.tvTimetable = null;
      zhuantiView.setOnClickListener(null);
      target.tv_zhuanti = null;
      studyTvCertificateView.setOnClickListener(null);
      target.studyTvCertificate = null;
      target.xuexiTixing = null;
      target.listToutiao = null;
      jiaoshiMoreView.setOnClickListener(null);
      target.jiaoshiMore = null;
      ketangMoreView.setOnClickListener(null);
      target.ketangMore = null;
      baomingMoreView.setOnClickListener(null);
      target.baomingMore = null;
      line1View.setOnClickListener(null);
      target.line1 = null;
      line2View.setOnClickListener(null);
      target.line2 = null;
      line3View.setOnClickListener(null);
      target.line3 = null;
      target.idContent = null;
      target.tixing = null;
      target.toutiaoLayout = null;
      target.zhengshuText2 = null;
      zhengshuLayoutView.setOnClickListener(null);
      target.zhengshuLayout = null;
      target.scrollView = null;
      target.xuefen2 = null;
      // For rel_usercoin only the listener is cleared, since no fragment field refers to it.
      coinView.setOnClickListener(null);
    }
  }
}
