/*
 * Shows the detail screen for a remote training class: a header with the class image, head
 * teacher, hours, dates and rank, above a tab strip whose tabs swap fragments into id_content.
 * onCreate binds the views, links the app bar's collapse offset to the swipe layout's load-more
 * switch, reads classId from the intent and asks the presenter to load the details. The presenter
 * answers through setData, which stores the bean, selects the default tab and fills the header.
 * Tab clicks run onClick(View), which reuses cached fragments, records the chosen tab in type and
 * shows only that tab's underline line. type then decides whether load-more reaches the
 * address-book fragment.
 */
package com.weltenor.xxapp.modules.traincouse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.MyClassDetailContract;
import com.weltenor.xxapp.modules.zhuanti.KongFragment;
import com.weltenor.xxapp.modules.zhuanti.ZhuantiDetailActivity;
import com.weltenor.xxapp.presenterImpl.MyClassDetailPresentImpl;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 远程培训班详情
 */

public class YuanchengDetailActivity  extends BaseActivity implements MyClassDetailContract.MyClassDetailView,
        KaopinyaoqiuFragment.KaoPinListener,OnLoadMoreListener{

    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.train_couse_detail_img)
    ImageView trainCouseDetailImg;

    @BindView(R.id.train_course_detail_user_icon)
    CircleImageView trainCourseDetailUserIcon;  //头像
    @BindView(R.id.teacher)
    TextView teacher;      //班主任
    @BindView(R.id.train_teacher_name)
    TextView trainTeacherName;  //班主任
    @BindView(R.id.bar_data)
    TextView barData;
    @BindView(R.id.day_of_end) TextView dayOfEnd;
    @BindView(R.id.day_of_end_data)
    TextView dayOfEndData;
    @BindView(R.id.time_of_course) TextView timeOfCourse;
    @BindView(R.id.time_of_course_data)  TextView timeOfCourseData;
    @BindView(R.id.paimingicon)
    TextView paimingicon;
    @BindView(R.id.paiming)
    TextView paiming;


    /**
     * These are the tab views, each underlined by one line view: kechenganpai by line1,
     * kechengxuexi by line2, yearbook by line3, tiwendayi by line4 and item4 by line5.
     */
    @BindView(R.id.kechenganpai)
    TextView kechenganpai;
    @BindView(R.id.kechengxuexi)
    TextView kechengxuexi;
    @BindView(R.id.yearbook)
    TextView yearbook;
    @BindView(R.id.tiwendayi)
    TextView tiwendayi;
    @BindView(R.id.id_content)
    FrameLayout idContent;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.line_3)
    LinearLayout line3;
    @BindView(R.id.line_4)
    LinearLayout line4;
    @BindView(R.id.item_4) TextView item4;
    @BindView(R.id.line_5) LinearLayout line5;
    @BindView(R.id.tv_notice) TextView tvNotice;
    /**
     * This stays null until the presenter's first setData, which is why the click handlers check
     * it before reading class ids.
     */
    private MyClassDetailBean myClassDetailBean;
    @BindView(R.id.qiandao)TextView qiandao;

    /**
     * Tab fragments are created on first use and then reused, so the arguments given at creation
     * are kept for the rest of the activity's life.
     */
    private KaopinyaoqiuFragment kaopinyaoqiuFragment;
    private KechengxuexiFragment kechengxuexiFragment;
    /**
     * yearBookFragment backs the item_4 tab, while the yearbook tab shows zuoyeCeshiFragment.
     */
    private YearBookFragment yearBookFragment;
    private KongFragment kongFragment;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    private TiwendayiFragment tiwendayiFragment;
    private ZuoyeCeshiFragment zuoyeCeshiFragment;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.collaspLayout)
    CollapsingToolbarLayout collaspLayout;



    private MyClassDetailContract.MyClassDetailPresenter myClassDetailPresenter;
    /**
     * onCreate replaces this with the intent extra classId, which is null when the extra is
     * missing.
     */
    private String clazzId="109";
    private String userId = "1634";

    /**
     * type is 0 until a tab is chosen, then 1 to 5 following the tab order in onClick(View); only
     * the value 5 lets load-more turn on.
     */
    private int type=0;


    @Override
    public void initView(){
        // The qiandao button shows only when the chat flag is on, and the item4 tab with line5
        // only when both the chat and TXL flags are on; every other combination hides both.
        if (SysConfigUtils.isCHAT_FUNC()) {
            qiandao.setVisibility(View.VISIBLE);
            if (SysConfigUtils.isCLASSTAB_TXL_FUNC()){
                item4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.VISIBLE);
            }else {

                item4.setVisibility(View.GONE);
                line5.setVisibility(View.GONE);
            }
        } else {
            qiandao.setVisibility(View.GONE);
            item4.setVisibility(View.GONE);
            line5.setVisibility(View.GONE);
        }



        // With the KPBZ flag on, line1 is made INVISIBLE so the tab row keeps its space; with it
        // off, the kechenganpai tab and line1 are removed from the layout, and setDefaultFragment
        // then opens kechengxuexi instead.
        if (SysConfigUtils.isCLASSTAB_KPBZ_FUNC()) {
            kechengxuexi.setVisibility(View.VISIBLE);
            line1.setVisibility(View.INVISIBLE);
        } else {
            kechenganpai.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }


        // The top bar's back button simply closes the activity.
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.yuancheng_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills every @BindView field and attaches the @OnClick listeners, and the
        // listener setup below dereferences swipeToLoadLayout and appBarLayout, so it must come
        // first.
        ButterKnife.bind(this);

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // load more is only enabled on the address book tab once the header is fully collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 with the bar fully expanded and becomes more negative as it
                // collapses. For example, if collaspLayout is 600 px tall, an offset of -600
                // passes the test because -600 < -599 and enables load-more on type 5, while -599
                // falls to the else branch. Pull-to-refresh is disabled in every branch.
                if (verticalOffset >= 0){
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    swipeToLoadLayout.setRefreshEnabled(false);
                }else if (verticalOffset < -(collaspLayout.getHeight() - 1) && type==5){
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(true);
                }else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                }
            }
        });


        clazzId = getIntent().getStringExtra("classId");

        // The presenter gets this activity as its view and reports back through setData,
        // showProgress and hideProgress; fail and noData leave the screen unchanged.
        myClassDetailPresenter = new MyClassDetailPresentImpl(this);
        myClassDetailPresenter.loadMyClassDetail(initRequestBean());
    }

    /**
     * The request takes userId from getUserid() rather than from the userId field, and takes
     * tenantCode from shared preferences.
     */
    private RequestBean initRequestBean() {
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("clazzId", clazzId);
        requestBean.addParams("userId", getUserid());
        requestBean.addParams("tenantCode", (String) SPUtils.get(this, "tenantCode", ""));
        return requestBean;
    }


    @OnClick({R.id.kechenganpai, R.id.kechengxuexi, R.id.yearbook, R.id.tiwendayi ,R.id.item_4})
    public void onClick(View view) {
        // A new transaction is begun on each click, and the branches that return early leave it
        // uncommitted.
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // line1 and line5 are only reset when their tab is configured, so a GONE line is not made
        // INVISIBLE and reclaim layout space.
        if (SysConfigUtils.isCLASSTAB_KPBZ_FUNC()) {
            line1.setVisibility(View.INVISIBLE);
        }
        line2.setVisibility(View.INVISIBLE);
        line3.setVisibility(View.INVISIBLE);
        line4.setVisibility(View.INVISIBLE);
        if (SysConfigUtils.isCHAT_FUNC()&&SysConfigUtils.isCLASSTAB_TXL_FUNC()) {
            line5.setVisibility(View.INVISIBLE);
        }


        switch (view.getId()) {
            case R.id.kechenganpai:
                type = 1;
                line1.setVisibility(View.VISIBLE);
                // Arguments are built only when the fragment is first created, so if this tab
                // opens before setData the fragment keeps a bundle without clazzId.
                if (kaopinyaoqiuFragment == null) {
                    kaopinyaoqiuFragment = new KaopinyaoqiuFragment();
                    // The activity receives this fragment's check codes in onKaoPinCheck.
                    kaopinyaoqiuFragment.setKaoPinListener(this);
                    Bundle kaopinbundle = new Bundle();
                    if (myClassDetailBean != null) {
                        kaopinbundle.putString("clazzId", myClassDetailBean.getClassId());
                    }
                    kaopinyaoqiuFragment.setArguments(kaopinbundle);
                }
                transaction.replace(R.id.id_content, kaopinyaoqiuFragment);
                break;
            case R.id.kechengxuexi:
                // Before setData has run, myClassDetailBean is null and the closed-class check is
                // skipped. A closed class shows a dialog and returns before the
                // transaction is committed; type and the cleared lines stay as set above.
                if (myClassDetailBean != null && !myClassDetailBean.isOpen()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("培训已结束，不能再学习！");
                    builder.setInverseBackgroundForced(true);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    return;
                }
                type = 2;
                line2.setVisibility(View.VISIBLE);
                if (kechengxuexiFragment == null) {
                    kechengxuexiFragment = new KechengxuexiFragment();
                    Bundle bundle = new Bundle();
                    if (myClassDetailBean != null) {
                        bundle.putString("classId", myClassDetailBean.getClassId());
                    }
                    bundle.putString("type", "class");
                    kechengxuexiFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, kechengxuexiFragment);
                break;
            case R.id.yearbook:
                // Same closed-class guard as the study tab. Returns while myClassDetailBean is
                // null, since the bundle below reads it directly.
                if (myClassDetailBean == null) {
                    return;
                }
                if (!myClassDetailBean.isOpen()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("提示");
                    builder.setMessage("培训已结束，不能再测验！");
                    builder.setInverseBackgroundForced(true);
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                    return;
                }
                type = 3;
                line3.setVisibility(View.VISIBLE);
                if (zuoyeCeshiFragment == null) {
                    zuoyeCeshiFragment = new ZuoyeCeshiFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", getUserid());
                    bundle.putString("objectId", myClassDetailBean.getClassId());
                    bundle.putString("type", "class");
                    bundle.putString("clazzId", myClassDetailBean.getClassId());
                    zuoyeCeshiFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, zuoyeCeshiFragment);
                break;
            case R.id.tiwendayi:
                // The tiwendayi tab shows a KongFragment, which is created without any arguments.
                type = 4;
                line4.setVisibility(View.VISIBLE);
                if (kongFragment == null) {
                    kongFragment = new KongFragment();
                }
                transaction.replace(R.id.id_content, kongFragment);
                break;
            case R.id.item_4:  //通讯录
                // type 5 is the value that the offset listener and onLoadMore test, and because
                // yearBookFragment is created in this same branch it is non-null whenever type is
                // 5.
                type=5;
                line5.setVisibility(View.VISIBLE);
                if (yearBookFragment==null){
                    yearBookFragment =new YearBookFragment();
                    Bundle bundle = new Bundle();
                    // This type value of 3 is a fragment argument and is separate from the
                    // activity's type field.
                    bundle.putInt("type",3);
                    if (myClassDetailBean!=null){
                        bundle.putString("classId",myClassDetailBean.getClassId());
                        bundle.putString("imgroupId",myClassDetailBean.getImgroupId());
                    }
                    yearBookFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content,yearBookFragment);
                break;
        }

        transaction.commit();

    }


    @Override
    public void setData(final MyClassDetailBean myClassDetailBean) {

        // A null bean is ignored, so the screen and any bean stored earlier stay as they were.
        if (myClassDetailBean!=null){

            // The bean is stored before setDefaultFragment because the tab click it triggers
            // builds the fragment arguments from this field.
            this.myClassDetailBean = myClassDetailBean;

            setDefaultFragment();

            topBar.setTitle(myClassDetailBean.getClassName());

            // A share button is added only when the share URL is non-empty and sharing is enabled.
            if (!myClassDetailBean.getShareUrl().equals("")){
                if (SysConfigUtils.isSHARE_FUNC()){
                    topBar.setRightButtonListener(R.mipmap.share,new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            OnekeyShare oks = new OnekeyShare();
                            // The URL is read from the field at tap time, while the title comes
                            // from the bean captured when the button was set, so after a later
                            // setData the two can come from different beans.
                            String url_share = ""+YuanchengDetailActivity.this.myClassDetailBean.getShareUrl();
                            ApiManager.getSharePicUrl(BaseActivity.activity);
                            oks.myShare(BaseActivity.activity, url_share, "", myClassDetailBean.getClassName(),"");
                        }
                    });
                }
            }

            // Only "http:" and "https:" count as absolute; any other value gets the base
            // resource URL prepended.
            if (myClassDetailBean.getClazzImg().startsWith("http:") || myClassDetailBean.getClazzImg().startsWith("https:")) {
                // no_picture is shown while the image loads and whenever loading fails, and
                // dontAnimate skips Glide's transition.
                Glide.with(this).load(myClassDetailBean.getClazzImg())
                        .placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture).dontAnimate().into(this.trainCouseDetailImg);
            } else {
                Glide.with(this).load(ApiManager.getBaseResUrl() + myClassDetailBean.getClazzImg())
                        .placeholder(R.mipmap.no_picture).error(R.mipmap.no_picture).dontAnimate().into(this.trainCouseDetailImg);
            }


            // The notice line is shown only for a non-null, non-empty title; otherwise it is
            // removed from the layout.
            if (myClassDetailBean.getNoticeTitle()!=null&&!myClassDetailBean.getNoticeTitle().equals("")){
                tvNotice.setText(myClassDetailBean.getNoticeTitle());
                tvNotice.setVisibility(View.VISIBLE);
            }else {
                tvNotice.setVisibility(View.GONE);
            }

            // Unlike the class image, the avatar path is always prefixed with the base resource
            // URL, whatever its form.
            Glide.with(this).load(ApiManager.getBaseResUrl() + myClassDetailBean.getUserAvatar())
                    .placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher).dontAnimate().into(this.trainCourseDetailUserIcon);//班主任的图像
            trainTeacherName.setText(myClassDetailBean.getManager());//班主任的名字


            // This line combines the required, earned and selected hours, and only the earned and
            // selected values pass through ObjectFormatUtils.
            barData.setText("要求：" + myClassDetailBean.getPhaseMinScore() + "学时，已获：" + ObjectFormatUtils.getDoubleString(myClassDetailBean.getFinishedScore())
                    + "，已选：" + ObjectFormatUtils.getDoubleString(myClassDetailBean.getTotalScore()));

            // For example, getByDaies() of 7 is shown as 7天.
            dayOfEndData.setText(myClassDetailBean.getByDaies() + "天");

            timeOfCourseData.setText(myClassDetailBean.getClassStartTime() + "至" + myClassDetailBean.getClassEndTime());

            // For example, a rank of 3 is shown as NO.3.
            paiming.setText("NO." + myClassDetailBean.getRank());

        }
    }

    /**
     * The presenter is created directly in onCreate, so this callback ignores the one it is given.
     */
    @Override
    public void setPresenter(MyClassDetailContract.MyClassDetailPresenter presenter) {
    }


    @Override
    public void fail(String msg) {
    }

    @Override
    public void noData(){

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
     * Opens the first visible tab, kechenganpai when the KPBZ flag is on and otherwise
     * kechengxuexi, through the same click handler a user tap would run.
     */
    private void setDefaultFragment() {
        if (SysConfigUtils.isCLASSTAB_KPBZ_FUNC()) {
            this.kechenganpai.performClick();
        } else {
            this.kechengxuexi.performClick();
        }
    }

    @OnClick(R.id.train_couse_detail_img)
    public void onClick() {
        // Does nothing until setData has run.
        if (myClassDetailBean != null) {
            // Opens the program detail screen for the loaded class's program id.
            ZhuantiDetailActivity.gotoZhuamtiDetailActivity(myClassDetailBean.getProgramId());
        }
    }



    @OnClick(R.id.qiandao)
    public void qiandao(){
        // Taps do nothing until the details have loaded, and also when the user is not a group
        // member; otherwise the group chat opens on the class's IM group id, with the class name
        // as its title.
        if (myClassDetailBean != null && myClassDetailBean.isGroupMember()){
            MyEaseChatActivity.gotoGroupChat(getContext(),myClassDetailBean.getImgroupId(),myClassDetailBean.getClassName());
        }
    }



    @Override
    public void qiandaoResult(boolean result) {
        // On success the button turns gray with white text and stops accepting taps, so the user
        // cannot sign in twice; on failure only a toast is shown.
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

    @OnClick(R.id.tv_notice)
    public void tv_notice(){
        // Opens CeyanDetailActivity titled 班级公告, passing the notice list URL as its content extra.
        Intent intent = new Intent(this,CeyanDetailActivity.class);
        intent.putExtra("name","班级公告");
        intent.putExtra("content",myClassDetailBean.getNoticeListUrl());
        startActivity(intent);
    }


    @Override
    public void onLoadMore(){

        // Load-more is forwarded only while the address-book tab is selected, which is also the
        // only tab for which the offset listener enables it.
        if (type == 5){//通讯录
            yearBookFragment.loadMore();
        }


    }


    @Override
    public void onKaoPinCheck(String checkCode) {
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // kcxx switches to the kechengxuexi tab and khzy or kccy to the yearbook tab through
        // performClick, so the closed-class checks in onClick(View) still apply; any other code
        // changes nothing.
        if (checkCode.equals("kcxx")){
            kechengxuexi.performClick();
        }else if (checkCode.equals("khzy") || checkCode.equals("kccy")){
            yearbook.performClick();
        }

        transaction.commit();
    }


    /**
     * Ends the current load-more animation but leaves load-more enabled, whereas setLoadMoreFalse2
     * turns load-more off until the offset listener enables it again.
     */
    public void setLoadMoreFalse(){
        swipeToLoadLayout.setLoadingMore(false);
    }
    public void setLoadMoreFalse2(){
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }
}
