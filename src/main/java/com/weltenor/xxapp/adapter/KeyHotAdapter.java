package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;

import java.util.ArrayList;

/**
 * Search keywords of FindSearchActivity. One class serves both lists: isHot true draws the hot
 * keywords as grid tags, false draws the local search history as rows with a search icon.
 * getItem returns the keyword String, which the activity copies into the search box on a tap.
 */
@SuppressWarnings("rawtypes")
public class KeyHotAdapter extends MyBaseAdapter {
    Activity activity;
    private LayoutInflater inflater;
    private boolean isHot;

    public KeyHotAdapter(Activity activity, boolean isHot) {
        this.activity = activity;
        this.isHot = isHot;
        inflater = LayoutInflater.from(activity);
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
        String key = (String) list.get(position);
        ViewHolder holder;
        // An adapter only ever serves one of the two lists, so recycled views always have the
        // right layout.
        if (convertView == null) {
            convertView = inflater.inflate(isHot ? R.layout.find_search_key_hot_item
                    : R.layout.find_search_key_history_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_key.setText(key == null ? "" : key);
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_key;

        ViewHolder(View view) {
            tv_key = (TextView) view.findViewById(R.id.tv_key);
        }
    }
}
