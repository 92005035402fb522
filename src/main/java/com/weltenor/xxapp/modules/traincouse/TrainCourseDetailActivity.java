/*
 * Shows the detail screen for one class: it reads the class id from the launching Intent, asks
 * OffLineCoursePresenterImpl for the class detail, and fills the header views when the result
 * arrives through setData. The detail request carries the user, class and tenant ids. Three tab
 * views swap the fragment shown in id_content. The type field remembers the chosen tab so that
 * pull-up load-more reaches only YearBookFragment. Pull-down refresh sends the same detail request
 * again, and the qiandao view sends a sign-in request whose outcome comes back through
 * setQiandaoResult. The presenter is created in initView, so refresh and sign-in both depend on
 * initView having run.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.offlineCourseContract;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.OffLineCoursePresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class TrainCourseDetailActivity extends BaseActivity implements offlineCourseContract.OffLineCourseView, OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.train_couse_detail_img)
    ImageView trainCouseDetailImg;
    @BindView(R.id.train_course_detail_user_icon)
    CircleImageView trainCourseDetailUserIcon;
    @BindView(R.id.teacher)
    TextView teacher;
    @BindView(R.id.train_teacher_name)
    TextView trainTeacherName;
    @BindView(R.id.bar_data)
    TextView barData;
    @BindView(R.id.custom_progress_bar)
    ProgressBar customProgressBar;
    @BindView(R.id.day_of_end)
    TextView dayOfEnd;
    @BindView(R.id.day_of_end_data)
    TextView dayOfEndData;
    @BindView(R.id.time_of_course)
    TextView timeOfCourse;
    @BindView(R.id.time_of_course_data)
    TextView timeOfCourseData;
    @BindView(R.id.xuefen)
    TextView xuefen;
    @BindView(R.id.paimingicon)
    TextView paimingicon;
    @BindView(R.id.paiming)
    TextView paiming;
    @BindView(R.id.kechenganpai)
    TextView kechenganpai;
    @BindView(R.id.wenjuandiaocha)
    TextView wenjuandiaocha;
    @BindView(R.id.yearbook)
    TextView yearbook;
    @BindView(R.id.kechenganpai_line)
    LinearLayout kechenganpaiLine;
    @BindView(R.id.wenjuandaicha_line)
    LinearLayout wenjuandaichaLine;
    @BindView(R.id.tongxuelu_line)
    LinearLayout tongxueluLine;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.swipe_target)
    ScrollView swipeTarget;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.ivSuccess)
    ImageView ivSuccess;
    @BindView(R.id.tvLoadMore)
    TextView tvLoadMore;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.qiandao)
    TextView qiandao;
    private CourseLoadFragment courseLoadFragment;            //课程安排fragment
    private YearBookFragment yearBookFragment;                //通讯录fragment
    /**
     * Built anew on every click of the wenjuandiaocha tab, so each visit starts with a fresh
     * instance.
     */
    private KongFragment kongFragment;
    private offlineCourseContract.OffLineCoursePresenter offLineCoursePresenter;
    private String clazzId = "11";
    /**
     * Selected tab: 1 for kechenganpai, 2 for wenjuandiaocha, 3 for yearbook. It starts at 1 to
     * match the fragment onCreate shows, and onLoadMore reads it to decide where load-more goes.
     */
    private int type = 1;
    /**
     * Last non-null detail passed to setData. It stays null until the first result arrives and is
     * read when the yearbook tab first builds its fragment.
     */
    private MyClassDetailBean myClassDetailBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDefaultFragment(1);
    }

    @Override
    public void initView() {
        // Read before the first detail request and before setDefaultFragment, so that both use
        // this class's id.
        clazzId = getIntent().getStringExtra("classId");
        topbar.setTitle("面授详情");
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.smoothScrollBy(0, 0);
        trainCouseDetailImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (myClassDetailBean != null) {
                    ZhuantiDetailActivity.gotoZhuamtiDetailActivity(myClassDetailBean.getProgramId());
                }
            }
        });
        // The presenter receives this activity as its OffLineCourseView, and the first detail
        // request goes out immediately after.
        offLineCoursePresenter = new OffLineCoursePresenterImpl(this);
        offLineCoursePresenter.loadOffLineCourse(initRequest());
    }


    /**
     * Builds the detail request used both on first load and on every pull-down refresh, so both
     * send the same three params. tenantCode is read from shared preferences through SPUtils.
     */
    private RequestBean initRequest() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());                            //用户ID
        requestBean.addParams("clazzId", clazzId);                                    //班级ID
        requestBean.addParams("tenantCode", (String) SPUtils.get(this, "tenantCode", ""));             //租户Id
        return requestBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.train_course_detail_layout;
    }


    /**
     * 设置首页显示的页面
     */
    private void setDefaultFragment(int type) {
        // Shows the kechenganpai tab's CourseLoadFragment with the same classId and userId
        // arguments that the tab click builds, which keeps the screen consistent with type's
        // initial value of 1.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        courseLoadFragment = new CourseLoadFragment();
        Bundle courseload = new Bundle();
        courseload.putString("classId", clazzId);
        courseload.putString("userId", getUserid());
        courseLoadFragment.setArguments(courseload);
        transaction.replace(R.id.id_content, courseLoadFragment);
        transaction.commit();
    }


    /**
     * Each tab shows its own underline, hides the other two, sets type and replaces id_content,
     * all in one transaction committed after the switch. CourseLoadFragment and KongFragment are
     * recreated on each click, while YearBookFragment is built once and reused.
     */
    @OnClick({R.id.kechenganpai, R.id.wenjuandiaocha, R.id.yearbook})
    public void onClick(View v) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.kechenganpai:
                type = 1;
                kechenganpaiLine.setVisibility(View.VISIBLE);
                wenjuandaichaLine.setVisibility(View.INVISIBLE);
                tongxueluLine.setVisibility(View.INVISIBLE);
                courseLoadFragment = new CourseLoadFragment();
                Bundle courseload = new Bundle();
                courseload.putString("classId", clazzId);
                courseload.putString("userId", getUserid());
                courseLoadFragment.setArguments(courseload);
                transaction.replace(R.id.id_content, courseLoadFragment);
                break;
            case R.id.wenjuandiaocha:
                type = 2;
                wenjuandaichaLine.setVisibility(View.VISIBLE);
                kechenganpaiLine.setVisibility(View.INVISIBLE);
                tongxueluLine.setVisibility(View.INVISIBLE);
                kongFragment=new KongFragment();
                transaction.replace(R.id.id_content, kongFragment);
                break;
            case R.id.yearbook:
                type = 3;
                tongxueluLine.setVisibility(View.VISIBLE);
                wenjuandaichaLine.setVisibility(View.INVISIBLE);
                kechenganpaiLine.setVisibility(View.INVISIBLE);
                // The yearbook fragment's arguments are fixed when it is first created. If setData
                // has not delivered a bean by then, no classId goes into the bundle, and a later
                // click after the bean arrives builds a new instance with it.
                if (yearBookFragment == null || (myClassDetailBean != null && !yearBookFragment.getArguments().containsKey("classId"))) {
                    yearBookFragment = new YearBookFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    if (myClassDetailBean != null) {
                        bundle.putString("classId", myClassDetailBean.getClassId());
                        bundle.putString("imgroupId", myClassDetailBean.getImgroupId());
                    }
                    yearBookFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, yearBookFragment);
                break;
        }
        transaction.commit();
    }

    /**
     * Both swipe indicators are stopped first, even for a null bean, so a refresh or load-more
     * spinner never stays on screen. A null bean leaves every view and the cached
     * myClassDetailBean unchanged.
     */
    @Override
    public void setData(MyClassDetailBean myClassDetailBean) {
        swipeToLoadLayout.setLoadingMore(false);
        swipeToLoadLayout.setRefreshing(false);
        if (myClassDetailBean != null) {
            this.myClassDetailBean = myClassDetailBean;
            topbar.setTitle(myClassDetailBean.getClassName());
            topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            Glide.with(this)
                    .load(ApiManager.getBaseResUrl() + myClassDetailBean.getClazzImg())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(trainCouseDetailImg);
            // Only the first hot notice's title is shown. A null or empty list hides the text with
            // INVISIBLE, which keeps its space in the layout.
            if(myClassDetailBean.getHotNotice()!=null&&myClassDetailBean.getHotNotice().size()>0){
                tvNotice.setText(myClassDetailBean.getHotNotice().get(0).getTitle());
                tvNotice.setVisibility(View.VISIBLE);
            }else{
                tvNotice.setVisibility(View.INVISIBLE);
            }
            Glide.with(this)
                    .load(ApiManager.getBaseResUrl() + myClassDetailBean.getUserAvatar())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher)
                    .dontAnimate()
                    .into(trainCourseDetailUserIcon);
            trainTeacherName.setText(myClassDetailBean.getManager());
            // The same value feeds both views. If it is fractional, for example 45.6, the text
            // shows 45.6 while the bar gets 45, because the int cast truncates.
            barData.setText(myClassDetailBean.getProgress() + "");
            customProgressBar.setProgress((int) myClassDetailBean.getProgress());
            dayOfEndData.setText(myClassDetailBean.getByDaies() + "天");
            timeOfCourseData.setText(myClassDetailBean.getClassStartTime() + "至" + myClassDetailBean.getClassEndTime());
            // Both scores carry the stored resunit suffix, so finished 12, total 30 and a unit of
            // u give the text 12u/30u.
            xuefen.setText(myClassDetailBean.getFinishedScore() + (String) SPUtils.get(getActivity(), "resunit", "") + "/" + myClassDetailBean.getTotalScore() + (String) SPUtils.get(getActivity(), "resunit", ""));
            paiming.setText("NO." + myClassDetailBean.getRank());
        }
    }


    @Override
    public void setPresenter(offlineCourseContract.OffLineCoursePresenter presenter) {

    }


    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    public void setLoadMoreFalse() {
        swipeToLoadLayout.setLoadingMore(false);
    }

    public void setLoadMoreFalse2() {
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }

    /**
     * Only the yearbook tab pages. type becomes 3 only in onClick's yearbook branch, which always
     * leaves yearBookFragment non-null, so this call never reaches a null fragment. The other tabs
     * end the load-more spinner at once.
     */
    @Override
    public void onLoadMore() {
        if (type == 3) {
            yearBookFragment.loadMore();
        } else {
            setLoadMoreFalse();
        }
    }

    /**
     * Sends the request built by initRequest again, with the same user, class and tenant ids as
     * the first load.
     */
    @Override
    public void onRefresh() {
        offLineCoursePresenter.loadOffLineCourse(initRequest());
    }

    /**
     * On success the qiandao view is greyed, relabelled and made unclickable so further taps send
     * no second sign-in. On failure it stays clickable so the user can retry.
     */
    @Override
    public void setQiandaoResult(boolean result) {
        if (result) {
            ToastUtil.showToast(getActivity(), "签到成功");
            qiandao.setBackgroundResource(R.drawable.gray_bg);
            qiandao.setTextColor(Color.parseColor("#ffffff"));
            qiandao.setText("已签到");
            qiandao.setClickable(false);
        } else {
            ToastUtil.showToast(getActivity(), "签到失败");
        }
    }

    /**
     * The sign-in request sends userId and clazzId only, without the tenantCode that initRequest
     * adds.
     */
    @OnClick(R.id.qiandao)
    public void onClick() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("clazzId", clazzId);
        offLineCoursePresenter.qiandao(requestBean);
    }
}
