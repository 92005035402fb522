/*
 * Shows one offline course: header image, name, start date and location, plus a four-tab strip
 * whose content frame swaps fragments. initView creates the presenter and loads the course for the
 * user, courseId and clazzId, and setData fills the header, keeps the OffLineBean and shows the
 * description tab. A tab click recolors the labels, shows only that tab's underline and replaces
 * the content frame with a new fragment built from the stored bean. Course and class ids come from
 * the launching Intent's "data" and "clazzId" extras.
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
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;
import com.weltenor.xxapp.bean.OffLineBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.contract.OfflineCourseDetailContract;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.presenterImpl.OffLineCourseDetailPresenterImpl;
import com.weltenor.xxapp.widget.TopBar;

public class KechengDetailActivity extends BaseActivity implements OfflineCourseDetailContract.OffLineCourseDetailView {


    @BindView(R.id.kecheng_address_icon)
    TextView kechengAddressIcon;
    @BindView(R.id.kecheng_jieshao_line)
    LinearLayout kechengJieshaoLine;
    @BindView(R.id.qiandao_jilu_line)
    LinearLayout qiandaoJiluLine;
    @BindView(R.id.hudong_tiwen_line)
    LinearLayout hudongTiwenLine;
    @BindView(R.id.zuoye_yaoqiu_line)
    LinearLayout zuoyeYaoqiuLine;


    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.qiandao_jilu)
    TextView qiandaoJilu;
    @BindView(R.id.zuoye_yaoqiu)
    TextView zuoyeYaoqiu;
    @BindView(R.id.hudong_tiwen)
    TextView hudongTiwen;
    @BindView(R.id.topbar)
    TopBar topbar;
    @BindView(R.id.train_couse_detail_img)
    ImageView trainCouseDetailImg;
    @BindView(R.id.kecheng_name)
    TextView kechengName;
    @BindView(R.id.kecheng_time_icon)
    TextView kechengTimeIcon;
    @BindView(R.id.time_content)
    TextView timeContent;
    @BindView(R.id.address_content)
    TextView addressContent;
    @BindView(R.id.kecheng_jieshao)
    TextView kechengJieshao;
    /**
     * Initial value is overwritten in initView by the "data" extra, which is null if the Intent
     * lacks it.
     */
    private String courseId = "2236";
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    private OfflineCourseDetailContract.OffLineCourseDetailPresenter offLineCourseDetailPresenter;
    private MyGroupCourseDataBean.CourseListBean myGroupCourseListVO;
    /**
     * Set by setData; the tab handlers and setDefaultFragment read the description, homework text
     * and course id from it, so they depend on setData having run.
     */
    private OffLineBean courseDetailBean;
    /**
     * web1 shows the description and web2 the homework text; both are rebuilt on every selection
     * rather than reused.
     */
    private WebFragment web1, web2;
    /**
     * Overwritten in initView by the "clazzId" extra; it is sent with the load request and passed
     * to QiandaoRecordFragment under the key "classId".
     */
    private String clazzId = "109";
    private QiandaoRecordFragment qiandaoRecordFragment;

    private KongFragment kongFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The top bar's left button closes this screen.
        topbar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // Replaces both field defaults with the launching Intent's extras before the request.
        courseId = getIntent().getStringExtra("data");
        clazzId = getIntent().getStringExtra("clazzId");
        // This activity is passed as the view, and its setData, showProgress and hideProgress
        // methods implement the contract's callbacks.
        offLineCourseDetailPresenter = new OffLineCourseDetailPresenterImpl(this);
        offLineCourseDetailPresenter.loadOffLineCourse(initRequestBean());
    }

    /**
     * Puts the user id from getUserid together with the courseId and clazzId read from the Intent.
     */
    private RequestBean initRequestBean(){
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("courseId", courseId);
        requestBean.addParams("clazzId", clazzId);
        return requestBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.kecheng_detail_layout;
    }

    /**
     * One handler for the four tab labels. Each case does the same three steps for a different
     * tab: it gives that label the topBarBg color and greys the others, makes only its underline
     * visible, and replaces the content frame. INVISIBLE rather than GONE keeps the strip's height
     * the same for every tab.
     */
    @OnClick({R.id.kecheng_jieshao, R.id.qiandao_jilu, R.id.hudong_tiwen, R.id.zuoye_yaoqiu})
    public void onClick(View view) {
        // The transaction is opened before the switch and committed once after it, so each case
        // only queues its replace.
        if (courseDetailBean == null && view.getId() != R.id.hudong_tiwen) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.kecheng_jieshao:
                kechengJieshao.setTextColor(getResources().getColor(R.color.topBarBg));
                qiandaoJilu.setTextColor(Color.parseColor("#333333"));
                hudongTiwen.setTextColor(Color.parseColor("#333333"));
                zuoyeYaoqiu.setTextColor(Color.parseColor("#333333"));

                kechengJieshaoLine.setVisibility(View.VISIBLE);
                qiandaoJiluLine.setVisibility(View.INVISIBLE);
                hudongTiwenLine.setVisibility(View.INVISIBLE);
                zuoyeYaoqiuLine.setVisibility(View.INVISIBLE);

                // A fresh WebFragment gets the course description under the key "content".
                web1 = new WebFragment();
                Bundle web1Bundle = new Bundle();
                web1Bundle.putString("content", courseDetailBean.getDescr());
                web1.setArguments(web1Bundle);

                transaction.replace(R.id.id_content, web1);
                break;
            case R.id.qiandao_jilu:
                kechengJieshao.setTextColor(Color.parseColor("#333333"));
                qiandaoJilu.setTextColor(getResources().getColor(R.color.topBarBg));
                hudongTiwen.setTextColor(Color.parseColor("#333333"));
                zuoyeYaoqiu.setTextColor(Color.parseColor("#333333"));

                kechengJieshaoLine.setVisibility(View.INVISIBLE);
                qiandaoJiluLine.setVisibility(View.VISIBLE);
                hudongTiwenLine.setVisibility(View.INVISIBLE);
                zuoyeYaoqiuLine.setVisibility(View.INVISIBLE);

                qiandaoRecordFragment = new QiandaoRecordFragment();
                Bundle jilu = new Bundle();
                // The course id is appended to an empty string to make a String argument, so an id
                // of 15 becomes "15"; the class id goes under "classId", not "clazzId".
                jilu.putString("courseId", courseDetailBean.getCourseId() + "");
                jilu.putString("classId", clazzId);
                qiandaoRecordFragment.setArguments(jilu);
                transaction.replace(R.id.id_content, qiandaoRecordFragment);
                break;
            case R.id.hudong_tiwen:
                kechengJieshao.setTextColor(Color.parseColor("#333333"));
                qiandaoJilu.setTextColor(Color.parseColor("#333333"));
                hudongTiwen.setTextColor(getResources().getColor(R.color.topBarBg));
                zuoyeYaoqiu.setTextColor(Color.parseColor("#333333"));

                kechengJieshaoLine.setVisibility(View.INVISIBLE);
                qiandaoJiluLine.setVisibility(View.INVISIBLE);
                hudongTiwenLine.setVisibility(View.VISIBLE);
                zuoyeYaoqiuLine.setVisibility(View.INVISIBLE);

                // This tab passes no arguments and loads no course data.
                kongFragment = new KongFragment();
                transaction.replace(R.id.id_content, kongFragment);
                break;
            case R.id.zuoye_yaoqiu:
                kechengJieshao.setTextColor(Color.parseColor("#333333"));
                qiandaoJilu.setTextColor(Color.parseColor("#333333"));
                hudongTiwen.setTextColor(Color.parseColor("#333333"));
                zuoyeYaoqiu.setTextColor(getResources().getColor(R.color.topBarBg));

                kechengJieshaoLine.setVisibility(View.INVISIBLE);
                qiandaoJiluLine.setVisibility(View.INVISIBLE);
                hudongTiwenLine.setVisibility(View.INVISIBLE);
                zuoyeYaoqiuLine.setVisibility(View.VISIBLE);

                web2 = new WebFragment();
                Bundle web2Bundle = new Bundle();
                // Same fragment type as the description tab, but fed the homework description.
                web2Bundle.putString("content", courseDetailBean.getHomeworkDesc());
                web2.setArguments(web2Bundle);
                transaction.replace(R.id.id_content, web2);
                break;
        }
        // Commits whatever replace the chosen case queued; an unmatched id commits an empty
        // transaction.
        transaction.commit();
    }

    @Override
    public void setData(OffLineBean courseDetailBean) {
        // A null bean leaves the screen and the stored bean unchanged.
        if (courseDetailBean != null) {
            this.courseDetailBean = courseDetailBean;
            // The icon path is appended to the resource base URL; the launcher icon is shown while
            // loading and on failure, and dontAnimate turns off the fade-in.
            Glide.with(this).load(ApiManager.getBaseResUrl() + courseDetailBean.getCourseIcon()).
                    placeholder(R.mipmap.ic_launcher).
                    error(R.mipmap.ic_launcher).
                    dontAnimate().into(trainCouseDetailImg);
            // The course name is shown both in the title bar and in the header.
            topbar.setTitle(courseDetailBean.getCourseName());
            kechengName.setText(courseDetailBean.getCourseName());
            timeContent.setText(courseDetailBean.getStartDate());
            addressContent.setText(courseDetailBean.getLocation());
            // Runs last so the description tab reads the bean just stored.
            setDefaultFragment();
        }
    }

    /**
     * Shows the description tab the same way the kecheng_jieshao case does, but leaves the label
     * colors and underlines as they are.
     */
    private void setDefaultFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        web1 = new WebFragment();
        Bundle web1Bundle = new Bundle();
        web1Bundle.putString("content", courseDetailBean.getDescr());
        web1.setArguments(web1Bundle);
        transaction.replace(R.id.id_content, web1);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Left empty; initView creates the presenter itself.
     */
    @Override
    public void setPresenter(OfflineCourseDetailContract.OffLineCourseDetailPresenter presenter) {

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }

    @Override
    public void showProgress() {
        // Fixed loading text in the base class's progress dialog.
        showProgressDialog("加载中...");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }


}
