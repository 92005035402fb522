/*
 * Displays TrainCourseBean entries in module_train_couse_item_layout rows, each with a course
 * image, a type badge, a name, a platform and a start-to-end time range. The list starts empty and
 * is replaced by reference through setCouserbeans. Each inflated row keeps its ViewHolder in its
 * tag. getView rewrites every field it uses, so a recycled row shows only the current bean.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.TrainCourseBean;

import java.util.ArrayList;
import java.util.List;

public class TrainCourseAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<TrainCourseBean> couserbeans = new ArrayList<>();
    private Context context;

    public TrainCourseAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<TrainCourseBean> getCouserbeans() {
        return couserbeans;
    }

    public void setCouserbeans(List<TrainCourseBean> couserbeans) {
        this.couserbeans = couserbeans;
    }

    @Override
    public int getCount() {
        return couserbeans.size();
    }

    @Override
    public Object getItem(int position) {
        return couserbeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TrainCourseBean trainCourseBean = couserbeans.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflating with the parent and false lets the row take its layout parameters from the
            // parent without being added to it, because the list attaches the row itself.
            convertView = mInflater.inflate(R.layout.module_train_couse_item_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Image paths starting with "http" load directly, and others are appended to the base
        // resource URL. getImage must not return null here.
        if (trainCourseBean.getImage().startsWith("http")) {
            Glide.with(context).load(trainCourseBean.getImage())
                    .placeholder(R.mipmap.ic_launcher)//加载中显示的图片
                    .error(R.mipmap.no_picture)//加载失败时显示的图片
                    .dontAnimate()//去掉显示时的渐变效果
                    .into(holder.couserIcon);
        } else {
            Glide.with(context).load(ApiManager.getBaseResUrl() + trainCourseBean.getImage())
                    .placeholder(R.mipmap.ic_launcher)//加载中显示的图片
                    .error(R.mipmap.no_picture)//加载失败时显示的图片
                    .dontAnimate()//去掉显示时的渐变效果
                    .into(holder.couserIcon);
        }
        holder.courseName.setText(trainCourseBean.getClassName());
        holder.courseOrgName.setText(trainCourseBean.getPlatform());
        // Start and end are joined with 至. For example, a start of 9:00 and an end of 11:00 give
        // "9:00至11:00", and a null value appears as "null".
        holder.courseTimeContent.setText(trainCourseBean.getStartTime() + "至" + trainCourseBean.getEndTime());
        // Type 1 shows the wangluo badge. Every other value, including 0 or any unknown code,
        // shows mianshou.
        if (trainCourseBean.getType() == 1) {
            holder.courseType.setImageResource(R.mipmap.wangluo);
        } else {
            holder.courseType.setImageResource(R.mipmap.mianshou);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.couser_icon)
        ImageView couserIcon;
        @BindView(R.id.course_type)
        ImageView courseType;
        @BindView(R.id.course_name)
        TextView courseName;
        @BindView(R.id.course_org)
        TextView courseOrg;
        @BindView(R.id.course_org_name)
        TextView courseOrgName;
        @BindView(R.id.course_time)
        TextView courseTime;
        @BindView(R.id.course_time_content)
        TextView courseTimeContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
