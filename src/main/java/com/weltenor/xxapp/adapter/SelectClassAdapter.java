/*
 * Shows a single-choice list of ProjectClassBean entries, each with a name, a sign-up period and a
 * radio button. The checked state lives in each bean's select flag: getView restores it on the
 * button, and checking a button sets the flag on beans with that row's class id, clears it on all
 * others and redraws the list.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.ProjectClassBean;

import java.util.ArrayList;

/**
 * 班级单选列表适配器
 */
public class SelectClassAdapter extends MyBaseAdapter {

    Activity activity;


    private LayoutInflater inflater;
    /**
     * Held only for getSelect and setSelect; which row is checked comes from each bean's select
     * flag.
     */
    private int select=0;//选中
    public SelectClassAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        list=new ArrayList<>();
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list must hold only ProjectClassBean items, or this cast fails.
        final ProjectClassBean bean= (ProjectClassBean) list.get(position);
        ViewHolder holder=null;
        if(convertView==null){
            convertView=inflater.inflate(R.layout.find_select_class_listview_item,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // The tag carries this row's class id to the listener, which receives only the button.
        holder.rb_select.setTag(bean.getClassId());
        // Concatenating with "" shows a null name as the text null instead of throwing.
        holder.tv_name.setText(""+bean.getClassName());
        holder.tv_item_time.setText("报名时间:"+bean.getSignStartTime()+" 至 "+bean.getSignEndTime());
        // Clearing the listener first keeps setChecked on a recycled button from firing the
        // previous row's listener and changing the wrong beans.
        holder.rb_select.setOnCheckedChangeListener(null);
        holder.rb_select.setChecked(bean.isSelect());
        holder.rb_select.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    // Beans whose class id equals the tag's string form are selected and all
                    // others cleared; an uncheck event changes nothing.
                    String id=buttonView.getTag().toString();
                    for (Object obj:list){
                        ProjectClassBean classBean= (ProjectClassBean) obj;
                        if (classBean.getClassId().equals(id)){
                            classBean.setSelect(true);
                        }else {
                            classBean.setSelect(false);
                        }
                    }
                    // Redrawing rebinds every visible row from its bean, which unchecks the
                    // previously selected button.
                    notifyDataSetChanged();
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_item_time)
        TextView tv_item_time;
        @BindView(R.id.rb_select)
        RadioButton rb_select;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
