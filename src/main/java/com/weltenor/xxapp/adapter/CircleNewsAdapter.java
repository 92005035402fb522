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
import com.weltenor.xxapp.bean.CircleFreshBean;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * News feed ("新鲜事") of a circle or a program: each row shows who posted, when, and the text.
 * Used by NewsFragment (circle) and RefreshFragment (program); setData replaces the rows for page
 * 1 and addData appends a later page.
 */
public class CircleNewsAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<CircleFreshBean> list = new ArrayList<>();

    public CircleNewsAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Copies the page, so later pages appended by addData never write into the presenter's list.
     * A null page leaves the adapter empty. The caller refreshes the view.
     */
    public void setData(List<CircleFreshBean> data) {
        list = new ArrayList<>();
        if (data != null) {
            list.addAll(data);
        }
    }

    public void addData(List<CircleFreshBean> data) {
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
        CircleFreshBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.circle_news_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The icon path is relative to the resource host, like every user icon in the app.
        Glide.with(activity)
                .load(ApiManager.getBaseResUrl() + bean.getUserIcon())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .dontAnimate()
                .into(holder.iv_head);
        // Null fields show as empty text rather than "null".
        holder.tv_name.setText(bean.getUserName() == null ? "" : bean.getUserName());
        holder.tv_time.setText(bean.getCreateTime() == null ? "" : bean.getCreateTime());
        holder.tv_content.setText(bean.getContent() == null ? "" : bean.getContent());
        return convertView;
    }

    private static class ViewHolder {
        CircleImageView iv_head;
        TextView tv_name;
        TextView tv_time;
        TextView tv_content;

        ViewHolder(View view) {
            iv_head = (CircleImageView) view.findViewById(R.id.iv_head);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
