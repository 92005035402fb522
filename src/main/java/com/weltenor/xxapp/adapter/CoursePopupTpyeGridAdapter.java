package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.Category2Bean;

import java.util.ArrayList;

/**
 * Grid of the second-level categories of the category picked in the popup's list. setData gets
 * the picked CategoryBean's subs, which may be null (the "all" entry has none): the grid is then
 * empty. Checked subs are drawn highlighted.
 */
@SuppressWarnings("rawtypes")
public class CoursePopupTpyeGridAdapter extends MyBaseAdapter {
    Activity activity;
    private LayoutInflater inflater;

    public CoursePopupTpyeGridAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        list = new ArrayList<Category2Bean>();
    }

    /**
     * Toggles the check of the sub at this position and redraws. Several subs may be checked;
     * CourseTypePopupWindow1.clickOk collects all of them.
     */
    public void setClickItem(int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        Category2Bean bean = (Category2Bean) list.get(position);
        bean.setCheckItem(!bean.isCheckItem());
        notifyDataSetChanged();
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
        Category2Bean bean = (Category2Bean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popupview_course_type_grid_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(bean.getName() == null ? "" : bean.getName());
        // Both states are set every time, since a recycled cell may carry the other one.
        if (bean.isCheckItem()) {
            holder.tv_name.setTextColor(activity.getResources().getColor(R.color.white));
            holder.tv_name.setBackgroundColor(activity.getResources().getColor(R.color.topBarBg));
        } else {
            holder.tv_name.setTextColor(activity.getResources().getColor(R.color.text_color2));
            holder.tv_name.setBackgroundColor(0xFFF2F2F2);
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_name;

        ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
        }
    }
}
