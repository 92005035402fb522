/*
 * Fills a list of group members, each row showing an avatar, a display name and a signature, and
 * lets the group owner remove members after a confirmation dialog. getView decides ownership by
 * comparing the logged-in user id with the first member's id, then shows a delete button on every
 * row but the first. A confirmed removal goes from deleteMem to the delete presenter, which
 * reports back through handleDelete. On success the hosting GroupMemberActivity reloads the
 * members, so the Activity passed in must be a GroupMemberActivity for that cast to hold.
 */
package com.weltenor.xxapp.activity.msg.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.MainApplication;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.circle.PersonalMainActivity;
import com.weltenor.xxapp.activity.msg.ease.GroupMemberActivity;
import com.weltenor.xxapp.activity.msg.ease.bean.GroupMemberVo;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.BaseBean;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.bean.IMResponseBean;
import com.weltenor.xxapp.contract.IMContract;
import com.weltenor.xxapp.presenterImpl.IMDeleteMPPresenterImpl;
import com.weltenor.xxapp.utils.ActivityUtils;
import com.weltenor.xxapp.utils.ToastUtil;
import com.weltenor.xxapp.widget.CircleImageView;
import com.weltenor.xxapp.widget.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class GroupMemberAdapter extends BaseAdapter implements IMContract.DeleteMGView {

    private Activity act;
    private List<GroupMemberVo> datas;
    private IMContract.DeleteMGPresenter deleteMGPresenter;

    /**
     * Set again each time row 0 is bound, so it follows the list that setData swaps in.
     */
    private boolean isOwner = false;

    public GroupMemberAdapter(Activity act) {
        this.act = act;
        this.datas = new ArrayList<GroupMemberVo>();
        // The presenter gets this adapter as its view, so delete results arrive in handleDelete.
        deleteMGPresenter = new IMDeleteMPPresenterImpl(this);
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public GroupMemberVo getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when the list is replaced or a member is removed.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Each inflated row keeps its ViewHolder in its tag, and a recycled row reuses it instead
        // of looking the views up again.
        if (convertView == null) {
            convertView = act.getLayoutInflater().inflate(
                    R.layout.module_msg_em_widget_groupmember_item, null,
                    false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Rows bound before row 0 has been bound see the previous value, which starts as false.
        if (position == 0) //获取群主的ID
            isOwner = MainApplication.getInstance().getUserId_2().equals(datas.get(0).getUSER_ID());

        Glide.with(act)
                .load(ApiManager.getBaseResUrl() + datas.get(position).getUSER_PIC())
                .placeholder(R.mipmap.find_menu2).error(R.mipmap.find_menu2)
                .dontAnimate().into(viewHolder.avatar_img);
        // The member's user id is stored on the avatar under the swipe_target key, so the click
        // listener reads the id of whichever member the recycled view shows now.
        viewHolder.avatar_img.setTag(R.id.swipe_target, datas.get(position)
                .getUSER_ID());
        viewHolder.avatar_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag(R.id.swipe_target) != null) {
                    String userId = (String) v.getTag(R.id.swipe_target);
                    // Tapping one's own avatar opens the personal page with no bundle, and any
                    // other id is passed as the userId extra.
                    if (MainApplication.getInstance().getUserId_2()
                            .equals(userId)) {
                        ActivityUtils.startActivity(act,
                                PersonalMainActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("userId", "" + userId);
                        ActivityUtils.startActivity(act,
                                PersonalMainActivity.class, bundle);
                    }
                }
            }
        });
        String nickname = datas.get(position).getGM_CARD();
        // The group card name wins, and an empty or null card falls back to the short user name.
        // The string concatenation below shows a null value as the text null.
        if (nickname == null || nickname.length() == 0) {
            nickname = datas.get(position).getUSER_SHORTNAME();
        }

        viewHolder.nametxt.setText( "" + nickname);
        viewHolder.msgtxt.setText("" + datas.get(position).getUSER_SIGN());

        if (isOwner) {
            // When isOwner is true, row 0 is the current user's own entry, so the owner gets no
            // delete button for it.
            if (position == 0) {
                viewHolder.deleteMemberBtn.setEnabled(false);
                viewHolder.deleteMemberBtn.setVisibility(View.GONE);
            } else {
                viewHolder.deleteMemberBtn.setEnabled(true);
                viewHolder.deleteMemberBtn.setVisibility(View.VISIBLE);
                // The position is stored in the tag at each bind and read back when the removal is
                // confirmed, so a reused view removes the member it currently shows.
                viewHolder.deleteMemberBtn.setTag(position);
                viewHolder.deleteMemberBtn
                        .setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(final View v) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(act);
                                builder.setMessage("确定移除?");
                                builder.setTitle("提示");
                                builder.setPositiveButton("确定",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                                deleteMem((Integer) v.getTag());
                                            }
                                        });

                                builder.setNegativeButton("取消",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                builder.create().show();
                            }
                        });
            }
        } else {
            // For non-owners the button is hidden and disabled, which also resets a row recycled
            // from an owner's view.
            viewHolder.deleteMemberBtn.setEnabled(false);
            viewHolder.deleteMemberBtn.setVisibility(View.GONE);
        }

        return convertView;
    }


    /**
     * Sends TYPE 1 with the member's GM_ID. The list itself is not changed here and is only
     * refreshed when handleDelete reports success.
     */
    private void deleteMem(int position) {
        IMRequestBean imRequestBean = new IMRequestBean();
        imRequestBean.addParams("TYPE", "1");
        imRequestBean.addParams("GM_ID", datas.get(position).getGM_ID());

        deleteMGPresenter.getData(imRequestBean, false);
    }


    static class ViewHolder {
        @BindView(R.id.avatar)
        CircleImageView avatar_img;

        @BindView(R.id.name)
        TextView nametxt;

        @BindView(R.id.signature)
        TextView msgtxt;

        @BindView(R.id.deletemembtn)
        TextView deleteMemberBtn;


        /**
         * ButterKnife.bind fills the four annotated fields through
         * GroupMemberAdapter$ViewHolder$$ViewBinder, and it fails if the row layout lacks one of
         * the ids.
         */
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setData(List<GroupMemberVo> list) {
        // A null list is ignored and the old data is kept. A non-null list is copied, so later
        // changes to the caller's list do not reach the adapter. Neither this method nor addData
        // calls notifyDataSetChanged, so the caller must.
        if (list != null) {
            this.datas = new ArrayList<GroupMemberVo>(list);
        }
    }

    public void addData(List<GroupMemberVo> list) {
        this.datas.addAll(list);
    }


    @Override
    public void handleDelete(IMResponseBean<BaseBean> data,
                             boolean isShowLoadingUi) {

        // Only a success flag of "1" shows the server message and asks GroupMemberActivity to
        // fetch the members again. Any other reply is dropped without notice.
        if (data.getSuccess().equals("1")) {
            ToastUtil.showToast(act, "" + data.getMessage());
            ((GroupMemberActivity) act).getData();
        }

    }

    @Override
    public void setPresenter(IMContract.DeleteMGPresenter presenter) {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Failures are ignored, so a failed removal leaves the list unchanged and shows no message.
     */
    @Override
    public void fail(String msg) {

    }

    @Override
    public void noData() {

    }
}
