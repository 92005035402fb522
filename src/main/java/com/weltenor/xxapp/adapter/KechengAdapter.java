/*
 * Lists the courses of a group as rows showing the course name, its start-to-end time and a status
 * label. The courses live in courseLoadBeens, which starts empty and can be read or replaced
 * through the getter and setter. getView reads the course at the position. It then builds a row
 * with its ViewHolder cached in the view tag, or reuses a recycled row's holder, and writes the
 * course values into it.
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
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;

import java.util.ArrayList;
import java.util.List;

public class KechengAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;//布局装载器对象
    private List<MyGroupCourseDataBean.CourseListBean> courseLoadBeens=new ArrayList<MyGroupCourseDataBean.CourseListBean>();
    private Context context;
    public KechengAdapter(Context context){
        this.context=context;
        mInflater = LayoutInflater.from(context);

    }

    public List<MyGroupCourseDataBean.CourseListBean> getCourseLoadBeens() {
        return courseLoadBeens;
    }

    public void setCourseLoadBeens(List<MyGroupCourseDataBean.CourseListBean> courseLoadBeens) {
        this.courseLoadBeens = courseLoadBeens;
    }

    @Override
    public int getCount() {
        return courseLoadBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return courseLoadBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyGroupCourseDataBean.CourseListBean myGroupCourseListVO=courseLoadBeens.get(position);
        ViewHolder viewHolder;

        // Inflating against parent with attachToRoot false keeps the root layout parameters of the
        // row layout, while leaving it to the list view to add the row.
        if (convertView == null) {
            // getView执行的时候，不断的为每个item inflate一个布局文件，这很耗资源，而且也没有必要。
            // 我们应该像如下写的一样，让每一个item的布局保存起来，如果convertView不为空，则使用这个布局
            convertView = mInflater.inflate(R.layout.kecheng_list_item_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

       viewHolder.courseName.setText(myGroupCourseListVO.getCourseName());
        // The two times are joined by 至, so a course with the values 9:00 and 10:00 reads
        // 9:00至10:00.
        viewHolder.courseTime.setText(myGroupCourseListVO.getCourseStartTime()+"至"+myGroupCourseListVO.getCourseEndTime());

        // Only statuses 1, 2 and 3 set a label; any other value clears the label.
        if(myGroupCourseListVO.getStatus()==1){
           viewHolder.courseStatus.setText("未开始");
        }else if(myGroupCourseListVO.getStatus()==2){
            viewHolder.courseStatus.setText("继续学习");
        }else if(myGroupCourseListVO.getStatus()==3){
            viewHolder. courseStatus.setText("已完成");
        }else {
            // Clearing the label matters because a recycled row would otherwise still show the
            // previous course's status.
            viewHolder.courseStatus.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.course_name)
        TextView courseName;
        @BindView(R.id.course_time)
        TextView courseTime;
        @BindView(R.id.course_status)
        TextView courseStatus;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
