package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.AppBean;

import java.util.ArrayList;

/**
 * Light-app tiles: the user's apps in IndexFragment (ending with the "添加更多" tile of type 6)
 * and the menu row of FindFragment. Each tile shows the icon of its type and the app name;
 * getItem returns the AppBean, which both screens read back on a tap.
 */
@SuppressWarnings("rawtypes")
public class FindFragmentindex2Adapter extends MyBaseAdapter {
    Activity activity;
    private LayoutInflater inflater;

    public FindFragmentindex2Adapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        list = new ArrayList<AppBean>();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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
        AppBean bean = (AppBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_fragment_index2_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Same icons as FindAddMenuAdapter: types 1 to 5 have their own, anything else (the
        // type-6 add-more tile included) gets the sixth.
        if (1 == bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_1);
        } else if (2 == bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_2);
        } else if (3 == bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_3);
        } else if (4 == bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_4);
        } else if (5 == bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_5);
        } else {
            holder.iv_item.setImageResource(R.mipmap.menu_6);
        }
        holder.tv_name.setText(bean.getName() == null ? "" : bean.getName());
        return convertView;
    }

    private static class ViewHolder {
        ImageView iv_item;
        TextView tv_name;

        ViewHolder(View view) {
            iv_item = (ImageView) view.findViewById(R.id.iv_item);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
