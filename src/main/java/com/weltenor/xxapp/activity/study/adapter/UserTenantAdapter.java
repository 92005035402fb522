/*
 * A list adapter showing one row per UserTenantBean in the inherited list: a logo, a name and two
 * buttons. getView reuses a recycled row through the holder kept in its tag. It builds the logo
 * URL from the bean's path and loads it with Glide. It wires both buttons to open another screen,
 * passing the bean's id as a "tenantId" string extra. The list starts empty in the constructor.
 */
package com.weltenor.xxapp.activity.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.activity.find.FindTitleActivity;
import com.weltenor.xxapp.activity.find.SelectCourseActivity;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.UserTenantBean;
import com.weltenor.xxapp.utils.ActivityUtils;

import java.util.ArrayList;

public class UserTenantAdapter extends MyBaseAdapter{


    private LayoutInflater inflater;
    Activity activity;

    public UserTenantAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        list = new ArrayList();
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
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final UserTenantBean bean= (UserTenantBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so layout params on the row's root in the XML
            // are not applied.
            convertView = inflater.inflate(R.layout.study_select_use_listview_item, null);

            holder=new ViewHolder(convertView);
            // The holder is kept in the tag so a recycled row skips the view lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String baseUrlRes="";
        // A bean with no logo gets an empty path, so the row falls back to the placeholder image.
        String local=bean.getLogoImg()==null?"":bean.getLogoImg().toString();
        StringBuilder imageUrl=new StringBuilder();
        // 带域名的地址直接使用（缺协议时补 http://），否则拼接资源服务器地址
        if (local.contains(".com")|| local.contains(".cn")){
            if (local.contains("http://") || local.contains("https://")) {
                baseUrlRes = "";
            }else {
                baseUrlRes = "http://";
            }
        }else {
            baseUrlRes = ApiManager.getBaseResUrl();
        }
        imageUrl.append(baseUrlRes);
        // imageUrl only holds the chosen prefix; concatenating it with local gives the full
        // address.
        Glide.with(activity).load(imageUrl + local)
                .placeholder(R.mipmap.no_picture)
                .error(R.mipmap.no_picture)
                .dontAnimate()
                .into(holder.iv_item);
        // Concatenating with an empty string turns a null name into the text "null".
        holder.tv_item_title.setText(""+bean.getName());
        // The listeners are set again on every call, so a recycled row opens the current bean's id
        // rather than that of the row it last showed.
        holder.tv_zixue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("tenantId",""+bean.getId());
                ActivityUtils.startActivity(activity,SelectCourseActivity.class,bundle);
            }
        });
        // The same tenantId extra is sent here, but this button opens FindTitleActivity.
        holder.tv_peixun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("tenantId",""+bean.getId());
                ActivityUtils.startActivity(activity,FindTitleActivity.class,bundle);
            }
        });
        return convertView;
    }

    /**
     * The four fields are filled by the generated ViewBinder when the constructor calls
     * ButterKnife.bind.
     */
    static  class ViewHolder{
        @BindView(R.id.iv_item)
        ImageView iv_item;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_zixue)
        TextView tv_zixue;
        @BindView(R.id.tv_peixun)
        TextView tv_peixun;
        ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
