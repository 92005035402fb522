/*
 * Builds a screen with a top bar, a header of read-only views and a content frame, and swaps
 * fragments in that frame from three tab TextViews. initView makes the back button finish the
 * activity and puts a CourseLoadFragment in id_content through setDefaultFragment.
 * CircleStuActivity$$ViewBinder assigns every annotated field and forwards clicks on the three
 * tabs to onClick. Each click shows one of three underline layouts, hides the other two, and
 * replaces the frame content with a new fragment instance. FragmentTransaction.replace leaves only
 * the newest fragment in the frame.
 */
package com.weltenor.xxapp.activity.circle;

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

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.modules.traincouse.CourseLoadFragment;
import com.weltenor.xxapp.modules.traincouse.YearBookFragment;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

public class CircleStuActivity extends BaseActivity {

    /**
     * The annotated views are null until CircleStuActivity$$ViewBinder.bind assigns them and null
     * again after its unbinder runs, so they must not be touched outside that window.
     */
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
    @BindView(R.id.id_content)
    FrameLayout idContent;

    @BindView(R.id.scrollView)
    ScrollView scrollView;


    /**
     * Both fields are overwritten with new instances on each tab switch; they only refer to the
     * most recently created fragments.
     */
    private CourseLoadFragment courseLoadFragment;
    private YearBookFragment yearBookFragment;

    @BindView(R.id.kechenganpai)
    TextView kechenganpai;

    @BindView(R.id.wenjuandiaocha)
    TextView wenjuandiaocha;

    @BindView(R.id.yearbook)
    TextView yearbook;

    /**
     * These three layouts act as tab underlines, and after any tab click exactly one is VISIBLE;
     * INVISIBLE keeps the other two taking space, so the tab row keeps its layout.
     */
    @BindView(R.id.kechenganpai_line)
    LinearLayout kechenganpaiLine;
    @BindView(R.id.wenjuandaicha_line)
    LinearLayout wenjuandaichaLine;
    @BindView(R.id.tongxuelu_line)
    LinearLayout tongxueluLine;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The back arrow in the top bar closes this activity.
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        scrollView.smoothScrollBy(0, 0);

        // Runs once per initView, so the course fragment is in the frame before any tab is
        // clicked.
        setDefaultFragment(1);
    }

    /**
     * Every id in this layout must exist for the binder's required lookups to succeed.
     */
    @Override
    public int getLayoutId() {
        return R.layout.module_circle_stu_layout;
    }

    /**
     * 默认显示
     */
    private void setDefaultFragment(int type) {

        // Opens and commits its own transaction, separate from any transaction onClick holds open,
        // and attaches a new CourseLoadFragment to id_content, or for type 2 (the questionnaire) the
        // empty placeholder.
        FragmentManager fm = getSupportFragmentManager();

        FragmentTransaction transaction = fm.beginTransaction();
        courseLoadFragment = new CourseLoadFragment();
        // This instance is assigned to the field but is not added to any transaction here.
        yearBookFragment = new YearBookFragment();

        transaction.replace(R.id.id_content, type == 2 ? new KongFragment() : courseLoadFragment);
        transaction.commit();

    }

    /**
     * One transaction is opened before the switch and committed after it, so each branch only adds
     * its replace step.
     */
    @OnClick({R.id.kechenganpai, R.id.wenjuandiaocha, R.id.yearbook})
    public void onClick(View view) {
        //1.获取碎片管理器
        FragmentManager fm = getSupportFragmentManager();
        //2.开启事务
        FragmentTransaction transaction = fm.beginTransaction();

        switch (view.getId()) {
            case R.id.kechenganpai:

                kechenganpaiLine.setVisibility(View.VISIBLE);
                wenjuandaichaLine.setVisibility(View.INVISIBLE);
                tongxueluLine.setVisibility(View.INVISIBLE);
                courseLoadFragment = new CourseLoadFragment();
                transaction.replace(R.id.id_content, courseLoadFragment);


                break;
            // This branch commits a separate transaction through setDefaultFragment, which puts the
            // questionnaire placeholder in the frame; the outer transaction reaches commit with no
            // steps added.
            case R.id.wenjuandiaocha:
                wenjuandaichaLine.setVisibility(View.VISIBLE);
                kechenganpaiLine.setVisibility(View.INVISIBLE);
                tongxueluLine.setVisibility(View.INVISIBLE);
                setDefaultFragment(2);
                break;
            // Last case, so control leaves the switch without a break and goes to the shared
            // commit.
            case R.id.yearbook:

                tongxueluLine.setVisibility(View.VISIBLE);
                wenjuandaichaLine.setVisibility(View.INVISIBLE);
                kechenganpaiLine.setVisibility(View.INVISIBLE);

                yearBookFragment = new YearBookFragment();
                transaction.replace(R.id.id_content, yearBookFragment);

        }


        // commit schedules the transaction to run later on the main thread rather than
        // immediately.
        transaction.commit();
    }
}
