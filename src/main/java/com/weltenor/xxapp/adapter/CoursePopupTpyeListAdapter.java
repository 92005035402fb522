package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.CategoryBean;

import java.util.ArrayList;

/**
 * First-level categories of the category popups. The row last selected is the one whose subs
 * fill the grid and is drawn on a white background; checked rows show a tick and coloured text.
 * Index 0 of the callers' lists is their synthetic "all" entry (id 0).
 */
@SuppressWarnings("rawtypes")
public class CoursePopupTpyeListAdapter extends MyBaseAdapter {
    Activity activity;
    private LayoutInflater inflater;
    /**
     * Starts at -1, so no row is drawn as current until selectItem is called.
     */
    private int click_position = -1;

    public CoursePopupTpyeListAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        list = new ArrayList<CategoryBean>();
    }

    /**
     * Makes the row current and toggles its check, so tapping a checked category unchecks it
     * (CourseTypePopupWindow1 then clears its subs). Checking the "all" entry unchecks every other
     * category and checking any other category unchecks "all", because a checked "all" would
     * override the other choices in clickOk.
     */
    public void selectItem(int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        click_position = position;
        CategoryBean bean = (CategoryBean) list.get(position);
        bean.setCheckItem(!bean.isCheckItem());
        if (bean.isCheckItem()) {
            boolean selectedAll = isAll(bean);
            for (int i = 0; i < list.size(); i++) {
                CategoryBean other = (CategoryBean) list.get(i);
                if (i != position && (selectedAll || isAll(other))) {
                    other.setCheckItem(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The "all" entry is the one the popups create with id 0.
     */
    private boolean isAll(CategoryBean bean) {
        Long id = bean.getId();
        return id != null && id == 0L;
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
        CategoryBean bean = (CategoryBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popupview_course_type_list_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(bean.getName() == null ? "" : bean.getName());
        // Every state is set on every call, since a recycled row may carry another row's look.
        if (bean.isCheckItem()) {
            holder.tv_name.setTextColor(activity.getResources().getColor(R.color.topBarBg));
            holder.iv_check.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setTextColor(activity.getResources().getColor(R.color.text_color1));
            holder.iv_check.setVisibility(View.INVISIBLE);
        }
        convertView.setBackgroundColor(position == click_position ? 0xFFFFFFFF : 0xFFF5F5F5);
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_name;
        ImageView iv_check;

        ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            iv_check = (ImageView) view.findViewById(R.id.iv_check);
        }
    }
}
