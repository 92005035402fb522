/*
 * Feeds a list of TitleBean items into a list-style view, building each row from the
 * find_title_listview_item layout and filling it with an image, name, area, match rate and rank.
 * Rows are recycled: a ViewHolder is created once per inflated view, stored as its tag and reused
 * on later getView calls. The item list is the inherited list field, created empty here. The
 * thumbnail size is computed once in the constructor and applied to every row.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.TitleBean;

import java.util.ArrayList;

public class SelectTitleAdapter extends MyBaseAdapter {
    Activity activity;

    int width;
    int height;
    private LayoutInflater inflater; //得到一个LayoutInfalter对象用来导入布局

    public SelectTitleAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        list = new ArrayList<>();
        // The thumbnail is one third of the screen width with a 10:7 ratio and integer division.
        // On a 1080 px display the width is 360 and the height is 360*7/10 = 252.
        width = activity.getWindowManager().getDefaultDisplay().getWidth() / 3;
        height = width * 7 / 10;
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
        // Every row reports id 0, so ids do not tell items apart.
        return 0;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TitleBean bean = (TitleBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) { //convertView是空的，需要创建
            convertView = inflater.inflate(R.layout.find_title_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else { //convertView不为空，则不需要创建，设置holder
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iv_item.setLayoutParams(new LinearLayout.LayoutParams(width, height));
        // Paths starting with "http" are loaded as given, and any other path is appended to the
        // base resource URL. getImg must not return null here, since startsWith is called on it.
        if (bean.getImg().startsWith("http")) {
            Glide.with(activity).load(bean.getImg())
                    .placeholder(R.mipmap.find_menu)//加载中显示的图片
                    .error(R.mipmap.no_picture)//加载失败时显示的图片
                    .dontAnimate()//去掉显示时的渐变效果
                    .into(holder.iv_item);
        } else {
            Glide.with(activity).load(ApiManager.getBaseResUrl() + (bean.getImg()))
                    .placeholder(R.mipmap.find_menu)//加载中显示的图片
                    .error(R.mipmap.no_picture)//加载失败时显示的图片
                    .dontAnimate()//去掉显示时的渐变效果
                    .into(holder.iv_item);
        }

        // Concatenating with "" turns a null name or area into the text "null" instead of
        // throwing.
        holder.tv_item_title.setText(bean.getName() + "");
        holder.tv_item_sorse.setText(bean.getArea() + "");
        // A match rate of 85 shows as "85%", and an order number of 3 shows as "No.3".
        holder.tv_like.setText(bean.getMatchRate() + "%");
        holder.tv_hot.setText("No." + bean.getOrderNum());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item)
        ImageView iv_item;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_item_sorse)
        TextView tv_item_sorse;
        @BindView(R.id.tv_like)
        TextView tv_like;
        @BindView(R.id.tv_hot)
        TextView tv_hot;
        @BindView(R.id.iv_hot)
        ImageView iv_hot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
