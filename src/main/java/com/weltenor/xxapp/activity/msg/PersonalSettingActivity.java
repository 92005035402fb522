/*
 * Shows chat settings for one contact, whose id and chat type arrive as intent extras: a
 * do-not-disturb checkbox, a clear-history row and a delete-friend row. The do-not-disturb state
 * is a JSON list of user ids kept in shared preferences under SINGLE_SP_DISKEY. getDisSingle reads
 * that list, settingDisMsg edits it, saveDisSingle writes it back, and initckb uses it to set the
 * checkbox on entry. Both rows open a confirmation dialog first. Clearing deletes the local
 * conversation through the chat SDK, while deleting a friend goes through the friend presenter,
 * whose setData callback closes the open chat, asks the contact list to refresh and finishes.
 */
package com.weltenor.xxapp.activity.msg;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMClient;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.MyEaseChatActivity;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.FriendBean;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.bean.IMResponseBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.presenterImpl.IMApplyFriendPresenterImpl;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CustomDialog;
import com.weltenor.xxapp.widget.TopBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PersonalSettingActivity extends BaseActivity implements View.OnClickListener,IMContract.ApplyFriendView{
    @BindView(R.id.topbar)
    TopBar topBar;
    @BindView(R.id.act_msgdis_ckb)
    CheckBox msgdis_ckb;
    @BindView(R.id.act_clearchatlist_ll)
    LinearLayout clearchatlist_ll;
    @BindView(R.id.act_deletefriend_ll)
    LinearLayout deletefriend_ll;
    @BindView(R.id.deletefriend_txt)
    TextView deleteFrind_txt;

    String toChatUsername;
    int chatType;
    /**
     * Preference key holding the muted user ids as a single JSON array string, such as ["a","b"].
     */
    public final static String SINGLE_SP_DISKEY="SINGLE_SP_DISKEY";
    private IMApplyFriendPresenterImpl imApplyFriendPresenter;

    /**
     * Routes check changes by view id and handles only the do-not-disturb box, so any other
     * checkbox given this listener is ignored until it gets its own case.
     */
    CheckBox.OnCheckedChangeListener checkListener=new CheckBox.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                switch (buttonView.getId()){
                    case R.id.act_msgdis_ckb:
                        settingDisMsg(isChecked);
                        break;
                    default:
                        break;
                }
        }
    };
    @Override
    public void initView() {
        imApplyFriendPresenter = new IMApplyFriendPresenterImpl(this);
        // getExtras() is used without a null check, so the activity must be started with an extras
        // bundle; chatType falls back to 1, and userId becomes toChatUsername, which initckb,
        // clearchat, deleteFriend and settingDisMsg all use.
        chatType=getIntent().getExtras().getInt("chatType",1);
        toChatUsername=getIntent().getExtras().getString("userId");;
        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        topBar.setTitle("设置");

        msgdis_ckb.setOnCheckedChangeListener(checkListener);
        clearchatlist_ll.setOnClickListener(this);
        deletefriend_ll.setOnClickListener(this);
        // Runs after the listener is attached, so if the box starts unchecked and the stored list
        // contains this user, setChecked(true) also calls settingDisMsg(true), which writes the
        // list back with the id appended once more.
        initckb();
        deleteFrind_txt.setTextColor(getResources().getColor(R.color.text_color3));
        deletefriend_ll.setEnabled(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_msg_personalsetting_activity;
    }

    /**
     * 初始化复选框的状态
     */
    private void initckb() {
        // A null list leaves the box in its layout state; otherwise the box is checked only when
        // some non-null entry equals toChatUsername, so an empty list unchecks it.
        List<String> disSingles = getDisSingle();
        if (disSingles==null) return;
        boolean isContain=false;
        for (String singleChat:disSingles){
            if (singleChat!=null&&singleChat.equals(toChatUsername)){
                isContain=true;
                break;
            }
        }
        msgdis_ckb.setChecked(isContain);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.act_clearchatlist_ll:  //清空所有聊天列表
                // Both dialogs reuse the builder field, and each action runs only from the
                // positive button, after the dialog has been dismissed.
                builder = new CustomDialog.Builder(activity);
                builder.setMessage("确定要清空聊天记录吗?");
                builder.setTitle("提示");
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                clearchat();
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            case R.id.act_deletefriend_ll://删除好友
                builder = new CustomDialog.Builder(activity);
                builder.setMessage("确定要删除此好友吗?");
                builder.setTitle("提示");
                builder.setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteFriend(toChatUsername);
                            }
                        });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
            default:
                break;
        }
    }
    private CustomDialog.Builder builder;
    /**
     * 执行清空聊天记录
     */
    private void clearchat() {
        // Passing true deletes the stored messages as well as the conversation entry; the success
        // toast follows unconditionally.
        EMClient.getInstance().chatManager().deleteConversation(toChatUsername, true);
        Toast.makeText(this,"清空成功",Toast.LENGTH_LONG).show();
    }

    /**
     * 删除好友
     */
    private void deleteFriend(String userId) {
        //业务内进行好友删除，重新刷新好友列表
        if (userId==null)return;
        IMRequestBean imRequestBean = new IMRequestBean();
        // When no user id is available the token is sent as "0" instead of the parameter being
        // left out.
        imRequestBean.addParams("SESSION_TOKEN",getUserid()==null?"0":getUserid());
        imRequestBean.addParams("USER_ID",userId);
        imRequestBean.addParams("STATUS","3");
        imApplyFriendPresenter.getData(imRequestBean,true);

    }

    private void cleardb() {

    }

    /**
     * 设置消息免打扰的用户，参数是否是免打扰
     * @param isDis
     */
    private void settingDisMsg(Boolean isDis) {
        // Checking appends the id without looking for an existing copy, so the same id can appear
        // several times, which is why unchecking removes every match and not just the first. Both
        // branches serialize the whole list and overwrite the stored string.
        if (isDis){
            //设置这个用户为免打扰用户
            List<String> oldDisSingle=getDisSingle();
            if (oldDisSingle!=null){
                //本地文件中已经存储了部分免打扰用户
                oldDisSingle.add(toChatUsername);
            }else {
                oldDisSingle=new ArrayList<>();
                oldDisSingle.add(toChatUsername);
            }
            Gson gson=new Gson();
            String newDisSingle=gson.toJson(oldDisSingle);
            saveDisSingle(newDisSingle);
        }else {
            List<String> oldDisSingle=getDisSingle();
            if (oldDisSingle!=null){
                // 列表中可能有重复项，全部移除
                for (Iterator<String> iterator = oldDisSingle.iterator(); iterator.hasNext(); ) {
                    String singleChat=iterator.next();
                    if (singleChat.equals(toChatUsername)){
                        iterator.remove();
                    }
                }
            }
            // A list that is null here is written as the text null, which is non-empty and so is
            // stored; getDisSingle later parses it back to null, which is the case initckb and
            // settingDisMsg check for.
            Gson gson=new Gson();
            String newDisSingle=gson.toJson(oldDisSingle);
            saveDisSingle(newDisSingle);
        }

    }

    /**
     * 获取免打扰用户列表
     */
    private List<String> getDisSingle() {
        // A missing or empty stored value gives a fresh empty list. A null result can come only
        // from parsing stored text that is JSON null, and text that isn't valid JSON makes
        // fromJson throw.
        String keystr=(String) SPUtils.get(activity,SINGLE_SP_DISKEY,"");
        List<String> disSingles=null;
        Gson gson=new Gson();
        if (TextUtils.isEmpty(keystr)){
            disSingles=new ArrayList<>();
        }else {
            Type type = new TypeToken<List<String>>() {}.getType();
            disSingles=gson.fromJson(keystr,type);
        }
        return disSingles;
    }



    /**
     * 存取再本地SP
     * @param jsonStr
     */
    private void saveDisSingle(String jsonStr) {
        // An empty string is never written, while an empty list serializes to [] and is stored
        // normally.
        if (!TextUtils.isEmpty(jsonStr))
            SPUtils.put(activity,SINGLE_SP_DISKEY,jsonStr);
    }

    /**
     * A failed delete leaves the screen open with no message, since this callback does nothing.
     */
    @Override
    public void fail(String msg) {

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
    public void setPresenter(IMContract.ApplyFriendPresenter presenter) {

    }

    @Override
    public void setData(IMResponseBean<BaseBean> data, boolean isShowLoadingUi) {
        // Success path of the delete request: the server message is shown, then the chat screen is
        // closed if an instance still exists and is not already finishing.
        ToastUtil.showToast(activity,""+data.getMessage());
        if (MyEaseChatActivity.getIntance()!=null&&!MyEaseChatActivity.getIntance().isFinishing()){
            MyEaseChatActivity.getIntance().finish();
        }
        // This action string must match the one the contact list's receiver listens for, or the
        // list isn't refreshed after the deletion.
        sendBroadcast(new Intent("com.weltenor.xxapp.activity.msg.ContactListActivity.MyRefreshReceiver"));
        finish();

    }

    @Override
    public void setFriendData(IMResponseBean<FriendBean> data) {

    }
}
