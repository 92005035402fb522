package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltenor.xxapp.bean.MyClassDetailBean;
import com.weltenor.xxapp.R;

import java.util.ArrayList;
import java.util.List;

/**
 * "教育头条" list of the study centre: title, date and view count of each headline. StudyFragment
 * opens the tapped row by indexing the same list it passes in, so rows keep that list's order.
 */
public class ToutiaoAdapter extends BaseAdapter {
    private Context context = null;
    private List<MyClassDetailBean.HotNoticeBean> newsListBeans = new ArrayList<>();
    private LayoutInflater mInflater = null;

    public ToutiaoAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list itself; null (no headlines in the answer) shows an empty list.
     */
    public void setNewsListBeans(List<MyClassDetailBean.HotNoticeBean> newsListBeans) {
        this.newsListBeans = newsListBeans == null
                ? new ArrayList<MyClassDetailBean.HotNoticeBean>() : newsListBeans;
    }

    @Override
    public int getCount() {
        return newsListBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return newsListBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyClassDetailBean.HotNoticeBean bean = newsListBeans.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.study_toutiao_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title.setText(bean.getTitle() == null ? "" : bean.getTitle());
        viewHolder.tv_time.setText(bean.getCreateDate() == null ? "" : bean.getCreateDate());
        // Same wording as the news detail screen, e.g. "12次浏览".
        viewHolder.tv_num.setText(bean.getViewNum() + "次浏览");
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_title;
        TextView tv_time;
        TextView tv_num;

        ViewHolder(View view) {
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
        }
    }
}
