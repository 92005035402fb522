/*
 * Shows the user's orders in a ListView and opens an order's detail page when its row or its name
 * is tapped. Rows are reused through a ViewHolder kept in the view tag. getView writes the five
 * text fields, colours the status by its code and attaches click listeners that launch
 * CeyanDetailActivity with the order's detail URL. Items come from the list field of MyBaseAdapter
 * and must all be MyOrderBean.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.MyOrderBean;
import com.weltenor.xxapp.modules.traincouse.CeyanDetailActivity;

import java.util.ArrayList;

//我的订单适配器
public class LeftOrderAdapter extends MyBaseAdapter {
    Activity activity;
    private LayoutInflater inflater;

    public LeftOrderAdapter(Activity activity) {
        super();
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        // The inherited list starts empty, so getCount returns 0 before any orders are added.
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
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes every list entry is a MyOrderBean; any other type fails here with a
        // ClassCastException.
        final MyOrderBean bean = (MyOrderBean) list.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.main_left_order_listview_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // All five texts are rewritten on every call, so a recycled row never shows a previous
        // order's data.
        holder.tv_item_name.setText(bean.getName() + "");
        holder.tv_item_orderno.setText(bean.getOrderNo() + "");
        holder.tv_item_price.setText(bean.getPrice() + "");
        holder.tv_item_time.setText(bean.getCreateTime() + "");
        holder.tv_item_status.setText(bean.getStatusString() + "");
        // Status is compared as a string. Any value other than "1", "2" or "3" gets the text
        // color the layout defines for the status view.
        if ("3".equals(bean.getStatus())) {
            holder.tv_item_status.setTextColor(activity.getResources().getColor(
                    R.color.topBarBg));
        } else if ("2".equals(bean.getStatus())) {
            holder.tv_item_status.setTextColor(activity.getResources().getColor(
                    R.color.orage));
        } else if ("1".equals(bean.getStatus())) {
            holder.tv_item_status.setTextColor(activity.getResources().getColor(
                    R.color.red));
        } else {
            // Restoring the captured colours is needed because a recycled row would otherwise keep
            // the red, orange or top-bar colour of the order shown in it before.
            holder.tv_item_status.setTextColor(holder.defaultStatusColors);
        }
        // Listeners are replaced on every call so the captured bean is always the order now in
        // this row. The extras pass the page title as name and the detail URL as content.
        holder.layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CeyanDetailActivity.class);
                intent.putExtra("name", "订单详情");
                intent.putExtra("content", bean.getDetailUrl());
                activity.startActivity(intent);
            }
        });
        // Tapping the name opens the same detail page as tapping layout1.
        holder.tv_item_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CeyanDetailActivity.class);
                intent.putExtra("name", "订单详情");
                intent.putExtra("content", bean.getDetailUrl());
                activity.startActivity(intent);
            }
        });
        return convertView;
    }

    static
    class ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView tv_item_name;
        @BindView(R.id.tv_item_orderno)
        TextView tv_item_orderno;
        @BindView(R.id.tv_item_price)
        TextView tv_item_price;
        @BindView(R.id.tv_item_time)
        TextView tv_item_time;
        @BindView(R.id.tv_item_status)
        TextView tv_item_status;
        @BindView(R.id.layout2)
        LinearLayout layout2;
        @BindView(R.id.layout1)
        LinearLayout layout1;
        /**
         * Text colours of the status view as inflated from the layout, captured before getView
         * changes them.
         */
        ColorStateList defaultStatusColors;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Read right after binding, while the view still has the layout's colours; this
            // constructor runs only for a newly inflated row.
            defaultStatusColors = tv_item_status.getTextColors();
        }
    }
}
