package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.Filter2Bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Option grid inside one row of CoursePopupFilterListAdapter. Collapsed it shows only the first
 * COLLAPSED_COUNT options; the row's arrow (shown only when there are more) expands it to all of
 * them. A checked option is drawn highlighted; CoursePopupFilterListAdapter.GridClickListener
 * toggles the check and calls the plain notifyDataSetChanged().
 */
public class CoursePopupFilterGridAdapter extends BaseAdapter {
    /**
     * Must match the "more than three" test that decides whether the row shows its arrow.
     */
    private static final int COLLAPSED_COUNT = 3;

    private Activity activity;
    private LayoutInflater inflater;
    private List<Filter2Bean> list = new ArrayList<>();
    private boolean isOpen;

    public CoursePopupFilterGridAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Takes the row's options and its expanded flag (FilterBean.isNameIsChecked, true = expanded)
     * and redraws. The list is kept by reference, so the checked flags the click listener flips
     * are the ones drawn here.
     */
    public void notifyDataSetChanged(boolean isOpen, List<Filter2Bean> list) {
        this.isOpen = isOpen;
        this.list = list == null ? new ArrayList<Filter2Bean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Positions are the same as in the bean's sale list, so grid position n is option n.
        if (isOpen) {
            return list.size();
        }
        return Math.min(list.size(), COLLAPSED_COUNT);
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
        Filter2Bean bean = list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popupview_course_filter_grid_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_name.setText(bean.getName() == null ? "" : bean.getName());
        // Both states are set every time, since a recycled cell may carry the other one.
        if (bean.isChecked()) {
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
