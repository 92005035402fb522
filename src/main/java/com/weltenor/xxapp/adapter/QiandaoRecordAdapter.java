/*
 * Fills a list with QiandaoBean records, one row per bean showing its name, location and signup
 * time. setQiandaoBeens replaces the backing list, and getView reuses rows through the ViewHolder
 * stored in each row's tag.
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

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.QiandaoBean;

import java.util.ArrayList;
import java.util.List;

public class QiandaoRecordAdapter extends BaseAdapter{

    private LayoutInflater minflater=null;
    private Context context;

    public QiandaoRecordAdapter(Context context) {
       this.minflater= LayoutInflater.from(context);
        this.context = context;
    }

    private List<QiandaoBean> qiandaoBeens=new ArrayList<>();

    public List<QiandaoBean> getQiandaoBeens() {
        return qiandaoBeens;
    }

    /**
     * Keeps the caller's list itself rather than a copy and does not redraw; a null list makes
     * getCount throw.
     */
    public void setQiandaoBeens(List<QiandaoBean> qiandaoBeens) {
        this.qiandaoBeens = qiandaoBeens;
    }

    @Override
    public int getCount() {
        return qiandaoBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return qiandaoBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        QiandaoBean qiandaoBean=qiandaoBeens.get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            // Passing the parent with attachToRoot false applies the row's root layout params
            // without adding the row here.
            convertView =minflater.inflate(R.layout.qiandao_item_layout,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its holder in the tag, so no view lookup is repeated.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.qiandaoName.setText(qiandaoBean.getName());
        holder.qiandaoLocation.setText(qiandaoBean.getLocation());
        holder.qiandaoTime.setText(qiandaoBean.getSignupTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.qiandao_name)
        TextView qiandaoName;
        @BindView(R.id.qiandao_location)
        TextView qiandaoLocation;
        @BindView(R.id.qiandao_time)
        TextView qiandaoTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
