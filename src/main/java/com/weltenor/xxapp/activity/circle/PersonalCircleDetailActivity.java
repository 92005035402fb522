/*
 * Shows a circle's personal home page. On creation it asks a CircleDetailPresenterImpl for the
 * circle detail, and the presenter calls back into setData, which fills the header, progress, rank
 * and sign-in views. Five tabs each map to a fragment that is swapped into container_content.
 * selectPosition records the visible tab, so pull-to-refresh and load-more from the shared
 * SwipeToLoadLayout go to that tab's fragment. The sign-in and group-chat buttons act only once
 * circleDetailBean has arrived, and the comment bar shows only on the first tab, forwarding taps
 * to a listener registered from outside.
 */
package com.weltenor.xxapp.activity.circle;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.exceptions.HyphenateException;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.CircleBean;
import com.weltenor.xxapp.bean.ZhuntiDetailBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.ResponseData;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.CircleContract;
import com.weltenor.xxapp.presenterImpl.CircleDetailPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.utils.ViewUtil;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import swipetoloadlayout.OnLoadMoreListener;
import swipetoloadlayout.OnRefreshListener;
import swipetoloadlayout.SwipeToLoadLayout;

/**
 * 个性化主页
 */
public class PersonalCircleDetailActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener,CircleContract.CircleDetailView {
    /**
     * Views filled by the ViewBinder from these layout ids; unbinding sets every one of them back
     * to null.
     */
    @BindView(R.id.topbar)
    TopBar topBar;

    @BindView(R.id.iv_circle_detail_head)
    ImageView iv_circle_detail_head;

    @BindView(R.id.civ_head)
    CircleImageView civ_head;

    @BindView(R.id.tv_ag_name)
    TextView tv_ag_name;

    @BindView(R.id.tv_group)
    TextView tv_group;

    @BindView(R.id.tv_circle_progress_value)
    TextView tv_circle_progress_value;

    @BindView(R.id.circle_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.tv_jieye)
    TextView tv_jieye;

    @BindView(R.id.tv_shichang)
    TextView tv_shichang;

    @BindView(R.id.tv_xuefeng)
    TextView tv_xuefeng;

    @BindView(R.id.tv_paiming)
    TextView tv_paiming;

    @BindView(R.id.iv_paimingtype)
    ImageView iv_paimingtype;

    @BindView(R.id.tv_paimingtype)
    TextView tv_paimingtype;

    @BindView(R.id.tv_paimingtypewei)
    TextView tv_paimingtypewei;

    @BindView(R.id.tv_paimingtypenum)
    TextView tv_paimingtypenum;

    @BindView(R.id.tv_qiandao)
    TextView tv_qiandao;


    @BindView(R.id.container_content)
    LinearLayout container_content;

    @BindView(R.id.circle_detail_rl)
    RelativeLayout circle_detail_rl;

    @BindView(R.id.edt_comment)
    TextView comment_tv;

    @BindView(R.id.swipe_target)
    ScrollView swipe_target;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.circle_detail_tab)
    TabLayout mTabLayout;

    /**
     * Index of the tab whose fragment is shown. Only setFragmentContentContainer sets it, and
     * onRefresh and onLoadMore read it to pick the fragment.
     */
    private int selectPosition;

    /**
     * Circle passed in under the "obj" intent extra. When it is absent this stays null, the title
     * is left unset and the detail request uses project 1.
     */
    private CircleBean circleBean;
    /**
     * Last detail received from the presenter. It stays null until the first setData with a
     * non-null bean, and both click handlers do nothing while it is null.
     */
    private ZhuntiDetailBean circleDetailBean;

    /**
     * Receiver of taps on the comment field; with none registered the taps are ignored.
     */
    private ClickCommentListener clickCommentListener;

    CircleDetailPresenterImpl circleDetailPresenter;


    /**
     * Tab fragments in tab order, index 0 CommentFragment through index 4 TongLeiFragment;
     * onRefresh and onLoadMore cast entries by that order.
     */
    List<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its view, so its results come back through setData,
        // signUpResult, fail and the progress callbacks.
        circleDetailPresenter = new CircleDetailPresenterImpl(this);
        getCircleDetail();
    }

    /**
     * Builds the detail request and hands it to the presenter with false as its second flag; the
     * answer arrives in setData.
     */
    public void getCircleDetail(){
        RequestBean requestBean = new RequestBean();
        requestBean.addParams("userId",getUserid());
        // projectId comes from circleBean, which initView reads from the intent; while circleBean
        // is null the request falls back to 1.
        requestBean.addParams("projectId",circleBean==null?1:circleBean.getId());
        requestBean.addParams("type","circle");
        circleDetailPresenter.getData(requestBean,false);
    }
    /**
     * Fills the page from a detail bean. A null bean leaves every view and the stored bean
     * unchanged.
     */
    private void setMainView(ZhuntiDetailBean circleDetailBean){
        if(circleDetailBean!=null){
            // Stored so the group and sign-in clicks can read its ids and flags later.
            this.circleDetailBean = circleDetailBean;
            //设置头像
            Glide.with(activity).load(ApiManager.getBaseResUrl()+circleDetailBean.getCreaterAvater()).
                    placeholder(R.mipmap.find_menu2).error(R.mipmap.find_menu2).dontAnimate().into(civ_head);
            //设置班级
            Glide.with(activity).load(ApiManager.getBaseResUrl()+circleDetailBean.getImage()).placeholder(R.mipmap.circle_item).
                    error(R.mipmap.circle_item).dontAnimate().into(iv_circle_detail_head);
            tv_ag_name.setText(""+circleDetailBean.getCreater());
            tv_circle_progress_value.setText(""+circleDetailBean.getProgress());
            // The cast to int drops any fractional part, so a value of 45.7 reads 45.7 in the text
            // above but fills the bar only to 45.
            progressBar.setProgress((int) circleDetailBean.getProgress());
            //设置ui
            tv_jieye.setText(circleDetailBean.getRemainCourseNums()+"节课");
            // Study time is divided by 60 for the minutes label, e.g. 5400 becomes 90分钟.
            tv_shichang.setText(circleDetailBean.getTotalStudytime()/60+"分钟");
            // Shows finished/needed followed by the unit stored under "resunit" in SPUtils, with
            // an empty suffix when nothing is stored.
            tv_xuefeng.setText(circleDetailBean.getFinishedCoursesNum()+"/"+circleDetailBean.getScoreNeed()+
                    SPUtils.get(PersonalCircleDetailActivity.this,"resunit",""));
            tv_paiming.setText("NO."+circleDetailBean.getRank());

            // rankType 3 hides the whole change indicator. 1 shows a rise with the up icon, and
            // any other value shows a fall with the down icon, both with getChangedRank as the
            // amount.
            if(circleDetailBean.getRankType()==3){
                iv_paimingtype.setVisibility(View.GONE);
                tv_paimingtype.setVisibility(View.GONE);
                tv_paimingtypenum.setVisibility(View.GONE);
                tv_paimingtypewei.setVisibility(View.GONE);
            }else{
                tv_paimingtypenum.setVisibility(View.VISIBLE);
                tv_paimingtypewei.setVisibility(View.VISIBLE);
                iv_paimingtype.setVisibility(View.VISIBLE);
                tv_paimingtype.setVisibility(View.VISIBLE);

                tv_paimingtypenum.setText(""+circleDetailBean.getChangedRank());
                if(circleDetailBean.getRankType()==1){
                    tv_paimingtype.setText("上升");
                    iv_paimingtype.setImageResource(R.mipmap.up);
                }else{
                    tv_paimingtype.setText("下降");
                    iv_paimingtype.setImageResource(R.mipmap.down);
                }
            }
            // When already signed in, the button turns gray with black text and stops taking
            // clicks; otherwise it is blue and clickable. signUpResult applies the same signed
            // look after a successful sign-in.
            if (circleDetailBean.isSigned()){
                tv_qiandao.setClickable(false);
                tv_qiandao.setText("已签到");
                tv_qiandao.setTextColor(UIUtils.getColor(R.color.black));
                tv_qiandao.setBackgroundResource(R.drawable.gray_bg);
            }else{
                tv_qiandao.setClickable(true);
                tv_qiandao.setTextColor(UIUtils.getColor(R.color.topBarBg));
                tv_qiandao.setBackgroundResource(R.drawable.module_circle_bulebg);
                tv_qiandao.setText("签到");
            }
        }
    }


    @Override
    public void initView() {
        // Read here, so getCircleDetail sees this circle only if it runs after this line.
        circleBean = (CircleBean) getIntent().getSerializableExtra("obj");

        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalCircleDetailActivity.this.finish();
            }
        });
        if(circleBean!=null){
            // Names longer than 15 characters are cut, e.g. a 20-character name shows its first 15
            // followed by "..."; names of 15 or fewer are shown whole.
            if(circleBean.getName().length()>15){
                topBar.setTitle(circleBean.getName().substring(0,15)+"...");
            }else{
                topBar.setTitle(""+circleBean.getName());
            }
        }

        initSettingTab();

        // The comment bar has no handler of its own. Taps go to the registered
        // ClickCommentListener together with the bar, and are dropped when no listener is set.
        comment_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickCommentListener!=null){
                    clickCommentListener.clickCommentEd(comment_tv,circle_detail_rl);
                }
            }
        });
        swipe_target.smoothScrollBy(0,0);
        // Both swipe callbacks are this activity, which dispatches them to the current tab's
        // fragment by selectPosition.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);

        // 是否显示群聊
        if (SysConfigUtils.isCHAT_FUNC()){
            tv_group.setVisibility(View.VISIBLE);
        }else{
            tv_group.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.module_circle_personaldetail_act;
    }




    /**
     * Opens the circle's group chat only for members. The group name is fetched from the Hyphenate
     * server on a worker thread first; if that throws, the chat still opens with an empty name.
     */
    @OnClick(R.id.tv_group)
    public void clickGroup(View v){

        if (circleDetailBean!=null){
            if (circleDetailBean.isGroupMember()){
                final String groupId = circleDetailBean.getImgroupId();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String name = "";
                        try {
                            EMGroup group = EMClient.getInstance().groupManager().getGroupFromServer(groupId);
                            name = group.getGroupName()+"";
                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }
                        final String groupName = name;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MyEaseChatActivity.gotoGroupChat(activity, groupId, groupName);
                            }
                        });
                    }
                }).start();

            }else{
                ToastUtil.showToast(activity,"你不是该群成员.");
            }

        }

    }
    /**
     * Sends the sign-in request only after the detail has loaded. userId is empty when
     * getUserid returns null, and the outcome arrives in signUpResult.
     */
    @OnClick(R.id.tv_qiandao)
    public void clickTv_qiandao(View view){
        if(circleDetailPresenter!=null&& circleDetailBean!=null){
            RequestBean requestBean = new RequestBean();
            requestBean.addParams("userId",getUserid()==null?"":getUserid());
            requestBean.addParams("circleId",circleDetailBean.getId());
            circleDetailPresenter.signUp(requestBean,true);
        }
    }

    /**
     * Builds the five tabs, creates their fragments from the intent extras, shows tab 0 and sizes
     * the header image.
     */
    private void initSettingTab() {

        mTabLayout.addTab(mTabLayout.newTab().setText("评论").setIcon(R.mipmap.comment),0);
        mTabLayout.addTab(mTabLayout.newTab().setText("新鲜事").setIcon(R.mipmap.newthing),1);
        mTabLayout.addTab(mTabLayout.newTab().setText("课程学习").setIcon(R.mipmap.star_content),2);
        mTabLayout.addTab(mTabLayout.newTab().setText("红人").setIcon(R.mipmap.test_icon),3);
        mTabLayout.addTab(mTabLayout.newTab().setText("同类发现").setIcon(R.mipmap.lo_stu),4);

        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // This second pass sets text and icons again on the same tabs, so tabs 3 and 4 end with
        // the hongren and tonglei icons rather than the ones given in addTab.
        mTabLayout.getTabAt(0).setText("评论").setIcon(R.mipmap.comment);
        mTabLayout.getTabAt(1).setText("新鲜事").setIcon(R.mipmap.newthing);
        mTabLayout.getTabAt(2).setText("课程学习").setIcon(R.mipmap.star_content);
        mTabLayout.getTabAt(3).setText("红人").setIcon(R.mipmap.hongren);
        mTabLayout.getTabAt(4).setText("同类发现").setIcon(R.mipmap.tonglei);

        fragments.clear();
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {

            // Every fragment gets the same intent extras bundle. The first five entries are in tab
            // order, which get(position) relies on.
            fragments.add(CommentFragment.getIntance(getIntent().getExtras()));
            fragments.add(NewsFragment.getIntance(getIntent().getExtras()));
            fragments.add(StudyCourseFragment.getIntance(getIntent().getExtras()));
            fragments.add(HongRenFragment.getIntance(getIntent().getExtras()));
            fragments.add(TongLeiFragment.getIntance(getIntent().getExtras()));
        }

        // Shows the comment tab first, which also makes the comment bar visible.
        setFragmentContentContainer(0);
        // Starting value only; setMainView overwrites it with the real progress.
        progressBar.setProgress(40);

        // The header image takes the full screen width at a 15:7 ratio, e.g. 1080 px wide gives
        // 504 px high.
        iv_circle_detail_head.setLayoutParams(new LinearLayout.LayoutParams(
                Math.round(ViewUtil.getWidth(activity)),
                Math.round((ViewUtil.getWidth(activity)*7.0F/15.0F))
        ));
        // Only a new selection swaps the fragment; reselecting the current tab does nothing.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                setFragmentContentContainer(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Replaces the container's content with the fragment at position and records that position as
     * selectPosition. The transaction commit is asynchronous, so the fragment is attached
     * afterwards. position must be a valid index into fragments.
     */
    private void setFragmentContentContainer(int position) {
        selectPosition = position;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container_content, fragments.get(position));
        ft.commit();
        // The comment input bar belongs to the comment tab only.
        if(position==0){
            circle_detail_rl.setVisibility(View.VISIBLE);
        }else{
            circle_detail_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the receiver of comment-bar taps; a later call replaces the earlier listener.
     */
    public void setClickCommentListener(ClickCommentListener clickCommentListener) {
        this.clickCommentListener = clickCommentListener;
    }

    /**
     * Callback that receives the comment text view and its enclosing bar when the bar is tapped.
     */
    public interface ClickCommentListener{
        public void clickCommentEd(TextView commentTv, RelativeLayout commentRl);
    }

    /**
     * Forwards load-more to the visible tab's fragment. Tab 2 has no paging, so its loading
     * indicator is stopped at once; the casts depend on fragments being in tab order.
     */
    @Override
    public void onLoadMore() {
        switch (selectPosition) {
            case 0:
                ((CommentFragment)fragments.get(selectPosition)).getMore();
                break;
            case 1:
                ((NewsFragment)fragments.get(selectPosition)).getMore();
                break;
            case 2:
                swipeToLoadLayout.setLoadingMore(false);
                break;
            case 3:
                ((HongRenFragment)fragments.get(selectPosition)).getMore();
                break;
            case 4:
                ((TongLeiFragment)fragments.get(selectPosition)).getMore();
                break;
            default:
                break;
        }
    }

    /**
     * Same dispatch for pull-to-refresh: tab 2 ends the refresh immediately, and the other tabs
     * reload through getData.
     */
    @Override
    public void onRefresh() {
        switch (selectPosition) {
            case 0:
                ((CommentFragment)fragments.get(selectPosition)).getData();
                break;
            case 1:
                ((NewsFragment)fragments.get(selectPosition)).getData();
                break;
            case 2:
                swipeToLoadLayout.setRefreshing(false);
                break;
            case 3:
                ((HongRenFragment)fragments.get(selectPosition)).getData();
                break;
            case 4:
                ((TongLeiFragment)fragments.get(selectPosition)).getData();
                break;
            default:
                break;
        }
    }

    /**
     * Exposes the shared swipe layout so other code can end its refresh or load-more state.
     */
    public SwipeToLoadLayout getSwipeToLoadLayout() {
        return swipeToLoadLayout;
    }

    /**
     * Presenter callback. The loading flag is ignored and the bean goes straight to setMainView.
     */
    @Override
    public void setData(ZhuntiDetailBean circleDetailBean, boolean isShouLoadingUI) {
        setMainView(circleDetailBean);
    }

    /**
     * On success the button takes the signed look and stops taking clicks. On failure the server
     * message is shown as a toast and the button stays active.
     */
    @Override
    public void signUpResult(ResponseData responseData, boolean isShowLoadingUi) {

        if(responseData.isSuccess()){
            tv_qiandao.setText("已签到");
            tv_qiandao.setTextColor(UIUtils.getColor(R.color.black));
            tv_qiandao.setBackgroundResource(R.drawable.gray_bg);
            tv_qiandao.setClickable(false);

        }else{
            ToastUtil.showToast(activity,""+responseData.getMessage());
        }

    }

    /**
     * Left empty because the presenter is created in onCreate and held directly.
     */
    @Override
    public void setPresenter(CircleContract.CircleDetailPresenter presenter) {

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity,""+msg);
    }

    /**
     * Only closes the progress dialog; the views keep what they already showed.
     */
    @Override
    public void noData() {
        closeProgressDialog();
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
    }
}
