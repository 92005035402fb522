/*
 * Shows one user's profile page. onCreate works out which user to show from the "userId" intent
 * extra, falling back to the signed-in user, and for another user asks ApplyFriend whether they
 * are already a friend. PersonHomePresenter then loads the profile and hands it back through
 * setData, which fills the header, the fresh list and the horizontal visitor strip. The friend
 * button reads the shared type, userId and homeDataBean fields, which onCreate, the friend-check
 * callback and setData write, and either opens a single chat or sends a friend request.
 */
package com.weltenor.xxapp.activity.circle;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.left.LeftSettingActivity;
import com.weltenor.xxapp.activity.msg.ApplyFriend;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.adapter.CirclePersonalMainListAdapter;
import com.weltenor.xxapp.adapter.CirclePersonalMainRecycleAdapter;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.FriendBean;
import com.weltenor.xxapp.bean.IMResponseBean;
import com.weltenor.xxapp.bean.PersonHomeDataBean;
import com.weltenor.xxapp.bean.PersonHomeFreshBean;
import com.weltenor.xxapp.bean.RequestBean;
import com.weltenor.xxapp.bean.SysConfigUtils;
import com.weltenor.xxapp.contract.PersonHomeContract;
import com.weltenor.xxapp.presenterImpl.PersonHomePresenter;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.utils.UIUtils;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * @description 主页
 */

public class PersonalMainActivity extends BaseActivity implements PersonHomeContract.PersonHomeView {


    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.civ_head)
    CircleImageView circleImageView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_gexingqianming)
    TextView tv_gexingqianming;
    @BindView(R.id.tv_haoyourenshu)
    TextView tv_haoyourenshu;
    @BindView(R.id.tv_haoyou)
    TextView tv_haoyou;
    @BindView(R.id.mylv)
    MyListView mylv;
    @BindView(R.id.rcv_fangke)
    RecyclerView recyclerView;

    private CirclePersonalMainListAdapter circlePersonalMainListAdapter;
    CirclePersonalMainRecycleAdapter circlePersonalMainRecycleAdapter;
    @BindView(R.id.personimg)
    ImageView personimg;


    @BindView(R.id.ll_bg)
    RelativeLayout llBg;
    @BindView(R.id.btn_haoyou)
    Button btn_haoyou;
    @BindView(R.id.ll_haoyou)
    LinearLayout ll_haoyou;

    /**
     * Sets up the top bar and both adapters once; the adapters start empty and setData fills them
     * later. The friend-count label and number are shown only when SysConfigUtils reports the chat
     * feature on, and are gone otherwise.
     */
    @Override
    public void initView() {
        if (SysConfigUtils.isCHAT_FUNC()) {
            tv_haoyou.setVisibility(View.VISIBLE);
            tv_haoyourenshu.setVisibility(View.VISIBLE);
        } else {
            tv_haoyou.setVisibility(View.GONE);
            tv_haoyourenshu.setVisibility(View.GONE);
        }
        // A transparent bar lets the header image show through; this pairs with the translucent
        // status bar requested in onCreate.
        topBar.setBackGround(UIUtils.getColor(R.color.transparent));

        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        topBar.setRightButtonListener(R.mipmap.main_left_setting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity,LeftSettingActivity.class));
            }
        });
        circlePersonalMainListAdapter = new CirclePersonalMainListAdapter(activity);
        mylv.setAdapter(circlePersonalMainListAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        circlePersonalMainRecycleAdapter = new CirclePersonalMainRecycleAdapter(activity);
        recyclerView.setAdapter(circlePersonalMainRecycleAdapter);

    }

    /**
     * Chooses by type. Only the isFriend callback sets it to 2, and then a tap opens a single chat
     * titled with the nickname from homeDataBean. That field is assigned only in setData, so this
     * branch does nothing until the profile has loaded. Any other value sends a friend request for
     * userId.
     */
    @OnClick(R.id.btn_haoyou)
    public void addFrind(){
       if(type == 2){
           if (homeDataBean == null) {
               return;
           }
           MyEaseChatActivity.gotoSingleChat(PersonalMainActivity.this,userId,homeDataBean.getUserNick());
       }else{
           applyFriend.applyFriend(userId);
       }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_circle_personalmain;
    }

    /**
     * Reads the stream on the calling thread; any IOException, including a MalformedURLException
     * from a bad URL, is swallowed and yields null.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(new URL(imageUrl).openStream(), null);
        } catch (IOException e) {
        }

        return drawable;
    }


    /**
     * The presenter passed in is ignored; onCreate builds and keeps its own.
     */
    @Override
    public void setPresenter(PersonHomeContract.PersonHomePresenter presenter) {
    }

    /**
     * Caches data for addFrind, then fills the views. An avatar path containing "http:" or "https:" is loaded
     * as given; otherwise ApiManager.getBaseResUrl() is prefixed, so "a.png" becomes base +
     * "a.png". Both images show the bundled placeholder while loading and on error.
     */
    @Override
    public void setData(PersonHomeDataBean data, boolean isShouLoadingUI) {
        homeDataBean = data;
        Glide.with(activity).load(data.getHomeImage()).placeholder(R.mipmap.person_bg).error(R.mipmap.person_bg)
                .dontAnimate().into(personimg);
        if (data.getUserAvater().contains("http:") || data.getUserAvater().contains("https:")) {
        Glide.with(activity).load(data.getUserAvater()).placeholder(R.mipmap.photo).error(R.mipmap.photo).dontAnimate().into(circleImageView);
        }else{
            Glide.with(activity).load(ApiManager.getBaseResUrl()+data.getUserAvater()).placeholder(R.mipmap.photo).error(R.mipmap.photo).dontAnimate().into(circleImageView);
        }
        tv_name.setText(data.getUserNick());
        tv_haoyourenshu.setText(data.getFriendNum());
        tv_gexingqianming.setText(data.getSignDesc());
        // The title changes to the nickname only on another user's page; on one's own page the
        // title set in onCreate stays.
        if (!MainApplication.getInstance().getUserId_2().equals(data.getUserId())) {
            topBar.setTitle(data.getUserNick());
        }
        // A null list leaves the adapter's previous rows in place rather than clearing them. The
        // visitor strip below follows the same rule.
        if (data.getFreshList() != null) {
            list = data.getFreshList();
            circlePersonalMainListAdapter.setData(list);
            circlePersonalMainListAdapter.notifyDataSetChanged();
        }

        if (data.getVisterList() != null){
            circlePersonalMainRecycleAdapter.setData(data.getVisterList());
            circlePersonalMainRecycleAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void fail(String msg) {
        ToastUtil.showToast(activity, msg);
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

    List<PersonHomeFreshBean> list = new ArrayList<>();
    PersonHomeContract.PersonHomePresenter presenter;
    RequestBean requestBeanDetail;
    /**
     * Starts empty and is replaced in onCreate by the extra or the signed-in id. initRequestBean,
     * checkFriend, applyFriend and the chat launch all read it afterwards.
     */
    String userId = "";
    private PersonHomeDataBean homeDataBean;
    private ApplyFriend applyFriend;
    private int type = 1;//1.查询不是好友  2.是好友

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The bound views used below must already be bound by the time super.onCreate returns.
        super.onCreate(savedInstanceState);

        // On API 19 and up the content draws under a translucent status bar, which suits the
        // transparent top bar.
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Turns the two ApplyFriend callbacks into UI changes. A successful request greys out and
        // disables the button but leaves type at 1. A check whose success and FRIEND_STATUS are
        // both "1" relabels the button and sets type to 2, so the next tap opens a chat.
        applyFriend = new ApplyFriend(this) {
            @Override
            public void onSuccApplyFriend(IMResponseBean<BaseBean> bean) {
                ToastUtil.showToast(PersonalMainActivity.this, "加为好友成功!");
                btn_haoyou.setBackgroundResource(R.drawable.button_bg_gray);
                btn_haoyou.setClickable(false);

            }

            @Override
            public void isFriend(IMResponseBean<FriendBean> bean) {
                if (bean.getSuccess().equals("1")) {
                    if (bean.getData().getFRIEND_STATUS().equals("1")) {//是好友
                        btn_haoyou.setText("去聊天");
                        type = 2;
                    }
                }
            }
        };

        // Three cases follow. The own id hides the whole friend row, sets the generic title and
        // skips the friendship check. Another id shows the row and starts the check. A missing or
        // empty extra becomes the own id and hides only the button.
        userId = getIntent().getStringExtra("userId");
        if (userId != null && !userId.equals("")) {
            if (userId.equals(MainApplication.getInstance().getUserId_2())) {
                ll_haoyou.setVisibility(View.GONE);
                topBar.setTitle("个人主页");
            } else {
                ll_haoyou.setVisibility(View.VISIBLE);
                applyFriend.checkFriend(userId);
            }
        } else {
            userId = MainApplication.getInstance().getUserId_2();
            btn_haoyou.setVisibility(View.GONE);
            topBar.setTitle("个人主页");
        }
        // This must come after userId is resolved, because the request bean copies userId at this
        // moment. The true flag asks the presenter to drive showProgress and hideProgress.
        initRequestBean();
        presenter = new PersonHomePresenter(this);
        presenter.loadData(requestBeanDetail, true);
    }


    /**
     * 构建请求参数
     */
    private void initRequestBean() {
        requestBeanDetail = new RequestBean();
        requestBeanDetail.addParams("userId", userId);
    }
}
