/*
 * Shows one topic's detail screen. initView reads projectId from the intent and asks the presenter
 * to load it. setData fills the header (title, cover, organiser, progress, open dates, score,
 * rank, sign-in state) and then selects the first tab. Five tab buttons swap a fragment into
 * id_content and set type, which onLoadMore uses to route pull-up gestures to the comment list or
 * the item_4 fragment. An AppBarLayout offset listener allows refresh only with the header fully
 * open and load-more only with it fully collapsed; refresh reloads the detail. Most actions wait
 * for zhuntiDetailBean, which stays null until a load returns a non-null bean.
 */
package com.weltenor.xxapp.modules.zhuanti;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.CommentListFragment;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.contract.ZhuanTiDetailContract;
import com.weltenor.xxapp.modules.traincouse.KechengxuexiFragment;
import com.weltenor.xxapp.modules.traincouse.YearBookFragment;
import com.weltenor.xxapp.presenterImpl.ZhuantiDetailPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

public class ZhuantiDetailActivity extends BaseActivity implements ZhuanTiDetailContract.ZhuantiDetailView,OnRefreshListener,OnLoadMoreListener{
    @BindView(R.id.top_bar)
    TopBar topBar;
    @BindView(R.id.zhuanti_img)
    ImageView zhuantiImg;
    @BindView(R.id.zuzhizhe_icon)
    CircleImageView zuzhizheIcon;
    @BindView(R.id.bar_data)
    TextView barData;
    @BindView(R.id.custom_progress_bar)
    ProgressBar customProgressBar;
    @BindView(R.id.jieye_1)
    TextView jieye1;
    @BindView(R.id.jieye_2)
    TextView jieye2;
    @BindView(R.id.kaifang_1)
    TextView kaifang1;
    @BindView(R.id.kaifang_2)
    TextView kaifang2;
    @BindView(R.id.kaifang_3)
    TextView kaifang3;
    @BindView(R.id.qiandao_1)
    TextView qiandao1;
    @BindView(R.id.qiandao_2)
    TextView qiandao2;
    @BindView(R.id.kechenganpai)
    TextView kechenganpai;
    @BindView(R.id.kechengxuexi)
    TextView kechengxuexi;
    @BindView(R.id.yearbook)
    TextView yearbook;
    @BindView(R.id.tiwendayi)
    TextView tiwendayi;
    @BindView(R.id.item_4)
    TextView item4;
    @BindView(R.id.line_1)
    LinearLayout line1;
    @BindView(R.id.line_2)
    LinearLayout line2;
    @BindView(R.id.line_3)
    LinearLayout line3;
    @BindView(R.id.line_4)
    LinearLayout line4;
    @BindView(R.id.line_5)
    LinearLayout line5;
    @BindView(R.id.id_content)
    LinearLayout idContent;
    @BindView(R.id.text_zuzhizhe)
    TextView textZuzhizhe;
    @BindView(R.id.qunliao)
    TextView qunliao;
    @BindView(R.id.qiandao)
    TextView qiandao;
    /**
     * Created in initView rather than received through setPresenter, which ignores its argument.
     */
    private ZhuanTiDetailContract.ZhuantiDetailPresenter zhuantiDetailPresenter;
    @BindView(R.id.collaspLayout)
    CollapsingToolbarLayout collaspLayout;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * The last loaded detail. It stays null until setData gets a non-null bean, and several
     * handlers return early or skip arguments while it is null.
     */
    private ZhuntiDetailBean zhuntiDetailBean;

    /**
     * Built the first time their tab is chosen and reused after that. The comment list in
     * commentListFragment is instead created anew each time its tab is selected.
     */
    private KechengxuexiFragment kechengxuexiFragment;
    private RefreshFragment newsFragment;
    private ProjectClassFragment projectClassFragment;
    private KongFragment kongFragment;
    private YearBookFragment yearBookFragment;
    private CommentListFragment commentListFragment;

    /**
     * The selected tab, numbered 1 to 5 in button order. It starts at 1 to match the comment tab
     * that setData selects, and onLoadMore acts only on 1 and 5.
     */
    private int type = 1;
    /**
     * Sent as projectId in every detail request. initView replaces it with the intent extra of the
     * same name.
     */
    private String projectId = "";
    /**
     * Also decides in onClick whether line2 is hidden entirely (GONE) or just unselected
     * (INVISIBLE).
     */
    private boolean freshFlag = false;//fresh判断菜单是否显示
    @BindView(R.id.comment_edit1)
    EditText commentEdit1;
    @BindView(R.id.comment_layout)
    LinearLayout commentLayout;

    @Override
    public void initView() {

        // INVISIBLE rather than GONE keeps the chat button's space, so the header layout does not
        // shift when chat is off.
        if(SysConfigUtils.isCHAT_FUNC()){
            qunliao.setVisibility(View.VISIBLE);
        }else {
            qunliao.setVisibility(View.INVISIBLE);
        }

        // The key matches the one gotoZhuamtiDetailActivity puts in the bundle.
        projectId = getIntent().getStringExtra("projectId");

        zhuantiDetailPresenter = new ZhuantiDetailPresenterImpl(this);

        ///////////加载更多下拉刷新部分///////////
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZhuantiDetailActivity.this.finish();
            }
        });
        // Must follow the lines above, because initRequestBean reads projectId and the presenter
        // has to exist.
        zhuantiDetailPresenter.loadZhauntidata(initRequestBean());

        // Any stored value other than "off", including the "" default when nothing is stored,
        // keeps the kechengxuexi tab. Only "off" hides the tab and its underline.
        freshFlag = !((String) SPUtils.get(this,"freshfunc","")).equals("off");
        if(!freshFlag){
            kechengxuexi.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
        }
    }


    /**
     * Builds the detail request from the current user, projectId and the tenantCode preference,
     * with type fixed to "program". It is used for both the first load and every refresh, so both
     * send the same parameters.
     */
    public RequestBean initRequestBean(){
        RequestBean bean = new RequestBean();
        bean.addParams("userId",getUserid());
        bean.addParams("projectId",projectId);
        bean.addParams("type","program");
        bean.addParams("tenantCode",(String)SPUtils.get(this,"tenantCode",""));
        return bean;
    }


    /**
     * Starts this activity with the given id under the "projectId" key that initView reads.
     */
    public static void gotoZhuamtiDetailActivity(String  clazzId){
        Bundle bundle = new Bundle();
        bundle.putString("projectId",clazzId);
        ActivityUtils.startActivity(activity,ZhuantiDetailActivity.class,bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zhuanli_detail_layout;
    }

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the setup below, which uses the bound swipe layout, app bar,
        // collapsing layout and comment views.
        ButterKnife.bind(this);

        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Load-more starts off; the offset listener turns it on only once the header has fully
        // collapsed.
        swipeToLoadLayout.setLoadMoreEnabled(false);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // A non-negative offset means the header is fully open. Anything above collapsed
                // leaves both gestures off, so the list scrolls instead. Refresh is on only while
                // the header is fully open.
                if(verticalOffset >= 0){
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                    swipeToLoadLayout.setRefreshEnabled(true);
                }else  if(verticalOffset < -(collaspLayout.getHeight()-1)){
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(true);
                }else {
                    swipeToLoadLayout.setRefreshEnabled(false);
                    swipeToLoadLayout.setLoadMoreEnabled(false);
                }
            }
        });

        commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both taps go to the comment list fragment that the comment tab last created, so
                // they act on whichever comment list is current.
                commentListFragment.showKeyboardView();
            }
        });

        commentEdit1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commentListFragment.showKeyboardView();
            }
        });


    }

    /**
     * The argument is ignored, since the presenter is made in initView.
     */
    @Override
    public void setPresenter(ZhuanTiDetailContract.ZhuantiDetailPresenter presenter) {

    }

    @Override
    public void setData(ZhuntiDetailBean bean) {
        // Runs on the first load and on every refresh, so the spinner stops even when bean is
        // null.
        swipeToLoadLayout.setRefreshing(false);//停止刷新动画
        if(bean != null){
            // Tab fragments cached before the first load lack the id, so they are built again.
            if(zhuntiDetailBean == null){
                newsFragment = null;
                kechengxuexiFragment = null;
                projectClassFragment = null;
                yearBookFragment = null;
            }
            zhuntiDetailBean = bean;
            topBar.setTitle(bean.getName());
            // The share button is set only when the share URL is non-empty and sharing is enabled
            // in the system config. A later load that fails this test leaves any earlier button in
            // place.
            if(!bean.getShareUrl().equals("") && SysConfigUtils.isSHARE_FUNC()){
                topBar.setRightButtonListener(R.mipmap.share, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        OnekeyShare oks = new OnekeyShare();
                        String url_share = "";
                        // The URL is read from the field at click time, so it follows the latest
                        // load. The title instead comes from the bean captured when the listener
                        // was set.
                        url_share += zhuntiDetailBean.getShareUrl();
                        ApiManager.getSharePicUrl(activity);
                        oks.myShare(activity,url_share,"",bean.getName(),"");
                    }
                });
            }
            Glide.with(this)
                    .load(bean.getImage())
                    .placeholder(R.mipmap.no_picture)
                    .error(R.mipmap.no_picture).dontAnimate().into(zhuantiImg);
            // The avatar path is prefixed with the resource base URL, while the cover image is
            // loaded exactly as given.
            Glide.with(this)
                    .load(ApiManager.getBaseResUrl() + bean.getCreaterAvater())
                    .placeholder(R.mipmap.photo)
                    .error(R.mipmap.photo).dontAnimate()
                    .into(zuzhizheIcon);


            textZuzhizhe.setText(bean.getCreater());
            // The bar takes the progress cast to int while the label shows the value unchanged. A
            // progress of 45.5 would give a bar at 45 and the text "45.5%".
            customProgressBar.setProgress((int)bean.getProgress());
            barData.setText(bean.getProgress()+"%");
            jieye2.setText(bean.getRemainCourseNums()+" 节课");
            kaifang2.setText(bean.getOpenStartTime()+"至"+bean.getOpenEndTime());
            // The unit from preferences follows both numbers: finished 12, needed 30 and unit u
            // give "12u/30u".
            kaifang3.setText(bean.getFinishedScore()+(String)SPUtils.get(ZhuantiDetailActivity.this,"resunit","")+"/"+bean.getScoreNeed()+
                    (String) SPUtils.get(ZhuantiDetailActivity.this,"resunit",""));
            qiandao2.setText("NO."+bean.getRank());

            // An already signed user gets the grey, unclickable signed state. setQiandaoResult
            // applies the same state after a successful sign-in.
            if(bean.isSigned()){
                qiandao.setBackgroundResource(R.drawable.gray_bg);
                qiandao.setTextColor(getResources().getColor(R.color.navBarTitile));
                qiandao.setText("已签到");
                qiandao.setClickable(false);
            }else {
                qiandao.setBackgroundResource(R.drawable.qiandao_bg);
                qiandao.setTextColor(getResources().getColor(R.color.topBarBg));
                qiandao.setText("签到");
                qiandao.setClickable(true);
            }

            // Runs on every successful load. It resets the content to a new comment list, the type
            // and the underlines.
            onClick(kechenganpai);
        }
    }

    @Override
    public void noData() {

    }

    @Override
    public void fail(String msg) {

    }


    @Override
    public void showProgress() {
        showProgressDialog("加载中...");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }


    /**
     * Shows the comment bar and puts a new comment list for the loaded id into id_content. It
     * needs zhuntiDetailBean to be set.
     */
    private void setDefault(){
        commentLayout.setVisibility(View.VISIBLE);


        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        commentListFragment = (CommentListFragment) CommentListFragment.getInstance(zhuntiDetailBean.getId(),"program");

        transaction.replace(R.id.id_content,commentListFragment);
        transaction.commit();
    }

    /**
     * Uses one transaction per click, committed at the end. Each case sets type, shows only its
     * own underline (line1 to line5 in button order) and swaps its fragment into id_content. A
     * comment-tab click before any data loads still commits the transaction, with nothing
     * replaced.
     */
    @OnClick({R.id.kechenganpai, R.id.kechengxuexi, R.id.yearbook, R.id.tiwendayi, R.id.item_4})
    public void onClick(View view) {

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        switch (view.getId()) {
            case R.id.kechenganpai:
                if(zhuntiDetailBean == null){
                    break;
                }
                type = 1;
                line1.setVisibility(View.VISIBLE);
                // Only the comment tab shows the comment input bar; every other tab hides it.
                commentLayout.setVisibility(View.VISIBLE);
                // With freshFlag off, line2 stays GONE so the hidden tab's underline never takes
                // space.
                if(freshFlag){
                    line2.setVisibility(View.INVISIBLE);
                }else {
                    line2.setVisibility(View.GONE);
                }

                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);

                // This tab needs the data loaded; before that the click does nothing.
                commentListFragment = (CommentListFragment) CommentListFragment.getInstance(zhuntiDetailBean.getId(),"program");
                transaction.replace(R.id.id_content,commentListFragment);
                break;
            case R.id.kechengxuexi:
                // This tab shows a RefreshFragment, cached in newsFragment.
                type = 2;

                commentLayout.setVisibility(View.GONE);
                line1.setVisibility(View.INVISIBLE);
                if(freshFlag){
                    line2.setVisibility(View.VISIBLE);
                }else {
                    line2.setVisibility(View.GONE);
                }

                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);
                if(newsFragment == null){
                    newsFragment = new RefreshFragment();
                    Bundle bundle = new Bundle();
                    // If pressed before the data loads, the fragment is cached without "objectId"
                    // until the data arrives.
                    if(zhuntiDetailBean!=null){
                        bundle.putString("objectId",zhuntiDetailBean.getId());
                    }
                    newsFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content,newsFragment);
                break;
            case R.id.yearbook://年鉴
                type = 3;

                commentLayout.setVisibility(View.GONE);
                line1.setVisibility(View.INVISIBLE);
                if(freshFlag){
                    line2.setVisibility(View.INVISIBLE);
                }else {
                    line2.setVisibility(View.GONE);
                }

                line3.setVisibility(View.VISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.INVISIBLE);

                // The yearbook button shows a KechengxuexiFragment with classId and type
                // "program". It is item_4 below that shows YearBookFragment.
                if (kechengxuexiFragment == null) {
                    kechengxuexiFragment = new KechengxuexiFragment();
                    Bundle bundle = new Bundle();
                    if(zhuntiDetailBean != null){
                        bundle.putString("classId",zhuntiDetailBean.getId());
                    }
                    bundle.putString("type","program");
                    kechengxuexiFragment.setArguments(bundle);

                }
                transaction.replace(R.id.id_content, kechengxuexiFragment);

                break;
            case R.id.tiwendayi://提问答疑
                type = 4;
                commentLayout.setVisibility(View.GONE);
                line1.setVisibility(View.INVISIBLE);
                if(freshFlag){
                    line2.setVisibility(View.INVISIBLE);
                }else {
                    line2.setVisibility(View.GONE);
                }

                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.VISIBLE);
                line5.setVisibility(View.INVISIBLE);
                // programId and the user id are fixed when the fragment is first built and are not
                // updated later.
                if(projectClassFragment == null){
                    projectClassFragment = new ProjectClassFragment();
                    Bundle bundle = new Bundle();
                    if(zhuntiDetailBean!= null){
                        bundle.putString("programId",zhuntiDetailBean.getId());
                    }
                    bundle.putString("userId",getUserid());
                    projectClassFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content,projectClassFragment);
                break;
            case R.id.item_4:
                type = 5;
                commentLayout.setVisibility(View.GONE);
                line1.setVisibility(View.INVISIBLE);
                if(freshFlag){
                    line2.setVisibility(View.INVISIBLE);
                }else {
                    line2.setVisibility(View.GONE);
                }

                line3.setVisibility(View.INVISIBLE);
                line4.setVisibility(View.INVISIBLE);
                line5.setVisibility(View.VISIBLE);
                if (yearBookFragment == null) {
                    yearBookFragment = new YearBookFragment();
                    Bundle bundle = new Bundle();
                    // Passes type 2 as an int and, once the detail is loaded, the id as classId
                    // and the chat group id.
                    bundle.putInt("type",2);
                    if(zhuntiDetailBean != null){
                        bundle.putString("classId",zhuntiDetailBean.getId());
                        bundle.putString("imgroupId",zhuntiDetailBean.getImgroupId());
                    }
                    yearBookFragment.setArguments(bundle);
                }
                transaction.replace(R.id.id_content, yearBookFragment);
                break;
        }

        transaction.commit();
    }


    @Override
    public void onRefresh() {
        // Refresh repeats the initial request, and setData then stops the spinner.
        zhuantiDetailPresenter.loadZhauntidata(initRequestBean());
    }

    @Override
    public void onLoadMore() {
        // Only the comment tab (1) and the item_4 tab (5) page more data. For tabs 2 to 4 the
        // loading state is cleared at once, so the gesture ends immediately.
        if(type == 5){
            yearBookFragment.loadMore();
        }else if(type == 1) {
            commentListFragment.getMore();
        }else {
            swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * Ends the current load-more spinner without disabling the gesture.
     */
    public void setLoadMoreFalse(){
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Disables the load-more gesture until the offset listener turns it on again at the next full
     * collapse.
     */
    public void setLoadMoreFalse2(){
        swipeToLoadLayout.setLoadMoreEnabled(false);
    }

    @OnClick(R.id.qunliao)
    public void onClick() {
        // Opens the group chat only when the detail is loaded and the user is a member; otherwise
        // the tap does nothing.
        if(zhuntiDetailBean != null && zhuntiDetailBean.isGroupMember()){
            MyEaseChatActivity.gotoGroupChat(getContext(),zhuntiDetailBean.getImgroupId(),zhuntiDetailBean.getName());
        }
    }

    @OnClick(R.id.qiandao)
    public void qiandao(){
        // details not loaded yet
        if(zhuntiDetailBean == null){
            return;
        }
        RequestBean bean = new RequestBean();
        bean.addParams("userId",getUserid());
        // The sign-in request sends the loaded detail's id as programId, not the projectId from
        // the intent.
        bean.addParams("programId",zhuntiDetailBean.getId());

        zhuantiDetailPresenter.qiandao(bean);

    }

    @Override
    public void setQiandaoResult(boolean result) {
        // On success the button takes the same signed state that setData applies. On failure it
        // keeps its current look and stays clickable.
        if(result){
            ToastUtil.showToast(getActivity(),"签到成功");
            qiandao.setBackgroundResource(R.drawable.gray_bg);
            qiandao.setTextColor(getResources().getColor(R.color.navBarTitile));
            qiandao.setText("已签到");
            qiandao.setClickable(false);
        }else {
            ToastUtil.showToast(getActivity(),"签到失败");
        }
    }
}
