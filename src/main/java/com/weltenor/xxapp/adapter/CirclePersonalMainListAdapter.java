/*
 * Lists PersonHomeFreshBean items, each showing its content and creation time, and shows an image
 * grid only under the last item. The list field is filled by callers, and getView casts each
 * entry, so every element must be a PersonHomeFreshBean. The grid is fed the fixed urls list from
 * the static block through a NetImageAdapter.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.PersonHomeFreshBean;
import com.weltenor.xxapp.widget.MyGridView;

import java.util.ArrayList;

public class CirclePersonalMainListAdapter extends MyBaseAdapter {
    private LayoutInflater layoutInflater;

    private Activity activity;
    /**
     * Static, so every instance shares the same three entries; the grid on the last row shows
     * these rather than anything from the bean.
     */
    private static ArrayList<String> urls = new ArrayList<>();

    static {

        urls.add("http://b.hiphotos.baidu.com/baike/c0%3Dbaike80%2C5%2C5%2C80%2C26/sign=ebb49403ddf9d72a0369184fb5434351/241f95cad1c8a78638efba326309c93d71cf50c1.jpg");
        urls.add("http://b.hiphotos.baidu.com/baike/c0%3Dbaike80%2C5%2C5%2C80%2C26/sign=ebb49403ddf9d72a0369184fb5434351/241f95cad1c8a78638efba326309c93d71cf50c1.jpg");
        urls.add("http://b.hiphotos.baidu.com/baike/c0%3Dbaike80%2C5%2C5%2C80%2C26/sign=ebb49403ddf9d72a0369184fb5434351/241f95cad1c8a78638efba326309c93d71cf50c1.jpg");
    }

    public CirclePersonalMainListAdapter(Activity activity) {
        this.activity = activity;
        layoutInflater = activity.getLayoutInflater();
        // Starts empty, so getCount returns 0 until callers fill list.
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PersonHomeFreshBean bean = (PersonHomeFreshBean) list.get(position);
        HolderView holderView;
        // always inflates a fresh item view instead of reusing convertView
        if (true) {
            convertView = layoutInflater.inflate(R.layout.module_circle_person_main_list_item, null, false);
            holderView = new HolderView(convertView);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        // Concatenating with "" turns a null content or time into the text "null" instead of
        // failing.
        holderView.tv_name.setText("" + bean.getContent());
        holderView.tv_time.setText("" + bean.getCreateTime());
        // Only the last position shows the grid. With 4 items, position 3 shows it and positions 0
        // to 2 set it to GONE, so it takes no space.
        if (position == list.size() - 1) {
            holderView.mygv.setVisibility(View.VISIBLE);
            // A new grid adapter is built every time the last row is drawn.
            NetImageAdapter gvAdapter = new NetImageAdapter(activity, 3, 98, 100);
            gvAdapter.setData(urls);
            holderView.mygv.setAdapter(gvAdapter);
        } else {
            holderView.mygv.setVisibility(View.GONE);
        }
        return convertView;

    }

    static class HolderView {
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.mygv)
        MyGridView mygv;

        public HolderView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
