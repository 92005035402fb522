/*
 * Turns a list of recommended-program beans into grid cells. getView recycles cells through a
 * ViewHolder kept as the view's tag. It loads each picture with Glide from the resource base URL
 * joined to the bean's image path, and writes the program name beneath it. The beans are held in
 * the inherited list field, which starts empty; the list is raw, and only the cast in getView
 * fixes its element type.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.IndexTjProgram;

import java.util.ArrayList;

/**
 * Recommended programs grid of the home page; each cell shows the program picture and name.
 * getItem returns the IndexTjProgram, which FindFragment reads back on a tap.
 */
@SuppressWarnings("rawtypes")
public class FindFragmentProgramAdapter extends MyBaseAdapter {
    /**
     * Passed to Glide.with so image requests follow this activity's lifecycle.
     */
    Activity activity;
    private LayoutInflater inflater;

    public FindFragmentProgramAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // An empty starting list means getCount returns 0 before any data arrives.
        list = new ArrayList<IndexTjProgram>();
    }

    @Override
    public int getCount() {
        // IndexBean may carry no program list, and setData then stores null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id because the items have no stable id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Because the list is raw, every element must be an IndexTjProgram or this cast fails.
        IndexTjProgram bean = (IndexTjProgram) list.get(position);
        ViewHolder holder;
        // The layout is inflated only when no view is offered for reuse, and the holder saves
        // repeating findViewById on each scroll.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.find_fragment_program_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // find_menu shows while the picture loads and no_picture if it fails; targeting
        // holder.iv_item lets Glide drop a recycled cell's earlier request.
        Glide.with(activity).load(ApiManager.getBaseResUrl() + bean.getImg())
                .placeholder(R.mipmap.find_menu)
                .error(R.mipmap.no_picture)
                .dontAnimate()
                .into(holder.iv_item);
        // The name is set on every bind, so a reused cell never keeps an old program name.
        holder.tv_item_title.setText(bean.getName() == null ? "" : bean.getName());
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
