/*
 * Runs the study screen: a user header with score, currency and certificate count, the qiandao3
 * button, a reminder list, a news list, and a content area that hosts one child fragment at a
 * time. onCreateView inflates and binds the layout. onViewCreated builds a
 * UserCenterPresenterImpl, asks it for user info and push data, applies visibility switches read
 * from SPUtils, and installs the default child fragment. The presenter answers through
 * setUserData, setTuiSongData and qiandaoResult, which fill the bound views. Tab clicks swap the
 * child in id_content and move the underline among line1, line2 and line3; other clicks start
 * activities.
 */
package com.weltenor.xxapp.activity.study;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.MainActivity;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.left.LeftCoinActivity;
import com.weltenor.xxapp.activity.left.LeftSettingWebViewActivity;
import com.weltenor.xxapp.activity.msg.SystemMsgActivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterAcitivity;
import com.weltenor.xxapp.activity.study.ui.BaomingCenterFragment;
import com.weltenor.xxapp.activity.study.ui.ScoreRecordActivity;
import com.weltenor.xxapp.activity.study.ui.SelectTimetableActivity;
import com.weltenor.xxapp.activity.study.ui.StudyCertificateActivity;
import com.weltenor.xxapp.activity.study.ui.StudyDetailActivity;
import com.weltenor.xxapp.activity.study.ui.UserTenantActivity;
import com.weltenor.xxapp.activity.study.ui.ZhuantiFragment;
import com.weltenor.xxapp.adapter.ToutiaoAdapter;
import com.weltenor.xxapp.adapter.XuexiTixingAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseFragment;
import com.weltenor.xxapp.bean.AppBean;
import com.weltenor.xxapp.bean.LearnTuisongBean;
import com.weltenor.xxapp.bean.LearnUserBean;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.UserCenterContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseDetailActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCourseMainActivity;
import com.weltenor.xxapp.modules.traincouse.TrainCouseListFragment;
import com.weltenor.xxapp.modules.traincouse.YearBookFragment;
import com.weltenor.xxapp.modules.traincouse.YuanchengDetailActivity;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.UserCenterPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;

public class StudyFragment extends BaseFragment implements UserCenterContract.UserCenterView, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.user_icon)
    CircleImageView userIcon;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.study_iv_persion)
    ImageView studyIvPersion;
    @BindView(R.id.pinlun)
    ImageView pinlun;
    @BindView(R.id.ziyuan)
    ImageView ziyuan;
    @BindView(R.id.xuefen_1)
    TextView xuefen1;
    @BindView(R.id.study_rl_xuefen)
    RelativeLayout studyRlXuefen;
    @BindView(R.id.jinpi_1)
    TextView jinpi1;
    @BindView(R.id.qiandao_1)
    TextView qiandao1;
    @BindView(R.id.qiandao_2)
    TextView qiandao2;
    @BindView(R.id.qiandao_3)
    TextView qiandao3;
    @BindView(R.id.tv_timetable)
    TextView tvTimetable;
    @BindView(R.id.zhuanti)
    TextView tv_zhuanti;
    @BindView(R.id.study_tv_certificate)
    TextView studyTvCertificate;
    @BindView(R.id.xuexi_tixing)
    ListView xuexiTixing;
    @BindView(R.id.list_toutiao)
    ListView listToutiao;
    @BindView(R.id.jiaoshi_more)
    TextView jiaoshiMore;
    @BindView(R.id.ketang_more)
    TextView ketangMore;
    @BindView(R.id.baoming_more)
    TextView baomingMore;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.line_3)
    LinearLayout line3;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.tixing)
    RelativeLayout tixing;
    @BindView(R.id.toutiao_layout)
    RelativeLayout toutiaoLayout;
    @BindView(R.id.zhengshu_text2)
    TextView zhengshuText2;
    @BindView(R.id.zhengshu_layout)
    RelativeLayout zhengshuLayout;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.xuefen_2)
    TextView xuefen2;
    private TrainCouseListFragment trainCouseListFragment;
    private XuexiTixingAdapter xuexiTixingAdapter;
    private ToutiaoAdapter toutiaoAdapter;
    private LearnUserBean learnUserBean;
    private LearnTuisongBean learnTuisongBean;
    /**
     * Assigned in onViewCreated, which runs before the view can deliver clicks, so qiandao() can
     * call it.
     */
    private UserCenterContract.UserCenterPresenter userCenterPresenter;


    /**
     * Casts the host to MainActivity, so this fragment must sit in a MainActivity; otherwise the
     * tap throws ClassCastException.
     */
    @OnClick(R.id.study_iv_persion)
    public void persion() {
        ((MainActivity) getActivity()).toggleLeftSliding();
    }

    @OnClick(R.id.ziyuan)
    public void ziyuan() {
        activity.startActivity(new Intent(activity, UserTenantActivity.class));
    }

    @OnClick(R.id.rel_usercoin)
    public void coin(){
        activity.startActivity(new Intent(activity, LeftCoinActivity.class));
    }

    /**
     * Second tab: shows only line2 as the underline and puts a new ZixueKetangFragment into
     * id_content. replace removes whatever child was there, so each tap builds a fresh instance.
     */
    @OnClick(R.id.tv_timetable)
    public void tv_timetable() {
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.INVISIBLE);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ZixueKetangFragment zixueKetangFragment = new ZixueKetangFragment();
        transaction.replace(R.id.id_content, zixueKetangFragment);
        transaction.commit();
    }

    @OnClick(R.id.user_icon)
    public void user_icon() {
        activity.startActivity(new Intent(activity, PersonalMainActivity.class));
    }

    @OnClick(R.id.pinlun)
    public void pinlun() {
        activity.startActivity(new Intent(activity, SystemMsgActivity.class));
    }

    @OnClick(R.id.study_rl_xuefen)
    public void study_rl_xuefen() {
        activity.startActivity(new Intent(activity, ScoreRecordActivity.class));
    }

    /**
     * Third tab: mirrors tv_timetable, with line3 as the underline and BaomingCenterFragment as
     * the content.
     */
    @OnClick(R.id.study_tv_certificate)
    public void study_tv_certificate() {
        line1.setVisibility(View.INVISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.VISIBLE);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        BaomingCenterFragment baomingCenterFragment = new BaomingCenterFragment();
        transaction.replace(R.id.id_content, baomingCenterFragment);
        transaction.commit();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // FLAG_TRANSLUCENT_STATUS exists from API 19 (KITKAT), hence the check. The flag is set on
        // the whole host window, so it stays in effect for other fragments of that activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        View view = inflater.inflate(R.layout.study_layout, container, false);
        ButterKnife.bind(this, view);
        // SPUtils.get returns the value stored under resunit, or the empty default, which shows a
        // blank label. The cast assumes the value was stored as a String.
        xuefen2.setText((String) SPUtils.get(getActivity(), "resunit", ""));
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is given this fragment as its view, so its results come back through the
        // set... callbacks below. Each load gets its own RequestBean from initRequestBean.
        userCenterPresenter = new UserCenterPresenterImpl(this);
        userCenterPresenter.loadUserInfo(initRequestBean());
        userCenterPresenter.loadTuisong(initRequestBean());

        // Only the exact stored string "on" shows the news block. A missing key yields "off", and
        // any other value, such as "ON", hides it with GONE, which also frees its space.
        String studynews = (String) SPUtils.get(getContext(), "studynews", "off");
        if (studynews.equals("on")) {
            toutiaoLayout.setVisibility(View.VISIBLE);
        } else {
            toutiaoLayout.setVisibility(View.GONE);
        }
        // The same rule applies to the reminder block: the tixing header and the xuexiTixing list
        // are switched together.
        String studymessage = (String) SPUtils.get(getContext(), "studymessage", "off");
        if (studymessage.equals("on")) {
            tixing.setVisibility(View.VISIBLE);
            xuexiTixing.setVisibility(View.VISIBLE);
        } else {
            tixing.setVisibility(View.GONE);
            xuexiTixing.setVisibility(View.GONE);
        }

        // Runs right after the presenter requests are issued and does not wait for their results;
        // the content area starts with a ZhuantiFragment.
        setDefaultFragment();

        // The "" prefix turns a null stored value into "null" instead of throwing. contains tests
        // substrings, so a stored "15" shows both views below, and "10" still matches "1". These
        // lines only ever show the views; when the digit is absent, each view keeps the visibility
        // the layout gave it.
        String menuString = "" + (String) SPUtils.get(activity, "centerfunc", "");
        if (menuString.contains("1")) {
            tvTimetable.setVisibility(View.VISIBLE);
        }
        if (menuString.contains("5")) {
            studyTvCertificate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With no logged-in user, requests fall back to an empty userId. qiandao() repeats the same
     * fallback, so keep the two in step.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        if (MainApplication.getInstance().getUserInfo() != null) {
            requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        } else {
            requestBean.addParams("userId", "");
        }
        return requestBean;
    }

    @OnClick(R.id.zhuanti)
    public void onClick() {
        line1.setVisibility(View.VISIBLE);
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        ZhuantiFragment trainCouseListFragment = new ZhuantiFragment();
        transaction.replace(R.id.id_content, trainCouseListFragment);
        transaction.commit();
    }

    @Override
    public void setUserData(LearnUserBean userData) {
        // A null userData leaves the header untouched. The icon URL is the base resource URL
        // joined with the relative path from userData. ic_launcher shows while loading and on
        // failure, and dontAnimate skips Glide's crossfade.
        if (userData != null) {
            Glide.with(getContext()).load(ApiManager.getBaseResUrl() + userData.getUserIcon()).placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher).dontAnimate().into(userIcon);
            userName.setText(userData.getNickName());
            xuefen1.setText(userData.getLearningScore() + "");
            jinpi1.setText(userData.getLearnCurrency() + "");
            zhengshuText2.setText(userData.getCertificateNum() + "");
        }
    }

    @Override
    public void setMenuData(List<AppBean> menuList) {

    }

    @Override
    public void setTuiSongData(final LearnTuisongBean tuisongBean) {
        if (tuisongBean != null) {
            // qiandao3 has two states. When not yet signed, it shows the active style and stays
            // clickable. When signed, it shows the gray style, and setClickable(false) blocks
            // further taps. qiandaoResult reuses the gray branch.
            if (!tuisongBean.isHasSign()) {
                qiandao3.setBackgroundResource(R.drawable.qiandao_bg);
                // getResources needs the fragment to be attached, so this callback must arrive
                // while the fragment still has its activity.
                qiandao3.setTextColor(getResources().getColor(R.color.topBarBg));
                qiandao3.setText("签到");
                qiandao3.setClickable(true);
            } else {
                qiandao3.setBackgroundResource(R.drawable.gray_bg);
                qiandao3.setTextColor(Color.parseColor("#8c8c8c"));
                qiandao3.setText("已签到");
                qiandao3.setClickable(false);
            }
            qiandao2.setText(tuisongBean.getSignDesc());
            // Adapters are rebuilt on every callback, so a repeated load replaces both lists
            // rather than appending to them.
            xuexiTixingAdapter = new XuexiTixingAdapter(getContext());
            xuexiTixingAdapter.setStudyMessageListBeens(tuisongBean.getStudyMessageList());
            xuexiTixing.setAdapter(xuexiTixingAdapter);
            xuexiTixing.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Items are read by position from the captured tuisongBean, which matches the
                    // adapter's rows as long as no header view is added to xuexiTixing.
                    LearnTuisongBean.StudyMessageListBean messageListBean = tuisongBean.getStudyMessageList().get(i);
                    // msgType picks the screen: course, clazz, program and test each open a detail
                    // view, and any other type is ignored. A null msgType would throw here,
                    // because equals is called on it.
                    if (messageListBean.getMsgType().equals("course")) {
                        StudyDetailActivity.gotoStudyDetailActivity(messageListBean.getMsgId(), "", messageListBean.getTitle());
                    } else if (messageListBean.getMsgType().equals("clazz")) {
                        // clazzType 1 is an online class, any other a face-to-face one.
                        Intent intent = new Intent(StudyFragment.this.getActivity(), messageListBean.getClazzType() == 1
                                ? YuanchengDetailActivity.class : TrainCourseDetailActivity.class);
                        intent.putExtra("classId", messageListBean.getMsgId());
                        StudyFragment.this.getActivity().startActivity(intent);
                    } else if (messageListBean.getMsgType().equals("program")) {
                        ZhuantiDetailActivity.gotoZhuamtiDetailActivity(messageListBean.getMsgId());
                    } else if (messageListBean.getMsgType().equals("test")) {
                        Intent intent = new Intent(StudyFragment.this.getActivity(), CeyanDetailActivity.class);
                        intent.putExtra("content", messageListBean.getUrl());
                        intent.putExtra("name", messageListBean.getTitle());
                        StudyFragment.this.getActivity().startActivity(intent);
                    }
                }
            });
            toutiaoAdapter = new ToutiaoAdapter(getContext());
            toutiaoAdapter.setNewsListBeans(tuisongBean.getNewsList());
            listToutiao.setAdapter(toutiaoAdapter);
            listToutiao.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Each news item travels whole as the extra newsbean, so HotNoticeBean must be
                    // Serializable or Parcelable for this putExtra overload to accept it.
                    Intent intent = new Intent(StudyFragment.this.getActivity(), TouTiaoDetailActivity.class);
                    MyClassDetailBean.HotNoticeBean newsListBean = tuisongBean.getNewsList().get(i);
                    intent.putExtra("newsbean", newsListBean);
                    StudyFragment.this.getActivity().startActivity(intent);
                }
            });

        }
    }

    @Override
    public void setPresenter(UserCenterContract.UserCenterPresenter userCenterPresenter) {

    }

    @Override
    public void fail(String errorMsg) {

    }

    @Override
    public void noData() {

    }


    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Builds the userId the same way as initRequestBean; the outcome comes back in qiandaoResult.
     */
    @OnClick(R.id.qiandao_3)
    public void qiandao() {
        RequestBean requestBean = new RequestBean();
        if (MainApplication.getInstance().getUserInfo() != null) {
            requestBean.addParams("userId", MainApplication.getInstance().getUserInfo().getUserId());
        } else {
            requestBean.addParams("userId", "");
        }
        userCenterPresenter.qiandao(requestBean);
    }

    @Override
    public void qiandaoResult(boolean bean) {
        // Only success changes the button, to the signed state used by setTuiSongData. A false
        // result leaves it clickable so the user can tap again.
        if (bean) {
            ToastUtil.showToast(getActivity(), "签到成功");
            qiandao3.setBackgroundResource(R.drawable.gray_bg);
            qiandao3.setTextColor(Color.parseColor("#8c8c8c"));
            qiandao3.setText("已签到");
            qiandao3.setClickable(false);
        }
    }

    @OnClick({R.id.jiaoshi_more, R.id.ketang_more, R.id.baoming_more, R.id.line_1, R.id.line_2, R.id.line_3})
    public void onClick(View view) {
        // The three more links each start their list activity; baoming_more also passes itemCat
        // "1" to its target.
        switch (view.getId()) {
            case R.id.jiaoshi_more:
                activity.startActivity(new Intent(activity, TrainCourseMainActivity.class));
                break;
            case R.id.ketang_more:
                activity.startActivity(new Intent(activity, SelectTimetableActivity.class));
                break;
            case R.id.baoming_more:
                activity.startActivity(new Intent(activity, BaomingCenterAcitivity.class).putExtra("itemCat", "1"));
                break;
        }
    }

    /**
     * Puts a ZhuantiFragment into id_content, matching the state the zhuanti tab sets, with line1
     * left as the layout defines it. replace discards any child already in the container.
     */
    private void setDefaultFragment() {
        FragmentManager fm = this.getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        YearBookFragment yearBookFragment = new YearBookFragment();
        ZhuantiFragment trainCouseListFragment = new ZhuantiFragment();
        transaction.replace(R.id.id_content, trainCouseListFragment);
        transaction.commit();
    }

    @OnClick(R.id.zhengshu_layout)
    public void zhengshu() {
        // A blank or null certificate URL falls back to the built-in certificate screen. Otherwise
        // a web page opens; LeftSettingWebViewActivity appends the userId.
        String certurl = SysConfigUtils.getMyCertListUrl();
        String str = "";

        if (certurl == null) {
            str = "";
        } else {
            str = certurl.trim();
        }
        // The URL is trimmed before the check, so a value of three spaces counts as empty and
        // opens the built-in screen.
        if (str.length() == 0) {
            activity.startActivity(new Intent(activity, StudyCertificateActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), LeftSettingWebViewActivity.class);
            intent.putExtra("content", SysConfigUtils.getMyCertListUrl());
            intent.putExtra("title", "我的证书");
            startActivity(intent);
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, while scrollView is still null, hence the
        // check. Each time the fragment becomes visible, the scroll returns to the top.
        if (isVisibleToUser) {
            if (scrollView != null) {
                scrollView.smoothScrollTo(0, 0);
            }
        }
    }
}
