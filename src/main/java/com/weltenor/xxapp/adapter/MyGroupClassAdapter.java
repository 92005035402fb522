/*
 * Feeds a list of course rows to a list view, one row per CourseListBean. The whole list is
 * replaced through setCourseListBeens, and getView reuses rows through a ViewHolder kept in the
 * row's tag, filling a name-and-score label and a status image chosen from the bean's status.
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

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.MyGroupCourseDataBean;

import java.util.ArrayList;
import java.util.List;

public class MyGroupClassAdapter extends BaseAdapter{

    private LayoutInflater mInflater=null;
    private Context context;
    private List<MyGroupCourseDataBean.CourseListBean> courseListBeens=new ArrayList<>();

    public MyGroupClassAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<MyGroupCourseDataBean.CourseListBean> getCourseListBeens() {
        return courseListBeens;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to it show on the next redraw;
     * a null list makes getCount throw.
     */
    public void setCourseListBeens(List<MyGroupCourseDataBean.CourseListBean> courseListBeens) {
        this.courseListBeens = courseListBeens;
    }

    @Override
    public int getCount() {
        return courseListBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return courseListBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyGroupCourseDataBean.CourseListBean classBean=courseListBeens.get(position);
        MyGroupClassAdapter.ViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false lets the row's root layout params apply
            // without adding the row to the parent here.
            convertView =mInflater.inflate(R.layout.mygroup_class_item_layout,parent,false);
            holder = new MyGroupClassAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyGroupClassAdapter.ViewHolder) convertView.getTag();
        }
        // The first score stays "0" unless status is 3; with a course score of 80 the label reads
        // Name(0/80) for status 1 or 2 and Name(80/80) for status 3. A status other than 1, 2 or 3
        // sets no image here.
        String ssScore="0";
        if (classBean.getStatus()==1){
            //未开始
            holder.text2.setImageResource(R.mipmap.kaishi);
        }else if (classBean.getStatus()==2){
            //已开始
            holder.text2.setImageResource(R.mipmap.jixu);
        }
        else if (classBean.getStatus()==3){
            //已结课
            ssScore=String.valueOf(classBean.getCourseScore());
            holder.text2.setImageResource(R.mipmap.fuxi);
        }
        holder.text1.setText(classBean.getCourseName()+"("+ssScore+"/"+classBean.getCourseScore()+")");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.text_2)
        ImageView text2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            
        }
    }
}
