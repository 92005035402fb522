/*
 * Feeds a ListView of system messages: it holds a list of SystemMsgBean, reports its size and
 * items to the list, and fills each row's sender, content and send-time texts. Rows are recycled:
 * a new row is inflated and gets a HoldView stored as its tag, and a reused row hands that tag
 * back. Callers replace or append data through the two setters and must then notify the list
 * themselves, since neither setter does.
 */
package com.weltenor.xxapp.activity.msg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.SystemMsgBean;

import java.util.ArrayList;
import java.util.List;

public class SysMsgAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private List<SystemMsgBean> systemMsgBeanList = new ArrayList<SystemMsgBean>();
    private Context context;


    public SysMsgAdapter(Context context) {
        super();
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Appends to the current list; a null argument is ignored and the earlier contents stay.
     */
    public void addSystemMsgData(List<SystemMsgBean> systemMsgBeen){
        if (systemMsgBeen !=null){
            this.systemMsgBeanList.addAll(systemMsgBeen);
        }
    }

    public void setSystemMsgBeanList(List<SystemMsgBean> systemMsgBeanList){
        if (systemMsgBeanList!=null) {
            // Copies the caller's list, so later changes to that list don't reach the adapter; a
            // null argument keeps the current data rather than clearing it.
            this.systemMsgBeanList = new ArrayList<>(systemMsgBeanList);
        }
    }

    @Override
    public int getCount() {
        return systemMsgBeanList == null ? 0 : systemMsgBeanList.size();
    }

    @Override
    public SystemMsgBean getItem(int position) {
        return systemMsgBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so ids change whenever items are inserted or removed
        // ahead of a row.
        return position;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldView holdView;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.module_msg_listview_sys_item, null, false);
            holdView = new HoldView(convertView);
            convertView.setTag(holdView);
        } else {
            holdView = (HoldView) convertView.getTag();
        }
        SystemMsgBean systemMsgBean = getItem(position);
        holdView.tv_item_content.setText("" + systemMsgBean.getContent());
        holdView.tv_item_name.setText(systemMsgBean.getSenderName());
        holdView.tv_sendtime.setText(systemMsgBean.getSendTime());
        return convertView;
    }

    private String getNameByType(int type){
        return type == 1?"课程消息":type ==2?"资讯消息":type ==3?"专题消息":"其他消息";
    }

    static class HoldView {

        @BindView(R.id.iv_item)
        ImageView ovalImg;
        @BindView(R.id.tv_item_groupname)
        TextView tv_item_name;
        @BindView(R.id.tv_item_content)
        TextView tv_item_content;
        @BindView(R.id.tv_sendtime)
        TextView tv_sendtime;

        HoldView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
