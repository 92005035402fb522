/*
 * Shows and edits the settings of one chat group: its name, member count, the user's nickname in
 * it, a message-block toggle, clearing local history and leaving the group. initView wires the
 * listeners, registers a broadcast receiver and asks the presenter for the group's settings. Those
 * settings arrive in setData and are kept in groupSettingVo, and nickname editing and leaving both
 * do nothing until it is set. The block toggle is stored only on the device, as a JSON list of
 * MyGroupVo in shared preferences under GROUP_SP_DISKEY, one list for all groups. Leaving goes
 * through the presenter and ends in handleDelete, which closes the chat screen and this one.
 */
package com.weltenor.xxapp.activity.msg.ease;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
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
import com.hyphenate.chat.EMConversation;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.bean.GroupSettingVo;
import com.weltenor.xxapp.activity.msg.ease.bean.MyGroupVo;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.BaseActivity;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.bean.IMResponseBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.presenterImpl.IMGroupSettingPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.ExceptionUtil;
import com.weltenor.xxapp.utils.SPUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CustomDialog;
import com.weltenor.xxapp.widget.TopBar;
import com.weltenor.xxapp.widget.ease.ModifyNickNameDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GroupSettingActivity extends BaseActivity implements View.OnClickListener, IMContract.GSettingView {
    // 之前的设置保存
    public static final String GROUP_SP_DISKEY = "GROUP_SP_DISKEY";
    /**
     * These are values of GroupSettingVo.getGM_TYPE; setData compares only against GM_TYPE1.
     */
    private static final String GM_TYPE0 = "0";
    private static final String GM_TYPE1 = "1";
    private static final String GM_TYPE2 = "2";

    @BindView(R.id.topbar)
    TopBar topBar;

    @BindView(R.id.act_groupname_txt)
    TextView act_groupname_txt;

    @BindView(R.id.act_groupmemnum_txt)
    TextView act_groupmemnum_txt;

    @BindView(R.id.act_groupnickname_txt)
    TextView act_groupnickname_txt;

    @BindView(R.id.act_group_nickname_ll)
    LinearLayout act_group_nickname_ll;

    @BindView(R.id.act_groupmemnum_ll)
    LinearLayout act_groupmemnum_ll;

    @BindView(R.id.act_group_chatlist_ll)
    LinearLayout act_group_chatlist_ll;

    @BindView(R.id.act_group_clearchatlist_ll)
    LinearLayout act_group_clearchatlist_ll;

    @BindView(R.id.act_group_logout_ll)
    LinearLayout act_group_logout_ll;

    @BindView(R.id.deletegroup_txt)
    TextView deletegroup_txt;

    @BindView(R.id.act_group_msgdis_ckb)
    CheckBox act_group_msgdis_ckb;

    private Intent intent;
    private String groupnickname;
    private ModifyNickNameDialog dialog;


    private EaseChatModel settingModel;
    private GroupSettingVo groupSettingVo;
    private CustomDialog.Builder builder;

    private IMContract.GSettingPresenter gSettingPresenter;

    /**
     * Set from the "userId" intent extra in initView. It is the group id used for the block list,
     * the local conversation and the server requests.
     */
    private String groupId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView() {

        // The presenter must exist before getData runs at the end of this method.
        gSettingPresenter = new IMGroupSettingPresenterImpl(this);
        // Registered here and unregistered in onDestroy. From this point on, a group-changed
        // broadcast can call getData.
        registerRefresh();

        settingModel = EaseChatHelper.getInstance().getModel();
        // The group id arrives under the extra key "userId". GroupMemberActivity is later passed
        // the same id under "groupId".
        groupId = getIntent().getStringExtra("userId");

        topBar.setLeftButtonListener(R.mipmap.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GroupSettingActivity.this.finish();
            }
        });
        topBar.setTitle("群组设置");

        // The box is restored before its change listener is attached, so setting it here does not
        // call settingDisMsg and add the group to the stored list a second time.
        initckb();

        act_group_msgdis_ckb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                settingDisMsg(isChecked);
            }
        });


        act_group_nickname_ll.setOnClickListener(this);
        act_groupmemnum_ll.setOnClickListener(this);
        act_group_chatlist_ll.setOnClickListener(this);
        act_group_clearchatlist_ll.setOnClickListener(this);
        act_group_logout_ll.setOnClickListener(this);

        act_groupname_txt.setText("" + getIntent().getExtras().getString("nickname"));
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_msg_groupsetting_activity;
    }

    /**
     * Checks the box only when the stored list has an entry whose GP_ID equals groupId. For
     * example, with stored ids a and b, groupId b checks it and groupId c unchecks it; entries
     * with a null GP_ID are skipped.
     */
    private void initckb() {
        List<MyGroupVo> myGroupVos = getDisGP();
        if (myGroupVos != null) {
            boolean isContain = false;
            for (MyGroupVo myGroupVo : myGroupVos) {
                if (myGroupVo.getGP_ID() != null && myGroupVo.getGP_ID().equals(groupId)) {
                    isContain = true;
                    break;
                }
            }
            act_group_msgdis_ckb.setChecked(isContain);
        }
    }

    /**
     * 对屏蔽群实现保存,如果是真则先获取原屏蔽群数据然后再添加
     *
     * @param isDis
     */
    private void settingDisMsg(Boolean isDis) {
        // Adding does not look for an existing entry, so the same id can be stored more than once.
        // The removal branch below drops only the first match.
        if (isDis) {
            MyGroupVo myGroupVo = new MyGroupVo();
            myGroupVo.setGP_ID(groupId);
            List<MyGroupVo> oldDisGp = getDisGP();
            if (oldDisGp != null) {
                oldDisGp.add(myGroupVo);
            } else {
                oldDisGp = new ArrayList<MyGroupVo>();
                oldDisGp.add(myGroupVo);
            }
            //更新保存数据
            Gson gson = new Gson();
            String newDisGp = gson.toJson(oldDisGp);
            saveDisGP(newDisGp);
        } else {
            //移除与当前群id相同的第一条记录
            List<MyGroupVo> oldDisGp = getDisGP();
            if (oldDisGp != null) {
                Iterator<MyGroupVo> iterator = oldDisGp.iterator();
                while (iterator.hasNext()) {
                    MyGroupVo groupVo = iterator.next();
                    if (groupVo.getGP_ID().equals(groupId)) {
                        //校验通过，删除。
                        iterator.remove();
                        break;
                    }
                }
            }
            //更新保存数据
            Gson gson = new Gson();
            // An empty list serializes to "[]", so saveDisGP still writes it and the key never
            // returns to empty.
            String newDisGp = gson.toJson(oldDisGp);
            saveDisGP(newDisGp);
        }
    }

    /**
     * 获取保存的屏蔽群数据
     */
    private List<MyGroupVo> getDisGP() {
        // A missing key yields the default empty string, which maps to a fresh empty list instead
        // of being parsed.
        String keystr = SPUtils.get(activity, GROUP_SP_DISKEY, "");
        Gson gson = new Gson();
        // Gson needs the TypeToken to rebuild MyGroupVo elements; with a raw List type it would
        // produce maps instead.
        return TextUtils.isEmpty(keystr) ? new ArrayList<MyGroupVo>() : gson.fromJson(keystr, new TypeToken<List<MyGroupVo>>() {
        }.getType());
    }

    /**
     * 保存新的屏蔽群数据
     */
    private void saveDisGP(String jsonStr) {
        // Empty input is ignored, so this can only overwrite the stored list and never removes the
        // key.
        if (!TextUtils.isEmpty(jsonStr)) SPUtils.put(activity, GROUP_SP_DISKEY, jsonStr);
    }

    /**
     * 清除所有历史记录
     */
    private void clearGroupHistory() {
        // Only the local copy of the group conversation is cleared. If the lookup gives null,
        // nothing is cleared but the success toast still shows.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId, EMConversation.EMConversationType.GroupChat);
        if (conversation != null) {
            conversation.clearAllMessages();
        }
        Toast.makeText(this, "清空成功", Toast.LENGTH_LONG).show();
    }


    /**
     * 删除组
     */
    private void deleteGroup(String gmId) {
        // Sends TYPE "0" with the GM_ID taken from the loaded settings. The outcome arrives in
        // handleDelete.
        IMRequestBean imRequestBean = new IMRequestBean();
        imRequestBean.addParams("TYPE", "0");
        imRequestBean.addParams("GM_ID", gmId);
        gSettingPresenter.delete(imRequestBean, true);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is reported to the caller only when isUpdate is set; it starts false.
        if (isUpdate) setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Unregistering is wrapped so that a receiver that is already gone does not crash
        // teardown. Nulling the field stops a second pass from trying again.
        try {
            if (myRefreshReceiver != null) {
                activity.unregisterReceiver(myRefreshReceiver);
                myRefreshReceiver = null;
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }


    /**
     * The first action makes this screen reload its settings and the second makes it close.
     * handleDelete sends the second after a successful leave.
     */
    public static final String MYREFRESHRECEIVER_ACTION = "action_group_changed";
    public static final String MYREFRESHRECEIVER_ACTION_MY = "action_group_changed_my";
    private MyRefreshReceiver myRefreshReceiver;

    private boolean isUpdate = false;

    /**
     * 注册广播
     */
    private void registerRefresh() {
        IntentFilter intentFilter = new IntentFilter(MYREFRESHRECEIVER_ACTION);
        intentFilter.addAction(MYREFRESHRECEIVER_ACTION_MY);
        myRefreshReceiver = new MyRefreshReceiver();
        //注册广播
        activity.registerReceiver(myRefreshReceiver, intentFilter);
    }

    /**
     * Runs on the main thread because it is registered without a handler. Any action other than
     * MYREFRESHRECEIVER_ACTION closes the screen.
     */
    private class MyRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (MYREFRESHRECEIVER_ACTION.equals(intent.getAction())) {
                getData();
            } else {
                finish();
            }
        }
    }


    /**
     * Sends the new card text with the user's token and the GM_ID, runs the request on an IO
     * thread and handles the answer on the main thread. The label changes only when the server
     * replies "1", so a failed edit leaves the old nickname on screen.
     */
    private void modifyNickname(final String name) {
        // Before setData has delivered settings there is no GM_ID, so the edit is dropped without
        // any message.
        if (groupSettingVo != null) {
            IMRequestBean imRequestBean = new IMRequestBean();
            imRequestBean.addParams("SESSION_TOKEN", MainApplication.getInstance().getUserId_2());
            imRequestBean.addParams("GM_ID", groupSettingVo.getGM_ID());
            imRequestBean.addParams("GM_CARD", name);
            showProgress();
            ApiManager.getIMApiService()
                    .editCard(imRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<IMResponseBean<GroupSettingVo>>() {
                        @Override
                        public void call(IMResponseBean<GroupSettingVo> groupSettingVoIMResponseBean) {
                            hideProgress();
                            // getSuccess is compared with the string "1"; any other value shows
                            // the server's message as a toast.
                            if (groupSettingVoIMResponseBean.getSuccess().equals("1")) {
                                act_groupnickname_txt.setText("" + name);
                            } else {
                                ToastUtil.showToast(activity, "" + groupSettingVoIMResponseBean.getMessage());
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The error is reported first, and then the progress dialog is closed.
                            ExceptionUtil.getExceptionMsg(activity, throwable);
                            hideProgress();
                        }
                    });
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.act_group_nickname_ll:
                // Fills the dialog with the nickname currently shown, which is the GM_CARD from
                // the last setData or the last successful edit.
                groupnickname = act_groupnickname_txt.getText().toString();
                dialog = new ModifyNickNameDialog(activity, groupnickname);
                dialog.setCancelListener(new View.OnClickListener() {//设置取消按钮的点击事件
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.setPositiveListener(new View.OnClickListener() {//设置确定按钮的点击事件
                    @Override
                    public void onClick(View v) {
                        // The text is read before dismiss. The request is sent even if the text is
                        // unchanged or empty.
                        modifyNickname(dialog.getNickname_edt().getText().toString());
                        dialog.dismiss();
                        ActivityUtils.closeSyskeyBroad();
                    }
                });
                dialog.show();
                break;

            case R.id.act_groupmemnum_ll:    //设置群组成员
                intent = new Intent(activity, GroupMemberActivity.class);
                intent.putExtra("groupId", groupId);
                activity.startActivity(intent);
                break;

            case R.id.act_group_clearchatlist_ll: //清空聊天记录
                builder = new CustomDialog.Builder(this);
                builder.setMessage("确定要清空聊天记录吗?");
                builder.setTitle("提示");

                builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // History is cleared only after the user confirms.
                        clearGroupHistory();
                    }
                });

                builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;

            case R.id.act_group_logout_ll:

                // Without loaded settings this row shows no dialog, because the request needs the
                // GM_ID from groupSettingVo.
                if (groupSettingVo != null) {
                    builder = new CustomDialog.Builder(this);
                    builder.setMessage("确定要退出此群吗?");
                    builder.setTitle("提示");

                    builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteGroup(groupSettingVo.getGM_ID());
                        }
                    });

                    builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
                break;
        }

    }

    @Override
    public void setPresenter(IMContract.GSettingPresenter presenter) {

    }

    @Override
    public void handleDelete(IMResponseBean<BaseBean> data, boolean isShowLoadingUi) {
        // Any value other than "1" is ignored here, with no message to the user.
        if (data.getSuccess().equals("1")) {
            ToastUtil.showToast(activity, "" + data.getMessage());
            Activity chatAct = MyEaseChatActivity.getIntance();
            // Also closes the open group chat screen, so it does not stay behind this one.
            if (chatAct != null && !chatAct.isFinishing()) chatAct.finish();
            // This activity's own receiver also gets this action and calls finish. The explicit
            // finish below does not depend on that delivery.
            sendBroadcast(new Intent(MYREFRESHRECEIVER_ACTION_MY));
            finish();
        }
    }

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
        // Skipped while finishing, so a late network answer after the screen closes does not touch
        // the dialog.
        if (!activity.isFinishing()) closeProgressDialog();
    }

    @Override
    public void setData(GroupSettingVo data, boolean isShowLoadingUi) {
        this.groupSettingVo = data;
        // Type "1" hides the leave row. For example, GM_TYPE "1" sets it GONE, while "0" or "2"
        // sets it VISIBLE.
        if (data.getGM_TYPE().equals(GM_TYPE1)) {
            act_group_logout_ll.setVisibility(View.GONE);
        } else {
            act_group_logout_ll.setVisibility(View.VISIBLE);
        }
        // The "" + prefix turns the value into text. If GM_SIZE is an int, passing it bare to
        // setText would treat it as a string resource id.
        act_groupmemnum_txt.setText("" + data.getGM_SIZE());
        act_groupnickname_txt.setText("" + data.getGM_CARD());
    }

    @Override
    public void settingMemberNum(int num) {

    }

    /**
     * Both the initial load and each MYREFRESHRECEIVER_ACTION broadcast come through here. The
     * request sends the user id as SESSION_TOKEN and groupId as GP_ID, with the loading flag set
     * to true.
     */
    private void getData() {
        IMRequestBean imRequest = new IMRequestBean();
        imRequest.addParams("SESSION_TOKEN", getUserid());
        imRequest.addParams("GP_ID", groupId);
        gSettingPresenter.getData(imRequest, true);
    }

}
