/*
 * Shows a list of CourseBean courses, each with a fixed-size cover, progress or chapter details, a
 * price, an enrolment count and a rating image. The constructor sizes the cover once from the
 * display width and starts the list empty. getView reuses each row's holder through the view tag
 * and fills every view from the bean. It loads the cover with Glide from the API's base resource
 * URL.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.CourseBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.ArrayList;

public class SelectCourseAdapter extends MyBaseAdapter {
    private LayoutInflater inflater;
    Activity activity;
    /**
     * Cover width and height in pixels, computed once in the constructor and applied to every row.
     */
    int width;
    int height;

    public SelectCourseAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.list = new ArrayList<>();
        Display d = activity.getWindowManager().getDefaultDisplay();
        // Height is a quarter of the display width and width is three quarters of that height. For
        // example, a 1080-pixel-wide display gives height 270 and width 202, because integer
        // division drops the remainder.
        this.height = d.getWidth()/4;
        this.width = height * 3 / 4;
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
        // Every row has id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Assumes every list entry is a CourseBean.
        CourseBean course = (CourseBean) list.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_select_course_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // New params are set on every bind, so new and recycled rows get the same cover size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        holder.iv_item.setLayoutParams(params);
        // The icon path is appended to the base resource URL; the no_course image shows both while
        // loading and when loading fails, with no fade-in.
        Glide.with(activity).load(ApiManager.getBaseResUrl() + course.getCourseIcon()).placeholder(R.mipmap.no_course).error(R.mipmap.no_course).dontAnimate().into(holder.iv_item);
        holder.tv_item_title.setText("" + course.getCourseName());
        // A learned course swaps the chapter details for a progress bar; otherwise the progress
        // layout is hidden and the category and chapter count show.
        if (course.isLearned()) {//已学习
            holder.lay_learned_no.setVisibility(View.GONE);
            holder.rel_learned.setVisibility(View.VISIBLE);
            holder.customProgressBar.setProgress(course.getFinishedPercent());
            // The same percentage drives the bar and its label; for example, 40 fills the bar to
            // 40 and shows "40%".
            holder.barData.setText(course.getFinishedPercent() + "%");
        } else {//未学习
            holder.lay_learned_no.setVisibility(View.VISIBLE);
            holder.rel_learned.setVisibility(View.GONE);
            holder.tv_item_sorse.setText(course.getCats());
            holder.tv_item_time.setText("共" + course.getChapterNum() + "节");
        }
        // Any price above zero shows the amount with the "priceunit" preference; zero or a
        // negative price shows the free label.
        if (course.getCoursePrice() > 0.00) {
            holder.tv_item_price.setText(ObjectFormatUtils.getDoubleString(course.getCoursePrice()) + (String) SPUtils.get(activity, "priceunit", ""));
        } else {
            holder.tv_item_price.setText("免费");
        }
        holder.tv_item_sum.setText("" + course.getLearnNum() + "人选课");
        //评分图片显示
        double rate = course.getRate();
        // The cast truncates, so a rating of 3.9 picks rate3; 1 and 2 share rate2. Values outside
        // 0 to 5 hit the default case and leave the image the view already shows.
        switch ((int) rate) {
            case 0: {
                holder.iv_rate.setImageResource(R.mipmap.rate);
                break;
            }
            case 1: {
                holder.iv_rate.setImageResource(R.mipmap.rate2);
                break;
            }
            case 2: {
                holder.iv_rate.setImageResource(R.mipmap.rate2);
                break;
            }
            case 3: {
                holder.iv_rate.setImageResource(R.mipmap.rate3);
                break;
            }
            case 4: {
                holder.iv_rate.setImageResource(R.mipmap.rate4);
                break;
            }
            case 5: {
                holder.iv_rate.setImageResource(R.mipmap.rate5);
                break;
            }
            default:
                break;
        }
        return convertView;
    }

    /**
     * Holds the eleven views of one row, bound together by ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.iv_item)
        ImageView iv_item;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.lay_learned_no)
        LinearLayout lay_learned_no;
        @BindView(R.id.tv_item_sorse)
        TextView tv_item_sorse;
        @BindView(R.id.tv_item_time)
        TextView tv_item_time;
        @BindView(R.id.rel_learned)
        RelativeLayout rel_learned;
        @BindView(R.id.bar_data)
        TextView barData;
        @BindView(R.id.custom_progress_bar)
        ProgressBar customProgressBar;
        @BindView(R.id.tv_item_price)
        TextView tv_item_price;
        @BindView(R.id.tv_item_sum)
        TextView tv_item_sum;
        @BindView(R.id.iv_rate)
        ImageView iv_rate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
