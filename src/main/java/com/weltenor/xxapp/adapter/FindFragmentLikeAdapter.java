package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.IndexLikeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * "Guess you like" grid of the home page. FindFragment only sets it on the grid and never hands
 * it data (IndexBean.likeList is not passed on), so the grid stays empty. A cell would show the
 * icon and label of the object type: "1" course, "2" news, "3" program.
 */
public class FindFragmentLikeAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<IndexLikeBean> list = new ArrayList<>();

    public FindFragmentLikeAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the IndexLikeBean; FindFragment casts getItemAtPosition to it.
     */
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
        IndexLikeBean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_fragment_like_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The same type codes FindFragment uses to pick the detail screen.
        if ("1".equals(bean.getObjectType())) {
            holder.iv_item.setImageResource(R.mipmap.menu_1);
            holder.tv_item_title.setText("课程");
        } else if ("2".equals(bean.getObjectType())) {
            holder.iv_item.setImageResource(R.mipmap.menu_2);
            holder.tv_item_title.setText("资讯");
        } else if ("3".equals(bean.getObjectType())) {
            holder.iv_item.setImageResource(R.mipmap.menu_3);
            holder.tv_item_title.setText("项目");
        } else {
            holder.iv_item.setImageResource(R.mipmap.menu_6);
            holder.tv_item_title.setText("");
        }
        return convertView;
    }

    private static class ViewHolder {
        ImageView iv_item;
        TextView tv_item_title;

        ViewHolder(View view) {
            iv_item = (ImageView) view.findViewById(R.id.iv_item);
            tv_item_title = (TextView) view.findViewById(R.id.tv_item_title);
        }
    }
}
