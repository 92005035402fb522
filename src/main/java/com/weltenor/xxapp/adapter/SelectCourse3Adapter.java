/*
 * Shows a read-only list of TitleDetailCourseBean rows, each either a heading or a course name
 * with its score, with no selection. getView reuses each row's holder through the view tag and
 * picks the heading layout or the course layout from the course type. Every row, of either kind,
 * also sets its unit label from shared preferences.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.ArrayList;

public class SelectCourse3Adapter extends MyBaseAdapter {
    private LayoutInflater inflater;
    Activity activity;

    public SelectCourse3Adapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        this.list = new ArrayList<>();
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
        // All rows share id 0, so ids cannot distinguish them.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Assumes every list entry is a TitleDetailCourseBean.
        final TitleDetailCourseBean course = (TitleDetailCourseBean) list.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_select_course_listview_item3, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Any type below 3 is drawn as a course and 3 or higher as a heading, which differs from
        // the exact check for 3 in SelectCourse2Adapter.
        if (course.getCourseType() < 3) {//数据行
            holder.tv_title.setVisibility(View.GONE);
            holder.lay.setVisibility(View.VISIBLE);
            // Concatenating with "" turns a null name into the text "null".
            holder.tv_name.setText("" + course.getCourseName());
            holder.tv_sorse.setText(ObjectFormatUtils.getDoubleString(course.getScore()));
        } else {//标题
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.lay.setVisibility(View.GONE);
            holder.tv_title.setText("" + course.getTitle());
        }
        // Set outside the branch, so heading rows get it too; the value comes from the "resunit"
        // preference with an empty default.
        holder.xuefen.setText((String) SPUtils.get(activity, "resunit",""));
        return convertView;
    }

    /**
     * Holds one row's views, bound together by ButterKnife in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.lay)
        LinearLayout lay;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_sorse)
        TextView tv_sorse;
        @BindView(R.id.xuefen)
        TextView xuefen;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
