/*
 * Shows sort options for a course list, one row per OrderBean, and tracks which option is active
 * and in which direction. selectItem records the tapped position, flips that bean's descending
 * flag and redraws. getView then colors the active row and gives it an up or down arrow from that
 * flag. Every other row gets the default color and the neutral icon.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.OrderBean;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class CoursePopupOrderListAdapter extends MyBaseAdapter {
    Activity activity;
    private LayoutInflater inflater;
    public CoursePopupOrderListAdapter(Activity activity) {
        this.activity=activity;
        inflater=LayoutInflater.from(activity);
        list=new ArrayList<OrderBean>();
    }
	/**
	 * click_position starts at 0, so the first row is drawn as active before any selection.
	 */
	private int click_position;
    public void selectItem(int click_position) {
    	this.click_position=click_position;
    	((OrderBean)list.get(click_position)).setDesec(!((OrderBean)list.get(click_position)).isDesec());
		notifyDataSetChanged();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        OrderBean item=(OrderBean) list.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.popupview_course_order_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Color and icon are set in both branches because row views are recycled; without the else
        // branch a reused view would keep a stale active look.
        if(position==click_position){
        	holder.tv_name.setTextColor(activity.getResources().getColor(R.color.topBarBg));
        	// isDesec false shows the up icon and true shows the down icon.
        	if(!item.isDesec()){
        		holder.iv_sort.setImageDrawable(activity.getResources().getDrawable(R.mipmap.sort_up));
        	}else{
        		holder.iv_sort.setImageDrawable(activity.getResources().getDrawable(R.mipmap.sort_down));
        	}
        }else{
        	holder.tv_name.setTextColor(activity.getResources().getColor(R.color.text_color2));
            holder.iv_sort.setImageDrawable(activity.getResources().getDrawable(R.mipmap.sort_def));
        }
        holder.tv_name.setText(""+item.getFieldName());
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.tv_name)TextView tv_name;
        @BindView(R.id.iv_sort)ImageView iv_sort;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
