/*
 * Shows a list of title strings as cells, each pairing one fixed local picture with its title. The
 * public constructor picks the certificate layout and picture. The protected one lets a subclass
 * such as FindFragmentListViewAdapter pass its own values. Both values are final, so each instance
 * inflates every view from a single layout, and getView can safely reuse recycled views through a
 * ViewHolder tag.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;

import java.util.ArrayList;

/**
 * Certificate grid of the home page. FindFragment fills it with fixed titles, so each cell shows
 * a local picture and the title string. The other fixed-title lists reuse it with their own row
 * layout and picture.
 */
@SuppressWarnings("rawtypes")
public class FindFragmentGridViewAdapter extends MyBaseAdapter {
    Activity activity;
    private LayoutInflater inflater;
    /**
     * Any layout passed in must contain iv_item and tv_item_title, because ViewHolder looks up
     * both ids.
     */
    private final int layoutId;
    private final int imageId;

    public FindFragmentGridViewAdapter(Activity activity) {
        this(activity, R.layout.find_fragment_gridview_item, R.mipmap.study_certificate_pic);
    }

    protected FindFragmentGridViewAdapter(Activity activity, int layoutId, int imageId) {
        this.activity = activity;
        this.layoutId = layoutId;
        this.imageId = imageId;
        inflater = LayoutInflater.from(activity);
        // The list starts empty, so getCount is 0 until titles are set.
        list = new ArrayList<String>();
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
        String title = (String) list.get(position);
        ViewHolder holder;
        if (convertView == null) {
            // Every view this instance creates comes from the same layoutId, so the holder tag of
            // a recycled view always matches.
            convertView = inflater.inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every cell gets the same picture; only the title depends on the position.
        holder.iv_item.setImageResource(imageId);
        // The title is rebound on every call, so a recycled view never shows an older title.
        holder.tv_item_title.setText(title == null ? "" : title);
        return convertView;
    }

    private static class ViewHolder {
        ImageView iv_item;
        TextView tv_item_title;

        ViewHolder(View view) {
            iv_item = (ImageView) view.findViewById(R.id.iv_item);
            tv_item_title = (TextView) view.findViewById(R.id.tv_item_title);
        }
    }
}
