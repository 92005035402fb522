/*
 * Lists apps that can be added to a menu, one row per AppBean, showing an icon chosen by type, the
 * name, the subject and an add control. Tapping add forwards the row position and the app id to
 * FindAddMenuActivity.add. Each row shows either the add button or the already-added label,
 * according to the bean's owned flag. The owning activity must be a FindAddMenuActivity, because
 * the click casts it to that type.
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
import com.weltenor.xxapp.activity.find.FindAddMenuActivity;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.AppBean;

import java.util.ArrayList;

/**
 * 可添加的应用程序
 */
@SuppressWarnings("rawtypes")
public class FindAddMenuAdapter extends MyBaseAdapter {
    Activity activity;
    private LayoutInflater inflater;
    public FindAddMenuAdapter(Activity activity) {
        this.activity=activity;
        inflater=LayoutInflater.from(activity);
        list=new ArrayList<AppBean>();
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
        final AppBean bean=(AppBean)list.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_addmenu_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The "" prefix makes a null name or subject display as the text null instead of failing.
        holder.tv_name.setText(""+bean.getName());
        holder.tv_des.setText(""+bean.getSubject());
        // Types 1 to 5 each map to their own menu icon; any other value, such as 0 or 7, falls
        // through to menu_6.
        if(1==bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_1);
        } else if(2==bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_2);
        } else if(3==bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_3);
        } else if(4==bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_4);
        } else if(5==bean.getType()) {
            holder.iv_item.setImageResource(R.mipmap.menu_5);
        } else{
            holder.iv_item.setImageResource(R.mipmap.menu_6);
        }
        // A new listener is set on every bind and replaces the one a recycled view carried, so it
        // reports this position and this bean's id.
        holder.tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	((FindAddMenuActivity)activity).add(position,bean.getId());
            }
        });
        // Both views get an explicit visibility in each branch, so a recycled row never keeps the
        // wrong control; owned rows hide the add button, so it cannot be tapped.
        if(bean.isOwned()){
        	holder.tv_add_no.setVisibility(View.VISIBLE);
			holder.tv_add.setVisibility(View.GONE);
        }else{
        	holder.tv_add_no.setVisibility(View.GONE);
			holder.tv_add.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
    static class ViewHolder {
		@BindView(R.id.iv_item)ImageView iv_item;
        @BindView(R.id.tv_name)TextView tv_name;
        @BindView(R.id.tv_des)TextView tv_des;
        @BindView(R.id.tv_add)TextView tv_add;
        @BindView(R.id.tv_add_no)TextView tv_add_no;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
