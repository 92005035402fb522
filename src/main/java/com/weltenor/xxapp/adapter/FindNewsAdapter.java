/*
 * Shows hot notice items as list rows, each with a thumbnail, title, source and creation time. The
 * constructor fixes the thumbnail size from the screen width and starts an empty list in the
 * inherited list field. getView reuses a recycled row's ViewHolder through the view tag, or
 * inflates and binds a new one, and then fills it from the bean at that position. Every entry
 * placed in list must be a MyClassDetailBean.HotNoticeBean, or the cast in getView fails.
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
import com.weltenor.xxapp.bean.MyClassDetailBean;

import java.util.ArrayList;

public class FindNewsAdapter extends MyBaseAdapter {
    private LayoutInflater inflater;
    Activity activity;
    int width ;
    int height ;

    public FindNewsAdapter(Activity activity) {
        this.activity=activity;
        this.inflater = LayoutInflater.from(activity);
        this.list=new ArrayList<>();
        // Thumbnails take a third of the screen width in a 4:3 shape. On a 1080-pixel display,
        // width is 1080/3 = 360 and height is 360*3/4 = 270, both by integer division.
        width = activity.getWindowManager().getDefaultDisplay().getWidth() / 3 ;
        height = width*3/4;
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
        MyClassDetailBean.HotNoticeBean newsBean = (MyClassDetailBean.HotNoticeBean) list.get(position);
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.find_news_listview_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.iv_item.setLayoutParams(new LinearLayout.LayoutParams(width,height));
        // The same no_news image shows while loading and on failure. The address is the base
        // resource URL followed by the bean's image path.
        Glide.with(activity)
                .load(ApiManager.getBaseResUrl() + newsBean.getImg())
                .placeholder(R.mipmap.no_news)
                .error(R.mipmap.no_news)
                .dontAnimate()
                .into(viewHolder.iv_item);
        // Appending "" turns each value into a String, so a null value shows as the text null.
        viewHolder.tv_item_title.setText(newsBean.getTitle()+"");
        viewHolder.tv_from.setText(newsBean.getComFrom()+"");
        viewHolder.tv_time.setText(newsBean.getCreateDate()+"");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item)
        ImageView iv_item;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_from)
        TextView tv_from;
        @BindView(R.id.tv_time)
        TextView tv_time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
