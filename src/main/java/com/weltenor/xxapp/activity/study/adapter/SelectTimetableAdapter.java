/*
 * Feeds MyCourseBean rows into a list view. Each row shows the course's icon and name, plus either
 * its finish time or its learning time with a progress bar, depending on type. The course list is
 * swapped in by reference through setMyCourseBeens, and callers must call notifyDataSetChanged
 * after changing it or the type. getView recycles rows through a ViewHolder kept in the view tag.
 */
package com.weltenor.xxapp.activity.study.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.MyCourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * type: 3 已完成课程，显示完成时间；其他显示学习进度
 */

public class SelectTimetableAdapter extends MyBaseAdapter {

    Activity activity;
    private LayoutInflater inflater;
    private int type;
    /**
     * Starts empty, so getCount is 0 before any list is set. setMyCourseBeens replaces this
     * reference rather than copying it, so later edits to the caller's list show up here.
     */
    private List<MyCourseBean> myCourseBeens = new ArrayList<>();

    public SelectTimetableAdapter(Activity activity, int type) {
        this.activity = activity;
        this.type = type;
        inflater = LayoutInflater.from(activity);
    }

    public int getType() {
        return type;
    }

    /**
     * Changing type does not redraw existing rows by itself.
     */
    public void setType(int type) {
        this.type = type;
    }

    public List<MyCourseBean> getMyCourseBeens() {
        return myCourseBeens;
    }

    public void setMyCourseBeens(List<MyCourseBean> myCourseBeens) {
        this.myCourseBeens = myCourseBeens;
    }

    @Override
    public int getCount() {
        return this.myCourseBeens.size();
    }

    @Override
    public Object getItem(int i) {
        return this.myCourseBeens.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        MyCourseBean bean = this.myCourseBeens.get(i);
        ViewHolder holder;
        // A row is inflated only when there is no recycled view to reuse.
        if (view == null) {
            view = inflater.inflate(R.layout.study_select_timetable_listview_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The icon URL is the base resource URL with the course's icon path appended. no_course is
        // shown while loading and on failure, and dontAnimate skips load animations.
        Glide.with(activity).load(ApiManager.getBaseResUrl() + bean.getCourseIcon())
                .placeholder(R.mipmap.no_course).error(R.mipmap.no_course).dontAnimate().into(holder.ivItem);
        holder.tvItemTitle.setText(bean.getCourseName());
        // INVISIBLE rather than GONE keeps the progress views' space, so completed and in-progress
        // rows share the same layout.
        if (type == 3) {
            holder.tvItemTime.setText("完成时间" + bean.getFinishedTime());
            holder.customProgressBar.setVisibility(View.INVISIBLE);
            holder.barData.setVisibility(View.INVISIBLE);
        } else {
            holder.tvItemTime.setText("已学" + bean.getTotalLearnTime() + "分钟");
            holder.customProgressBar.setVisibility(View.VISIBLE);
            holder.barData.setVisibility(View.VISIBLE);
            // The same percent drives both the bar and its label; for example, 40 puts the bar at
            // 40 and the text at 40%.
            holder.customProgressBar.setProgress(bean.getFinishedPercent());
            holder.barData.setText(bean.getFinishedPercent() + "%");
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_time)
        TextView tvItemTime;
        @BindView(R.id.bar_data)
        TextView barData;
        @BindView(R.id.custom_progress_bar)
        ProgressBar customProgressBar;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
