/*
 * Lists coin-change records, binding each record's name, creation time and change value to a
 * recycled row. The sign and colour of the value depend only on whether it is below zero. Zero or
 * more gets a "+" prefix and the orage colour. Below zero keeps the formatted text as it is and
 * uses text_color2. ObjectFormatUtils.getDoubleString does the number formatting itself, and the
 * rows keep the order of the list they are given.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.CoinRecordBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;

import java.util.ArrayList;

/**
 * Learning-coin records of LeftCoinActivity: the reason, the time and the signed change, gains
 * in orange and spendings in grey. LeftCoinActivity passes the same growing list on every page.
 */
@SuppressWarnings("rawtypes")
public class LeftCoinRecordAdapter extends MyBaseAdapter {
    /**
     * The activity supplies the Resources used to look up both value colours.
     */
    Activity activity;
    private LayoutInflater inflater;

    public LeftCoinRecordAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // The list starts empty, so getCount returns 0 until records are passed in.
        list = new ArrayList<CoinRecordBean>();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The list is raw, so each element must be a CoinRecordBean for this cast to work.
        CoinRecordBean bean = (CoinRecordBean) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated only when there is no view to recycle; its three text views are
            // then cached in the holder tag.
            convertView = inflater.inflate(R.layout.main_left_coin_listview_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Name and time are set on every bind, so a recycled row never shows an earlier record's
        // text.
        holder.tv_name.setText(bean.getName() == null ? "" : bean.getName());
        holder.tv_time.setText(bean.getCreateTime() == null ? "" : bean.getCreateTime());
        // At most two decimals, with a "+" on gains: 10.0 shows "+10", -2.5 shows "-2.5".
        double value = bean.getChangeValue();
        // A change of exactly 0.0 takes this branch, so it is shown with a plus sign in orange.
        if (value >= 0) {
            holder.tv_value.setText("+" + ObjectFormatUtils.getDoubleString(value));
            // A colour is set in both branches, because a recycled row would otherwise keep the
            // colour of the record it last showed.
            holder.tv_value.setTextColor(activity.getResources().getColor(R.color.orage));
        } else {
            // No prefix is added here, because the formatted negative number already starts with
            // its minus sign.
            holder.tv_value.setText(ObjectFormatUtils.getDoubleString(value));
            holder.tv_value.setTextColor(activity.getResources().getColor(R.color.text_color2));
        }
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_name;
        TextView tv_time;
        TextView tv_value;

        /**
         * The row layout must contain tv_name, tv_time and tv_value, because all three are looked
         * up once here.
         */
        ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_value = (TextView) view.findViewById(R.id.tv_value);
        }
    }
}
