/*
 * Lists friend requests with avatar, name and request text, and lets the user accept or reject
 * pending ones. getView sets up the two buttons from each request's APL_STATUS and stores the
 * request in both buttons' tags. A click then sends that request's APL_ID with status 1 or 2
 * through the hosting NewFriendsActivity's friendPresenter, so the Activity passed in must be a
 * NewFriendsActivity. The list is replaced with setDatas or extended with addDatas.
 */
package com.weltenor.xxapp.activity.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.NewFriendsActivity;
import com.weltenor.xxapp.activity.msg.ease.bean.FriendRequestVo;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.IMRequestBean;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class NewFriendsAdapter extends BaseAdapter {
    /**
     * In getView, status 0 selects the pending layout and 1 the accepted one, and every other
     * value, 2 included, shows the rejected one. The click handlers send 1 and 2 as literals.
     */
    private final String AGREE = "1";
    private final String DISAGREE = "2";
    private final String UNDIS = "0";

    private Activity act;
    private List<FriendRequestVo> datas;

    public NewFriendsAdapter(Activity act) {
        this.act = act;
        this.datas = new ArrayList<FriendRequestVo>();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public FriendRequestVo getItem(int position) {

        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(act,
                    R.layout.module_msg_em_row_invite_msg, null);

            holder.avator = (CircleImageView) convertView
                    .findViewById(R.id.avatar);
            holder.reason = (TextView) convertView
                    .findViewById(R.id.message);
            holder.name = (TextView) convertView.findViewById(R.id.name);

            holder.agree = (TextView) convertView.findViewById(R.id.agree);
            holder.status = (TextView) convertView
                    .findViewById(R.id.user_state);
            // Read right after inflation, because the handled branches later overwrite the text on
            // this same view.
            holder.statusText = holder.status.getText();

            holder.groupContainer = (LinearLayout) convertView
                    .findViewById(R.id.ll_group);
            holder.groupname = (TextView) convertView
                    .findViewById(R.id.tv_groupName);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FriendRequestVo vo = getItem(position);

        String status = vo.getAPL_STATUS();
        // Pending rows re-enable both buttons and restore backgrounds, because a recycled view may
        // carry a handled row's state. The status text is restored to the label the layout
        // inflated with.
        if (UNDIS.equals(status)) { // 尚未处理
            holder.agree.setVisibility(View.VISIBLE);
            holder.agree.setEnabled(true);
            holder.agree.setBackgroundResource(R.drawable.common_btn_sky_selector);

            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(holder.statusText);
            holder.status.setEnabled(true);
            holder.status
                    .setBackgroundResource(R.drawable.common_btn_white_selector);
            holder.status.setTextColor(act.getResources().getColor(
                    R.color.text_color1));
        } else if (AGREE.equals(status)) { // 已同意
            holder.agree.setVisibility(View.INVISIBLE);
            holder.agree.setEnabled(false);
            holder.status.setText("同意");
            holder.status.setBackgroundDrawable(null);
            holder.status.setEnabled(false);
            holder.status.setTextColor(act.getResources().getColor(
                    R.color.text_color2));
        } else { // 已拒绝
            holder.agree.setVisibility(View.INVISIBLE);
            holder.agree.setEnabled(false);
            holder.status.setText("拒绝");
            holder.status.setBackgroundDrawable(null);
            holder.status.setEnabled(false);
            holder.status.setTextColor(act.getResources().getColor(
                    R.color.text_color2));
        }

        Glide.with(act)
                .load(ApiManager.getBaseResUrl()+(vo.getUSER_PIC()==null?"":vo.getUSER_PIC()))
                .placeholder(R.mipmap.find_menu2).error(R.mipmap.find_menu2)
                .dontAnimate().into(holder.avator);
        // Concatenating with an empty string shows a null field as the text null.
        holder.reason.setText(""+vo.getAPL_CONTENT());
        holder.name.setText(""+vo.getUSER_SHORTNAME());
        // The request is stored on both buttons' tags, so each click reads the request that the
        // recycled row shows now.
        holder.agree.setTag(vo);
        holder.status.setTag(vo);

        holder.agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invitation(position, ((FriendRequestVo)v.getTag()).getAPL_ID(),"1");
            }
        });

        holder.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invitation(position, ((FriendRequestVo)v.getTag()).getAPL_ID(),"2");
            }
        });

        return convertView;
    }

    private void invitation(final int position, String apl_id,String status) {
        // A request without an APL_ID sends nothing. Otherwise the activity's user id goes along
        // as SESSION_TOKEN, and the list is not updated here.
        if(apl_id!=null){
            IMRequestBean imRequestBean=new IMRequestBean();
            imRequestBean.addParams("APL_ID",apl_id);
            imRequestBean.addParams("APL_STATUS",status);
            imRequestBean.addParams("SESSION_TOKEN",((NewFriendsActivity)act).getUserid());
            ((NewFriendsActivity)act).friendPresenter.disposeFriend(imRequestBean,true);
        }
    }


    /**
     * Copies the given list. ArrayList's copy constructor throws on null, while addDatas ignores
     * null. Neither method calls notifyDataSetChanged.
     */
    public void setDatas(List<FriendRequestVo> datas) {
        this.datas = new ArrayList<FriendRequestVo>(datas);
    }

    public void addDatas(List<FriendRequestVo> datas) {
        if (datas != null)
            this.datas.addAll(datas);
    }


    private static class ViewHolder {
        CircleImageView avator;
        TextView name;
        TextView reason;
        TextView groupname;
        TextView agree;
        TextView status;
        CharSequence statusText;
        LinearLayout groupContainer;
    }

}
