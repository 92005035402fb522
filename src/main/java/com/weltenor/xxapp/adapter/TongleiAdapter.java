package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * "同类发现" tab of a circle: members of groupStudentList.action with type like. Each row shows
 * the icon, the name and the distance, like the class address book. getItem returns the
 * YearBookBean, which TongLeiFragment reads back on a tap. HongrenAdapter reuses it with its own
 * row layout.
 */
public class TongleiAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<YearBookBean> list = new ArrayList<>();
    private final int layoutId;

    public TongleiAdapter(Activity activity) {
        this(activity, R.layout.module_circle_tonglei_list_item);
    }

    protected TongleiAdapter(Activity activity, int layoutId) {
        this.activity = activity;
        this.layoutId = layoutId;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Page 1: replaces the rows with a copy of the page; a null page leaves the list empty.
     */
    public void setData(List<YearBookBean> data) {
        list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
    }

    public void addData(List<YearBookBean> data) {
        if (data != null) {
            list.addAll(data);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        YearBookBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Glide.with(activity)
                .load(ApiManager.getBaseResUrl() + bean.getUserIcon())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.no_picture)
                .dontAnimate()
                .into(holder.iv_head);
        holder.tv_name.setText(bean.getName() == null ? "" : bean.getName());
        holder.tv_distance.setText(bean.getDistance() == null ? "" : bean.getDistance());
        return convertView;
    }

    private static class ViewHolder {
        CircleImageView iv_head;
        TextView tv_name;
        TextView tv_distance;

        ViewHolder(View view) {
            iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_distance = (TextView) view.findViewById(R.id.tv_distance);
        }
    }
}
