/*
 * Shows the user's contact list. initView places an MContactListFragment in the container, opens a
 * single chat when a contact is tapped, registers a broadcast receiver for refreshes and asks the
 * presenter for contacts. When data arrives, setData converts each ContactUser to an EaseUser for
 * the fragment, then stores the same list as ContactDb rows on an IO thread. Any broadcast with
 * MYREFRESHRECEIVER_ACTION reloads the list while the activity is alive.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.hyphenate.easeui.domain.EaseUser;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.activity.msg.ease.bean.ContactDb;
import com.weltenor.xxapp.activity.msg.ease.bean.ContactUser;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.presenterImpl.IMContactManPresenterImpl;
import com.weltenor.xxapp.widget.TopBar;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContactListActivity extends BaseActivity implements IMContract.ContactManView {

    @BindView(R.id.topbar)
    TopBar         topBar;
    @BindView(R.id.content_container)
    LinearLayout   content_container;

    private MContactListFragment mContactListFragment;
    private IMContactManPresenterImpl imContactManPresenter;
    /**
     * Broadcast action other screens send to make this list reload.
     */
    public static final String MYREFRESHRECEIVER_ACTION = "com.weltenor.xxapp.activity.msg.ContactListActivity" + "."+"MyRefreshReceiver";
     private MyRefreshReceiver myRefreshReceiver;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        topBar.setTitle("联系人");
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mContactListFragment = new MContactListFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container before adding the new one.
        ft.replace(R.id.content_container,mContactListFragment);

        ft.show(mContactListFragment);
        ft.commit();

        // Tapping a contact opens a single chat, using the contact's user name as the chat id and
        // the nickname as the title.
        mContactListFragment.setContactListItemClickListener(new MContactListFragment.EaseContactListItemClickListener() {
            @Override
            public void onListItemClicked(EaseUser user) {
                MyEaseChatActivity.gotoSingleChat(activity,user.getUsername(),user.getNick());
            }
        });

        // The receiver is registered before the first load, so a refresh broadcast can trigger
        // getData from then on.
        registerRefresh();
        // The presenter must exist before getData runs, because getData calls it directly.
        imContactManPresenter = new IMContactManPresenterImpl(this);
        getData();
    }

    public void getData(){
        // The only parameter is the session token, filled with the current user id.
        IMRequestBean imrequest = new IMRequestBean();
        imrequest.addParams("SESSION_TOKEN",getUserid());
        imContactManPresenter.getData(imrequest,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_msg_contact_act;
    }

    @Override
    public void setData(List<ContactUser> data,boolean isShowLoadingUi) {
        // The fragment is updated first, then the raw list is persisted in the background without
        // blocking the UI.
        List<EaseUser> newData = contactListTOEaseList(data);
        mContactListFragment.setEaseUsers(newData);
        mContactListFragment.refresh();
        saveDb(data);
    }

    @Override
    public void setPresenter(IMContract.ContactManPresenter presenter) {

    }

    private void saveDb(final List<ContactUser> list){
        // The database write runs when this Observable is subscribed below, on an IO scheduler
        // thread.
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {

                List<ContactDb> db_list = new ArrayList<>();
                // Each ContactUser maps to one ContactDb row with nickname, signature, user id and
                // picture.
                for (ContactUser user:list){
                    ContactDb contactDb = new ContactDb();
                    contactDb.setNickname(user.getUSER_SHORTNAME());
                    contactDb.setSign(user.getUSER_SIGN());
                    contactDb.setUserid(user.getUSER_ID());
                    contactDb.setUserpic(user.getUSER_PIC());

                    db_list.add(contactDb);
                }
                // All rows are written with a single updateInTx call on the list.
                ContactDb.updateInTx(db_list);
            }
        })
        .subscribeOn(Schedulers.io())
        .subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {

            }
        });
    }

    private List<EaseUser> contactListTOEaseList(List<ContactUser> oldlist){
        List<EaseUser> datas = new ArrayList<>();
        // A null list yields an empty list, so the fragment is cleared rather than left unchanged.
        if (oldlist !=null){
            for(ContactUser user:oldlist){
                EaseUser easeUser = new EaseUser(user.getUSER_ID());
                // Concatenating with "" always passes a String; a missing picture or signature
                // stays null.
                easeUser.setAvatar(user.getUSER_PIC() == null ? null : ""+user.getUSER_PIC());
                easeUser.setNick(user.getUSER_SHORTNAME());
                easeUser.setIntro(user.getUSER_SIGN() == null ? null : ""+user.getUSER_SIGN());
                datas.add(easeUser);
            }
        }
        return datas;
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {
        // No friends left (e.g. the last one was deleted): the list empties.
        mContactListFragment.setEaseUsers(null);
        mContactListFragment.refresh();
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void hideProgress() {
        closeProgressDialog();
        // Stops both pull-to-refresh and load-more indicators of the fragment's list. This assumes
        // the fragment's layout has already been created.
        mContactListFragment.contactListLayout.swipeRefreshLayout.setRefreshing(false);
        mContactListFragment.contactListLayout.swipeRefreshLayout.setLoadingMore(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any error from unregistering is ignored so destruction always completes.
        try {
            if (myRefreshReceiver!=null){
                unregisterReceiver(myRefreshReceiver);
            }
        }catch (Exception e){

        }
    }

    private void registerRefresh() {
        // The receiver listens only for MYREFRESHRECEIVER_ACTION and is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter(MYREFRESHRECEIVER_ACTION);
        myRefreshReceiver = new MyRefreshReceiver();
        activity.registerReceiver(myRefreshReceiver, intentFilter);
    }

    /**
     * 接收刷新通讯录广播
     */
    private class MyRefreshReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            getData();
        }
    }

}
