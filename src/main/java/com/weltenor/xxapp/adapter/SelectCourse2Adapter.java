/*
 * Shows a list of TitleDetailCourseBean rows and reports each course selection to the hosting
 * SelectCourse2Activity. Each row is either a section heading or a course with a checkbox. The
 * constructor starts the base adapter's list empty, and getCount and getItem read from it
 * directly. getView reuses each row's ViewHolder through the view tag and switches the row's
 * layout by course type. Checking or unchecking a course stores the flag in the bean and asks the
 * activity to add or subtract the course's score and learning currency from a running total.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.SelectCourse2Activity;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.ArrayList;

public class SelectCourse2Adapter extends MyBaseAdapter {
    private LayoutInflater inflater;
    /**
     * This must be a SelectCourse2Activity, because the checkbox listener casts it; any other
     * Activity throws ClassCastException on the first check change.
     */
    Activity activity;

    public SelectCourse2Adapter(Activity activity) {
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
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // The cast assumes every list entry is a TitleDetailCourseBean.
        final TitleDetailCourseBean course = (TitleDetailCourseBean) list.get(position);
        // Only a new row inflates the layout and binds a holder; a recycled row gets its holder
        // back from the tag stored here.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_select_course_listview_item2, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Type 3 marks a heading, which shows only the title and hides the course layout and
        // checkbox; every other type is drawn as a course.
        if (course.getCourseType() == 3) {//标题
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.lay.setVisibility(View.GONE);
            holder.rb_select.setVisibility(View.GONE);
            holder.tv_title.setText("" + course.getTitle());
        } else {//数据行
            holder.tv_title.setVisibility(View.GONE);
            holder.lay.setVisibility(View.VISIBLE);
            holder.rb_select.setVisibility(View.VISIBLE);
            //判断课程模式
            String title=course.getCourseName();
            // Models 1 and 2 each get their own suffix; any other value, including 0, gets the
            // third suffix.
            if(course.getCourseModel()==1){
                title+="（公需）";
            }else if(course.getCourseModel()==2){
                title+="（专业）";
            }else{
                title+="（开放课）";
            }

            holder.tv_name.setText(title);
            // The unit is read from shared preferences under "priceunit" with an empty default, so
            // a missing key shows the bare number.
            holder.tv_money.setText(ObjectFormatUtils.getDoubleString(course.getLearnCurrency()) + (String) SPUtils.get(activity, "priceunit", ""));
            holder.tv_sorse.setText(ObjectFormatUtils.getDoubleString(course.getScore()) + (String) SPUtils.get(activity, "resunit", ""));
            holder.rb_select.setEnabled(true);
            // A recycled row still carries the listener of its previous bean. Removing it first
            // stops setChecked from firing it, which would otherwise change that bean and the
            // activity's total.
            holder.rb_select.setOnCheckedChangeListener(null);
            holder.rb_select.setChecked(course.isSelect());
            holder.rb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The bean keeps the selection, not the view, so a row that scrolls back into
                    // view is restored by the setChecked call above.
                    course.setSelect(isChecked);
                    // Sign 1 adds and -1 subtracts the same score and currency, so checking and
                    // then unchecking a course leaves the total where it was.
                    if (isChecked) {
                        //课程选中，项目总需要增加相应的限定值
                        ((SelectCourse2Activity) activity).getSum(course.getScore(), course.getLearnCurrency(), 1);
                    } else {
                        //课程去除选中，项目总需要减去相应的限定值
                        ((SelectCourse2Activity) activity).getSum(course.getScore(), course.getLearnCurrency(), -1);
                    }
                }
            });
        }
        return convertView;
    }

    /**
     * Holds one row's views; the constructor binds them all at once, so the inflated item layout
     * must contain every id listed here.
     */
    static class ViewHolder {

        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.lay)
        LinearLayout lay;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_sorse)
        TextView tv_sorse;
        @BindView(R.id.rb_select)
        CheckBox rb_select;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
