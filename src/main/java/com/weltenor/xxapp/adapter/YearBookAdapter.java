/*
 * Supplies one list row per YearBookBean to a list widget, which calls getCount and getView.
 * getView reuses a recycled row when one is passed in and takes its ViewHolder from the view tag.
 * Otherwise it inflates the row layout and binds a new holder through ButterKnife. Each row shows
 * a round image loaded by Glide and two text fields taken from the bean.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.bean.YearBookBean;
import com.weltenor.xxapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class YearBookAdapter extends BaseAdapter {
    private Context context = null;
    private List<YearBookBean> yearBookBeens = new ArrayList<>();
    private LayoutInflater mInflater = null;

    public YearBookAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<YearBookBean> getYearBookBeens() {
        return yearBookBeens;
    }

    /**
     * Only the list reference is swapped, so the widget redraws after notifyDataSetChanged is
     * called on this adapter. A null list makes getCount throw.
     */
    public void setYearBookBeens(List<YearBookBean> yearBookBeens) {
        this.yearBookBeens = yearBookBeens;
    }

    @Override
    public int getCount() {
        return yearBookBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return yearBookBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        YearBookBean yearBookBean = yearBookBeens.get(position);
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.year_book_list_item_layout, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The image address is the stored image host plus the bean's icon path. The placeholder
        // shows while loading, and no_picture replaces it if the load fails.
        Glide.with(context)
                .load(ApiManager.getBaseResUrl()+yearBookBean.getUserIcon())
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.no_picture)
                .dontAnimate()
                .into(viewHolder.tongxueIcon);
        viewHolder.tongxueName.setText(yearBookBean.getName());
        viewHolder.tongxueJuli.setText(yearBookBean.getDistance());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tongxue_icon)
        CircleImageView tongxueIcon;
        @BindView(R.id.tongxue_name)
        TextView tongxueName;
        @BindView(R.id.tongxue_juli)
        TextView tongxueJuli;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
