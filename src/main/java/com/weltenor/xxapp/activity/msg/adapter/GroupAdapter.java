package com.weltenor.xxapp.activity.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.msg.ease.bean.MyGroupVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's IM groups (queryList.do) with a group icon and the group name. GroupsActivity
 * reads GP_ID and GP_NAME of the tapped row through the typed getItem to open the group chat.
 */
public class GroupAdapter extends BaseAdapter {

    private Activity act;
    private List<MyGroupVo> datas;

    public GroupAdapter(Activity act) {
        this.act = act;
        this.datas = new ArrayList<MyGroupVo>();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public MyGroupVo getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(act, R.layout.module_msg_group_list_item, null);
            holder.avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MyGroupVo vo = getItem(position);
        // Groups carry no picture, so every row shows the same group icon.
        holder.avatar.setImageResource(R.mipmap.contact);
        holder.name.setText(vo.getGP_NAME() == null ? "" : vo.getGP_NAME());
        return convertView;
    }

    /**
     * Page 1: copies the list. A null list empties the adapter. The caller must refresh the view.
     */
    public void setDatas(List<MyGroupVo> datas) {
        this.datas = new ArrayList<MyGroupVo>();
        if (datas != null)
            this.datas.addAll(datas);
    }

    public void addDatas(List<MyGroupVo> datas) {
        if (datas != null)
            this.datas.addAll(datas);
    }

    /**
     * Plain holder filled by findViewById.
     */
    private static class ViewHolder {
        ImageView avatar;
        TextView name;
    }

}
