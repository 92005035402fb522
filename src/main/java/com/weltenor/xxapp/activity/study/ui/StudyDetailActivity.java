/*
 * Shows one course's detail screen: course data, a tabbed area, and an embedded player for the
 * chosen chapter. initView reads courseId, clazzId and className from the intent and asks
 * CourseDetailPresenterImpl for the course. The answer comes back through setData, which fills the
 * header, builds the tabs, picks a starting chapter and hands it to initChapter. Player progress
 * arrives in positionChange, which throttles calls to upTime; upTime reports the break point to
 * the server only when the course's learnFlag is true. chapterSelect is the shared entry for a tap
 * in the chapter fragment and for the html_kejian and pdf_kejian buttons.
 */
package com.weltenor.xxapp.activity.study.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.CommentListActivity;
import com.weltenor.xxapp.activity.CommentListFragment;
import com.weltenor.xxapp.activity.find.ConfirmActivity;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.activity.pay.PayResultCallback;
import com.weltenor.xxapp.activity.pay.PayUtils;
import com.weltenor.xxapp.activity.pay.weixin.WeixinResult;
import com.weltenor.xxapp.activity.study.adapter.StudyFragmentGridViewAdapter;
import com.weltenor.xxapp.adapter.KechengItemAdpater;
import com.weltenor.xxapp.adapter.StudyPageAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CourseDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.StudentChaptersVO;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.CourseDetailContract;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;
import com.weltenor.xxapp.modules.traincouse.ZuoyeCeshiFragment;
import com.weltenor.xxapp.presenterImpl.CourseDetailPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.MyGridView;
import com.weltenor.xxapp.widget.MyPlayer;
import com.weltenor.xxapp.widget.MyViewPager;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.erweima.DashangDialog;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * Serves as the presenter's view, the payment result sink, the chapter fragment's selection
 * listener, the player's position listener and the pull-up listener, so all of these callbacks act
 * on the fields declared below.
 */
public class StudyDetailActivity extends BaseActivity implements CourseDetailContract.CourseDetailView, PayResultCallback, StudyDetailChapterFragment.ChapterSelectListener, MyPlayer.PositionChangeListener, OnLoadMoreListener {
    private static String tag = "StudyDetailActivity";

    @BindView(R.id.player)
    MyPlayer player;

    @BindView(R.id.back)
    ImageView back;
    private CourseDetailContract.CourseDetaiPresenter courseDetaiPresenter;
    /**
     * Starting values only: initView always overwrites courseId, clazzId and className with intent
     * extras, and getStringExtra returns null for any extra that is absent.
     */
    private String courseId = "2236";
    private String clazzId = "109";
    private String className = "";
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.fenxiang)
    ImageView fenxiang;
    private CourseDetailBean courseDetailBean;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    @BindView(R.id.comment_edit)
    EditText commentEdit;
    @BindView(R.id.comment_num)
    TextView commentNum;
    @BindView(R.id.dashang)
    TextView dashang;
    @BindView(R.id.tv_jinpi)
    TextView tvJinpi;
    @BindView(R.id.tv_xuefen)
    TextView tvXuefen;
    @BindView(R.id.tv_cishu)
    TextView tvCishu;
    @BindView(R.id.tv_laizi)
    TextView tvLaizi;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.tab_viewPage)
    MyViewPager tabViewPage;
    @BindView(R.id.top_bar)
    TopBar topBar;


    private List<String> mTitles;
    private List<Fragment> mFragments;
    private StudyPageAdapter studyPageAdapter;
    private StudyDetailChapterFragment studyDetailChapterFragment;
    private CommentListFragment commentListFragment;
    private ZuoyeCeshiFragment zuoyeCeshiFragment;
    /**
     * Set to true when chapterSelect starts playback and back to false in onPause.
     */
    private boolean isStrart = false;
    private boolean start = false;
    /**
     * setData sets 2 for a course that is not yet learned and has price 0, and 1 for any other
     * unlearned course; the tv_buy handler onClick() branches on this value.
     */
    private int courseType = 1;//1收费 2选课
    private KechengItemAdpater kechengItemAdpater;
    private int breakPoint = 0;
    private StudentChaptersVO studentChaptersVO;
    WeixinResult result;
    /**
     * Index of the current chapter in getChapters(). setData chooses it, or chapterSelect receives
     * it, and it is passed to the adapter's setSelectPosition and to the fragment's updateView.
     */
    private int position;
    private String[] titles = {"我的直播", "点播课程", "微课", "我"};

    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;
    @BindView(R.id.ceyan_button)
    TextView ceyanButton;
    @BindView(R.id.collaspLayout)
    CollapsingToolbarLayout collaspLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.jinpi_danwei)
    TextView jinpiDanwei;
    @BindView(R.id.xuefen_3)
    TextView xuefen3;
    @BindView(R.id.html_kejian)
    TextView htmlKejian;
    @BindView(R.id.pdf_kejian)
    TextView pdf_kejian;
    @BindView(R.id.gv_study)
    MyGridView gv_study;
    StudyFragmentGridViewAdapter adapter_study;


    @Override
    public int getLayoutId() {
        return R.layout.course_study_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Kept for the life of the activity and released in onDestroy.
        result = new WeixinResult(activity, this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. Pull-to-refresh is always turned off. Pull-up loading is turned on only when
        // the bar is fully collapsed and the pager shows index 2, which initTab fills with the
        // comment list. Example: with a collaspLayout height of 400, an offset of -400 is below
        // -399 and counts as collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset >= 0) {
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    swipeToLoadLayout.setRefreshEnabled(false);
                } else if (verticalOffset < -(collaspLayout.getHeight() - 1)) {
                    if (tabViewPage.getCurrentItem() == 2) {
                        swipeToLoadLayout.setRefreshEnabled(false);
                        //开启上拉刷新
                        swipeToLoadLayout.setLoadMoreEnabled(true);

                    } else {
                        swipeToLoadLayout.setRefreshEnabled(false);
                        swipeToLoadLayout.setLoadMoreEnabled(false);
                        //关闭上拉刷新
                    }

                } else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    //关闭上拉刷新
                }
            }
        });

        tvXuefen.setText((String) SPUtils.get(this, "resunit", ""));
        // studysaveinterval is stored as a string of seconds and becomes milliseconds here, so
        // "30" gives 30000. A value that is not numeric makes parseInt throw.
        upTime = Integer.parseInt((String) SPUtils.get(this, "studysaveinterval", "0")) * 1000;
        jinpiDanwei.setText((String) SPUtils.get(this, "priceunit", ""));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        result.onDestroy();


    }

    @Override
    public void initView() {
        topBar.setTitle("课程学习");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StudyDetailActivity.this.finish();
            }
        });
        // The qiandao button opens the course group chat, so it is shown only when
        // SysConfigUtils.isCHAT_FUNC() returns true.
        if (SysConfigUtils.isCHAT_FUNC()) {
            qiandao.setVisibility(View.VISIBLE);
        } else {
            qiandao.setVisibility(View.GONE);
        }
        // The top-bar share button is added only when sharing is enabled. It reads
        // courseDetailBean at tap time, so it depends on setData having stored the bean first.
        if (SysConfigUtils.isSHARE_FUNC()) {
            topBar.setRightButton2Listener(R.mipmap.share, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OnekeyShare oks = new OnekeyShare();
                    String url_share = "" + courseDetailBean.getShareUrl();
                    ApiManager.getSharePicUrl(activity);
                    oks.myShare(activity, url_share, "", courseDetailBean.getCourseName(), "");
                }
            });
        }

        player.setPositionChangeListener(this);
        player.backButton.setVisibility(View.GONE);
        player.tinyBackImageView.setVisibility(View.GONE);
        // mSensorManager and mSensorEventListener have to exist before onResume or initChapter
        // registers the listener.
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);  //获取系统的传感器服务
        mSensorEventListener = new JCVideoPlayer.JCAutoFullscreenListener();
        courseId = getIntent().getStringExtra("courseId");
        clazzId = getIntent().getStringExtra("clazzId");
        className = getIntent().getStringExtra("classname");

        // The presenter is created here rather than received through setPresenter.
        // loadCourseDetail delivers its result asynchronously to setData, wrapped in showProgress
        // and hideProgress.
        initStudy();
        courseDetaiPresenter = new CourseDetailPresenterImpl(this);
        courseDetaiPresenter.loadCourseDetail(initRequestBean());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers JCVideoPlayer's auto-fullscreen listener on the accelerometer. onPause
        // unregisters it, and initChapter can register or unregister it again depending on the
        // chapter type.
        Sensor mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, mAccelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * Builds the userId, courseId and clazzId parameters for loadCourseDetail.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("courseId", courseId);
        requestBean.addParams("clazzId", clazzId);
        return requestBean;
    }

    /**
     * Fills the gv_study grid with four fixed labels, built in a loop with suffixes 0 to 3.
     */
    private void initStudy() {
        adapter_study = new StudyFragmentGridViewAdapter(activity);
        gv_study.setAdapter(adapter_study);
        gv_study.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        List<String> list_study = new ArrayList<String>();

        for (int i = 0; i < 4; i++) {

            list_study.add("雅思公益大讲堂" + i);
        }
        adapter_study.setData(list_study);
        adapter_study.notifyDataSetChanged();

    }


    @Override
    public void onBackPressed() {
        // The activity handles back normally only when MyPlayer.backPress() returns false.
        if (!MyPlayer.backPress()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isStrart = false;

        // Reports the last known position before the videos are released below, while currentTime
        // and TotalTime still hold the player's latest values.
        upTime(currentTime, TotalTime);

        mSensorManager.unregisterListener(mSensorEventListener);
        MyPlayer.releaseAllVideos();
    }

    @OnClick(R.id.back1)
    public void back() {
        finish();
    }


    /**
     * Only shoucang, fenxiang, comment_edit, comment_num and dashang are routed here, and each
     * case is chosen by the tapped view's id.
     */
    @OnClick({R.id.shoucang, R.id.fenxiang, R.id.comment_edit, R.id.comment_num, R.id.dashang})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.shoucang:
                ToastUtil.showToast(this, "收藏");
                break;
            case R.id.fenxiang:
                ToastUtil.showToast(this, "分享");
                OnekeyShare oks = new OnekeyShare();
                String url_share = "" + courseDetailBean.getShareUrl();
                ApiManager.getSharePicUrl(activity);
                oks.myShare(activity, url_share, "", courseDetailBean.getCourseName(), "");
                break;
            case R.id.comment_edit:
                // comment_edit opens the comment list with true as its last argument; comment_num
                // opens it with false.
                CommentListActivity.gotoCommentAct(this, "" + courseDetailBean.getCourseId(), "course", true);
                break;

            case R.id.comment_num:
                CommentListActivity.gotoCommentAct(this, "" + courseDetailBean.getCourseId(), "course", false);
                break;
            case R.id.dashang:
                // The width is set after show(), so it replaces the size the window got when it
                // was shown. Any exception in this block is only printed.
                try {
                    DashangDialog dialog = new DashangDialog(this, R.style.tipDialog);
                    dialog.init("" + courseDetailBean.getCourseId());
                    dialog.show();
                    //获取dialog对象的参数，并设置
                    WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                    params.width = (int) getResources().getDimension(R.dimen.dialog_width);
                    dialog.getWindow().setAttributes(params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.menu_find_train:

                Intent intent = new Intent(this, CeyanDetailActivity.class);
                intent.putExtra("content", courseDetailBean.getTestUrl());
                intent.putExtra("name", courseDetailBean.getCourseName());
                startActivity(intent);
                break;
        }
    }


    /**
     * A null bean leaves the screen unchanged. Otherwise the bean is stored first, because the
     * click handlers, upTime and initChapter all read this field.
     */
    @Override
    public void setData(CourseDetailBean courseDetailBean) {
        if (courseDetailBean != null) {
            this.courseDetailBean = courseDetailBean;
            tvTitle1.setText(courseDetailBean.getCourseName());
            tvJinpi.setText("" + courseDetailBean.getCoursePrice());
            xuefen3.setText("" + courseDetailBean.getScore());
            tvLaizi.setText(courseDetailBean.getCourseFrom());
            if (courseDetailBean.isLearnFlag()) {
                String ss = "学习时间：" + courseDetailBean.getTotalLearnTime() + "分钟/" + courseDetailBean.getTimeFinishCondition() + "分钟，成绩：";
                // The score requirement is compared with a small threshold rather than 0. Example:
                // a condition of 60 adds "<myScore>分/60分", while a condition of 0 adds the
                // no-requirement text.
                if (courseDetailBean.getScoreFinisCondition() > 0.001) {
                    ss += courseDetailBean.getMyScore() + "分/" + courseDetailBean.getScoreFinisCondition() + "分";
                } else {
                    ss += "无要求";
                }
                tvCishu.setText(ss);

                //已购买
                tvBuy.setVisibility(View.INVISIBLE);

                // The button is already hidden here, but it is still restyled and made
                // unclickable.
                tvBuy.setBackgroundResource(R.drawable.gray_bg);
                tvBuy.setTextColor(Color.parseColor("#ffffff"));
                tvBuy.setText("已购买");
                tvBuy.setClickable(false);

            } else {
                // An unlearned course shows the play count in tvCishu. The price then decides
                // whether the button buys the course or only selects it.
                tvCishu.setText("" + courseDetailBean.getPlayNum());

                //未购买
                if (courseDetailBean.getCoursePrice() == 0) {
                    courseType = 2;
                    tvBuy.setBackgroundResource(R.drawable.qiandao_bg);
                    tvBuy.setTextColor(getResources().getColor(R.color.topBarBg));
                    tvBuy.setText("选课");
                    tvBuy.setClickable(true);

                } else {
                    courseType = 1;
                    tvBuy.setBackgroundResource(R.drawable.qiandao_bg);
                    tvBuy.setTextColor(getResources().getColor(R.color.topBarBg));
                    tvBuy.setText("点击购买");
                    tvBuy.setClickable(true);

                }
            }

            // The chapter tabs are built only when a chapter list exists. The starting chapter is
            // the one whose chapter id matches getLatestLearnChapter(); if no latest chapter is
            // given, the first chapter is used and position becomes 0.
            if (courseDetailBean.getChapters() != null) {
                initTab(courseDetailBean);
                StudentChaptersVO studentChaptersVO = null;

                if (courseDetailBean.getLatestLearnChapter() != null) {
                    for (int i = 0; i < courseDetailBean.getChapters().size(); i++) {
                        StudentChaptersVO studentChaptersVO1 = courseDetailBean.getChapters().get(i);
                        if (studentChaptersVO1.getChapterId().equals(courseDetailBean.getLatestLearnChapter().getChapterId())) {
                            studentChaptersVO = studentChaptersVO1;
                            position = i;
                            break;
                        }
                    }
                } else {
                    if (courseDetailBean.getChapters() != null && courseDetailBean.getChapters().size() > 0) {
                        studentChaptersVO = courseDetailBean.getChapters().get(0);
                        position = 0;
                    }
                }
                // initChapter calls setSelectPosition on kechengItemAdpater, so the adapter is
                // taken from the chapter fragment that initTab has just created.
                kechengItemAdpater = studyDetailChapterFragment.kechengItemAdpater;
                if (studentChaptersVO != null) {
                    initChapter(studentChaptersVO);
                }
            }
            commentNum.setText("" + courseDetailBean.getCommentNum());
            // Without a reward option, dashang is hidden and commentNum is moved to the right edge
            // of its RelativeLayout and centred vertically. The -1 is RelativeLayout.TRUE, and the
            // padding values are in pixels.
            if (courseDetailBean.isNeedReward()) {
                dashang.setVisibility(View.VISIBLE);
            } else {
                dashang.setVisibility(View.GONE);
                RelativeLayout.LayoutParams s = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                s.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                s.addRule(RelativeLayout.CENTER_VERTICAL);
                commentNum.setLayoutParams(s);
                commentNum.setPadding(16, 10, 16, 10);
            }
        }
    }

    @Override
    public void setPresenter(CourseDetailContract.CourseDetaiPresenter presenter) {

    }

    /**
     * Both fail and noData leave the screen as it is.
     */
    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        showProgressDialog("加载中");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }


    JCVideoPlayer.JCAutoFullscreenListener mSensorEventListener;

    SensorManager mSensorManager;


    /**
     * courseType 1 opens ConfirmActivity with the price, an empty classid, the course id as a
     * string, the name under "couserName" and the full icon URL, then finishes this screen.
     * courseType 2 sends chooseCourse with clazzId 0 rather than the intent's clazzId, and the
     * outcome comes back in chooseCourse(boolean).
     */
    @OnClick(R.id.tv_buy)
    public void onClick() {
        if (courseType == 1) {
            startActivity(new Intent(activity, ConfirmActivity.class).putExtra("price", courseDetailBean.getCoursePrice()).putExtra("classid", "").putExtra("courseStr", "" + courseDetailBean.getCourseId()).putExtra("couserName", courseDetailBean.getCourseName()).putExtra("url", ApiManager.getBaseResUrl() + courseDetailBean.getCourseIcon()));
            finish();

        } else if (courseType == 2) {
            RequestBean requestBean = new RequestBean();
            requestBean.addParams("clazzId", 0);
            requestBean.addParams("courseId", courseId);
            requestBean.addParams("userId", getUserid());
            courseDetaiPresenter.chooseCourse(requestBean);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result that carries data goes to PayUtils.yinlianResult, with this activity as the
        // PayResultCallback.
        if (data != null) {
            PayUtils.yinlianResult(data, this);
        }
    }


    @Override
    public void payResultCallback(final int flag, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        builder.setNegativeButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Flag 1 closes this screen once the dialog is confirmed; any other flag
                        // only dismisses the dialog.
                        switch (flag) {
                            case 1:
                                StudyDetailActivity.this.finish();
                                break;
                            default:
                                break;
                        }

                    }
                });
        builder.create().show();
    }

    @Override
    public void chooseCourse(boolean flag) {

        if (flag) {

            // Sets learnFlag on the stored bean so that upTime starts reporting progress for this
            // course without a reload.
            courseDetailBean.setLearnFlag(true);
            ToastUtil.showToast(this, "选课成功");
            tvBuy.setVisibility(View.GONE);
        } else {
            ToastUtil.showToast(this, "选课失败");
        }


    }


    /**
     * Filled together from getPptVideoIndex() in initChapter, so the same index refers to one
     * entry: times holds seconds, and pptPages holds the number after the colon.
     */
    private List<Integer> pptPages;
    private List<Integer> times;

    /**
     * Called from setData and rebuilds the lists and adapter on every call. The chapter and
     * description fragments share one Bundle holding the whole bean. Page index 2 is always the
     * comment list, which the offset listener, onLoadMore and the comment buttons rely on.
     */
    private void initTab(CourseDetailBean courseDetailBean) {
        mTitles = new ArrayList<>();
        mTitles.add("章节列表");
        mTitles.add("课程介绍");
        mTitles.add("在线交流");
        mTitles.add("作业测试");

        mFragments = new ArrayList<>();
        studyDetailChapterFragment = new StudyDetailChapterFragment();
        studyDetailChapterFragment.setChapterSelectListener(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("coursebean", courseDetailBean);
        studyDetailChapterFragment.setArguments(bundle);
        mFragments.add(studyDetailChapterFragment);
        StudyDetailDescFragment studyDetailDescFragment = new StudyDetailDescFragment();
        studyDetailDescFragment.setArguments(bundle);
        mFragments.add(studyDetailDescFragment);
        commentListFragment = (CommentListFragment) CommentListFragment.getInstance("" + courseDetailBean.getCourseId(), "course");
        mFragments.add(commentListFragment);
        // The test page is added only when getHasTest() is non-zero, and at most once per activity
        // instance because of the null check.
        if (courseDetailBean.getHasTest() !=0&& zuoyeCeshiFragment == null) {
            zuoyeCeshiFragment = new ZuoyeCeshiFragment();
            Bundle zuoye = new Bundle();
            zuoye.putString("userId", getUserid());
            zuoye.putString("objectId", "" + courseDetailBean.getCourseId());
            zuoye.putString("clazzId", clazzId);
            zuoye.putString("type", "course");
            zuoyeCeshiFragment.setArguments(zuoye);
            mFragments.add(zuoyeCeshiFragment);
        }


        tablayout.setTabMode(TabLayout.MODE_FIXED);

        tablayout.addTab(tablayout.newTab().setText(mTitles.get(0)));
        tablayout.addTab(tablayout.newTab().setText(mTitles.get(1)));
        tablayout.addTab(tablayout.newTab().setText(mTitles.get(2)));
        tablayout.addTab(tablayout.newTab().setText(mTitles.get(3)));

        studyPageAdapter = new StudyPageAdapter(getSupportFragmentManager(), mFragments, mTitles);
        tabViewPage.setAdapter(studyPageAdapter);
        // The offscreen limit equals the page count, so every fragment stays alive. This keeps
        // commentListFragment usable for getMore and showKeyboardView while another tab is
        // showing.
        tabViewPage.setOffscreenPageLimit(mFragments.size());
        tablayout.setupWithViewPager(tabViewPage);
        tabViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Resets the shared UI first: it selects the row at position, hides both courseware buttons
     * and hides fullscreen. It then sets up the player according to getResType(). A type that is
     * not recognised gets only this reset.
     */
    private void initChapter(StudentChaptersVO studentChaptersVO) {
        this.studentChaptersVO = studentChaptersVO;
        kechengItemAdpater.setSelectPosition(position);
        kechengItemAdpater.notifyDataSetInvalidated();
        pdf_kejian.setVisibility(View.GONE);
        htmlKejian.setVisibility(View.GONE);
        player.fullscreenButton.setVisibility(View.INVISIBLE);
        if (studentChaptersVO.getResType().equals("video")) {

            player.fullscreenButton.setVisibility(View.VISIBLE);
            Sensor mAccelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            mSensorManager.registerListener(mSensorEventListener, mAccelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
            tvTitle.setText(studentChaptersVO.getChapterName());
            player.setUp(studentChaptersVO.getResourceUrl(), 1, "");
            // The break point is stored in seconds and the player expects milliseconds, so a break
            // point of 95 seeks to 95000.
            player.seekToInAdvance = studentChaptersVO.getBreakPoint() * 1000;
            Glide.with(getContext()).load(ApiManager.getBaseResUrl() + courseDetailBean.getCourseIcon()).into(player.thumbImageView);
            player.startButton.performClick();

        } else if (studentChaptersVO.getResType().equals("html")) {
            // html and pdf chapters do not set up the player. They show a button that runs
            // chapterSelect, which opens the matching reader activity.
            htmlKejian.setVisibility(View.VISIBLE);
            player.titleTextView.setText(studentChaptersVO.getChapterName());
            tvTitle.setText(studentChaptersVO.getChapterName());

        } else if (studentChaptersVO.getResType().equals("pdf")) {
            pdf_kejian.setVisibility(View.VISIBLE);
            player.titleTextView.setText(studentChaptersVO.getChapterName());
            tvTitle.setText(studentChaptersVO.getChapterName());
        } else if (studentChaptersVO.getResType().equals("pptvideo")) {


            // A pptvideo chapter turns off auto-fullscreen. Its index string is a list of
            // "seconds:page" pairs separated by commas, so "0:1,30:2" gives times [0, 30] and
            // pptPages [1, 2]. An entry without a colon, or with a non-numeric part, throws.
            mSensorManager.unregisterListener(mSensorEventListener);
            String pptindex = studentChaptersVO.getPptVideoIndex();
            times = new ArrayList<>();
            pptPages = new ArrayList<>();
            String[] strs = pptindex.split(",");
            for (int i = 0; i < strs.length; i++) {
                String[] subStrs = strs[i].split(":");

                times.add(Integer.parseInt(subStrs[0]));
                pptPages.add(Integer.parseInt(subStrs[1]));
            }


            tvTitle.setText(studentChaptersVO.getChapterName());
            // Unlike the video branch, this branch prepares the player without starting it;
            // chapterSelect starts playback.
            player.setUp(studentChaptersVO.getPptVideoUrl(), 1, "");
            player.seekToInAdvance = studentChaptersVO.getBreakPoint() * 1000;
            Glide.with(getContext()).load(ApiManager.getBaseResUrl() + courseDetailBean.getCourseIcon()).into(player.thumbImageView);

        }
    }

    /**
     * Resetting lastChangTime restarts the save throttle in positionChange. initChapter replaces
     * studentChaptersVO before the branch below reads its type. For any type other than html or
     * pdf, the interval is read again and playback is started.
     */
    @Override
    public void chapterSelect(KechengItemAdpater kechengItemAdpater, StudentChaptersVO studentChaptersVO, int position) {

        // Saves the playing chapter's position on that chapter before switching; the cleared
        // values keep onPause from saving it again on the new one.
        upTime(currentTime, TotalTime);
        currentTime = 0;
        TotalTime = 0;
        this.kechengItemAdpater = kechengItemAdpater;
        this.position = position;
        lastChangTime = 0;
        initChapter(studentChaptersVO);
        if (this.studentChaptersVO.getResType().equals("html")) {
            Intent intent = new Intent(getActivity(), HtmlCoursePlayActivity.class);
            intent.putExtra("chapter", this.studentChaptersVO);
            intent.putExtra("courseId", courseId);
            intent.putExtra("classId", clazzId);
            intent.putExtra("learnflag", courseDetailBean.isLearnFlag());
            getActivity().startActivity(intent);
        } else if (this.studentChaptersVO.getResType().equals("pdf")) {
            Intent intent = new Intent(getActivity(), PdfCoursePlayActivity.class);
            intent.putExtra("chapter", this.studentChaptersVO);
            intent.putExtra("courseId", courseId);
            intent.putExtra("classId", clazzId);
            intent.putExtra("learnflag", courseDetailBean.isLearnFlag());
            getActivity().startActivity(intent);
        } else {
            upTime = Integer.parseInt((String) SPUtils.get(this, "studysaveinterval", "0")) * 1000;

            player.startButton.performClick();


            player.startPlayLogic();
            isStrart = true;
        }


    }

    /**
     * Save interval in milliseconds. It is read by the throttle in positionChange and passed to
     * updateView; it shares its name with the upTime method.
     */
    int upTime = 0;

    @Override
    public void fullScreen() {
    }


    int currentTime = 0;
    int TotalTime = 0;

    /**
     * totalIndex is used as the play position and currentIndex as the length: they are stored in
     * currentTime and TotalTime and later sent as breakPoint and videoLen.
     */
    @Override
    public void positionChange(int totalIndex, int currentIndex) {
        showtime++;
        currentTime = totalIndex;
        TotalTime = currentIndex;


        long nowTime = (new Date()).getTime();
        // After a gap longer than twice the interval, the baseline moves to now and nothing is
        // reported for that tick. Example: with an interval of 30000, ticks 31 s after the
        // baseline report, but a 70 s gap only resets. With an interval of 0 the baseline moves on
        // every tick, so only the near-end test can report.
        if (lastChangTime == 0 || (nowTime - lastChangTime) > upTime * 2) {
            lastChangTime = nowTime;
        }
        // Reports when the interval has passed, or when the position is within 100 of the length,
        // so the end of the video is saved.
        if (nowTime - lastChangTime > upTime || (Math.abs(totalIndex - currentIndex) < 100)) {
            //每x秒触发一次
            upTime(totalIndex, currentIndex);
            lastChangTime = nowTime;
            Log.d(tag, totalIndex + "___" + showtime);
        }


        if (studentChaptersVO.getResType().equals("pptvideo")) {


            if (times == null) {
                return;
            }

            // Shows the slide for the last time mark that the position has reached.
            // Example: with times [0, 30, 60] and a position of 45000, index 1 matches, so image 1
            // of getPptImgList() covers the video. Before the first mark is reached, the
            // cover is left unchanged.
            for (int i = times.size() - 1; i >= 0; i--) {

                int time = times.get(i);
                if (totalIndex >= (time * 1000)) {

                    player.coverImageView.setVisibility(View.VISIBLE);

                    Glide.with(this).load(studentChaptersVO.getPptImgList().get(i)).dontAnimate().into(player.coverImageView);

                    return;
                }

            }

        }


    }

    /**
     * Counts positionChange calls and is used only in the log line.
     */
    int showtime = 0;
    /**
     * Time in milliseconds of the last report or reset; 0 means no baseline yet.
     */
    long lastChangTime = 0;

    /**
     * Sends progress only for a course the user is learning, and only when both values are
     * non-zero. Positions are cut to whole seconds, so 95400 becomes 95. The same value is stored
     * on the chapter, so reopening it through initChapter seeks there. timerInterval is always
     * sent as 10.
     */
    public void upTime(int totalIndex, int currentIndex) {
        if (courseDetailBean != null && courseDetailBean.isLearnFlag()) {
            if (totalIndex == 0 || currentIndex == 0) {

            } else {
                //提示服务器播放时间
                studyDetailChapterFragment.updateView(position, upTime);
                RequestBean requestBean = new RequestBean();
                requestBean.addParams("userId", getUserid());
                requestBean.addParams("courseId", courseId);
                requestBean.addParams("clazzId", clazzId);
                requestBean.addParams("chapterId", studentChaptersVO.getChapterId());
                requestBean.addParams("breakPoint", totalIndex / 1000);
                studentChaptersVO.setBreakPoint(totalIndex / 1000);
                requestBean.addParams("timerInterval", 10);
                requestBean.addParams("videoLen", currentIndex / 1000);
                courseDetaiPresenter.setTime(requestBean);
            }

        }
    }

    @BindView(R.id.qiandao)
    TextView qiandao;

    /**
     * Runs chapterSelect again with the current chapter, which opens the html or pdf reader.
     */
    @OnClick(R.id.html_kejian)
    public void Onclick_html_kejian() {
        chapterSelect(kechengItemAdpater, studentChaptersVO, position);
    }

    @OnClick(R.id.pdf_kejian)
    public void pdfClick() {
        chapterSelect(kechengItemAdpater, studentChaptersVO, position);
    }

    @OnClick(R.id.qiandao)

    public void qiandao() {
        MyEaseChatActivity.gotoGroupChat(getContext(), courseDetailBean.getImGroupId(), courseDetailBean.getCourseName());
    }

    private ProgressChangeListener progressChangeListener;

    public interface ProgressChangeListener {
        void progressChange(int currentProgress);
    }

    public ProgressChangeListener getProgressChangeListener() {
        return progressChangeListener;
    }

    public void setProgressChangeListener(ProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    /**
     * If the comment tab (index 2) is already showing, the keyboard opens; otherwise the first tap
     * switches to the tab and a second tap opens the keyboard.
     */
    @OnClick(R.id.comment_layout)
    public void commentLayout() {
        if (tabViewPage.getCurrentItem() == 2) {
            commentListFragment.showKeyboardView();

        } else {
            tabViewPage.setCurrentItem(2);
        }
    }

    @OnClick(R.id.comment_edit1)
    public void commentEdit() {
        if (tabViewPage.getCurrentItem() == 2) {
            commentListFragment.showKeyboardView();
        } else {
            tabViewPage.setCurrentItem(2);
        }
    }

    @OnClick(R.id.ceyan_button)
    public void ceyanButton() {

        Intent intent = new Intent(this, CeyanDetailActivity.class);
        // Sends the test URL under "content" and the course name under "name".
        intent.putExtra("content", courseDetailBean.getTestUrl());
        intent.putExtra("name", courseDetailBean.getCourseName());
        startActivity(intent);
    }


    @Override
    public void onLoadMore() {

        // Pull-up loading only loads more comments, which matches the offset listener enabling it
        // only on index 2.
        if (tabViewPage.getCurrentItem() == 2) {
            commentListFragment.getMore();
        }
    }

    /**
     * Ends the pull-up loading indicator. onLoadMore does not end it, so the code that finishes
     * loading has to call this.
     */
    public void setMoreFalse() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * The bundle keys match the extras that initView reads.
     */
    public static void gotoStudyDetailActivity(String courseId, String clazzId, String classname) {
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("clazzId", clazzId);
        bundle.putString("classname", classname);
        ActivityUtils.startActivity(BaseActivity.activity, StudyDetailActivity.class, bundle);
    }

}
