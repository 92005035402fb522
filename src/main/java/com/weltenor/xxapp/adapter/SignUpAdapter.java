/*
 * Shows a list of TitleBean entries in find_title_listview_item rows, with a thumbnail, name,
 * area, match rate and rank per row. The list starts empty and is replaced as a whole through
 * setBaoMingBeanList; getCount, getItem and getView all read whichever list is current. Rows reuse
 * inflated views through a ViewHolder kept in each view's tag.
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

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.TitleBean;

import java.util.ArrayList;
import java.util.List;

public class SignUpAdapter extends BaseAdapter {
    private List<TitleBean> baoMingBeanList = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    public SignUpAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<TitleBean> getBaoMingBeanList() {
        return baoMingBeanList;
    }

    /**
     * Stores the given list by reference and does not notify the view. A null list makes getCount
     * throw.
     */
    public void setBaoMingBeanList(List<TitleBean> baoMingBeanList) {
        this.baoMingBeanList = baoMingBeanList;
    }

    @Override
    public int getCount() {
        return baoMingBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return baoMingBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        // The bean is read before the row is prepared. Its image path is always appended to the
        // base resource URL, without the http check the title adapter makes.
        TitleBean bean = baoMingBeanList.get(position);
        ViewHolder holder;
        if (convertView == null) { //convertView是空的，需要创建
            convertView = layoutInflater.inflate(R.layout.find_title_listview_item, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else { //convertView不为空，则不需要创建，设置holder
            holder = (ViewHolder) convertView.getTag();
        }
        //加载图片
        Glide.with(context).load(ApiManager.getBaseResUrl() + (bean.getImg()))
                .placeholder(R.mipmap.find_menu)//加载中显示的图片
                .error(R.mipmap.no_picture)//加载失败时显示的图片
                .dontAnimate()//去掉显示时的渐变效果
                .into(holder.ivItem);
        // Appending "" shows a null name or area as "null". A match rate of 60 becomes "60%" and
        // an order number of 2 becomes "No.2".
        holder.tvItemTitle.setText(bean.getName() + "");
        holder.tvItemSorse.setText(bean.getArea() + "");
        holder.tvLike.setText(bean.getMatchRate() + "%");
        holder.tvHot.setText("No." + bean.getOrderNum());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.tv_item_title)
        TextView tvItemTitle;
        @BindView(R.id.tv_item_sorse)
        TextView tvItemSorse;
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.iv_hot)
        ImageView ivHot;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
