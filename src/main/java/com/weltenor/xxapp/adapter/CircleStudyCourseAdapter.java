/*
 * Lists CircleMyGroupCourseListBean items in two row styles: title rows show a title name, and the
 * other rows show a course name with a study status label. getItemViewType picks the style from
 * isTitle, and getView inflates or reuses the matching layout and holder. Data comes in through
 * setData, which copies the list, and through addData, which appends to it.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.CircleMyGroupCourseListBean;

import java.util.ArrayList;
import java.util.List;

public class CircleStudyCourseAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * These are the values returned by getItemViewType. They must stay below getViewTypeCount,
     * which is 10, so both 0 and 3 are valid.
     */
    private final int TYPE1 = 0;
    private final int TYPE2 = 3;
    private List<CircleMyGroupCourseListBean> data = new ArrayList<>();

    public CircleStudyCourseAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(List<CircleMyGroupCourseListBean> data) {
        if (data != null) {
            // The list is copied, so later changes to the caller's list do not reach the adapter.
            // Null keeps the current data.
            this.data = new ArrayList<>(data);
        }
    }

    public void addData(List<CircleMyGroupCourseListBean> beanList) {
        // Appends to the current data; a null beanList makes addAll throw NullPointerException.
        data.addAll(beanList);
    }

    @Override
    public int getCount() {
        
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HoldCourse holdCourse = null;
        HoldView holdView = null;
        int type = getItemViewType(position);
        if (type == TYPE1) {
            // Reuse relies on the list view passing only a convertView of the same view type, so
            // the tag here is a HoldCourse.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.module_circle_detail_study_other, null, false);
                holdCourse = new HoldCourse(convertView);
                convertView.setTag(holdCourse);
            } else {
                holdCourse = (HoldCourse) convertView.getTag();
            }
            CircleMyGroupCourseListBean bean = data.get(position);
            holdCourse.tv_course_name.setText("" + bean.getCourseName());
            // getStatusByInt maps the status to a label; for example, status 1 gives the second
            // label.
            holdCourse.tv_course_gride.setText("" + getStatusByInt(bean.getStatus()));
        } else if (type == TYPE2) {
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.module_circle_detail_study, null, false);
                holdView = new HoldView(convertView);
                convertView.setTag(holdView);
            } else {
                holdView = (HoldView) convertView.getTag();
            }
            holdView.tv_name.setText("" + data.get(position).getTitleName());
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // A title bean maps to TYPE2 (3) and any other bean to TYPE1 (0).
        return data.get(position).isTitle()?TYPE2:TYPE1;
    }

    @Override
    public int getViewTypeCount() {
        return 10;
    }

    private String getStatusByInt(int status) {
        // Values other than 0, 1 and 2, such as -1, give an empty label.
        return status == 0 ? "开始学习" : status == 1 ? "继续学习" : status == 2 ? "复习" : "";
    }

    static class HoldCourse {
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_course_gride)
        TextView tv_course_gride;

        HoldCourse(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class HoldView {
        @BindView(R.id.tv_name)
        TextView tv_name;

        HoldView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
