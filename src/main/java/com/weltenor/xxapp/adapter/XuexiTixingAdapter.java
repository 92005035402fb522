package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.LearnTuisongBean;

import java.util.ArrayList;
import java.util.List;

/**
 * "学习提醒" list of the study centre: a label for the reminder type and its title. StudyFragment
 * opens the tapped row by indexing the same list it passes in, so rows keep that list's order.
 */
public class XuexiTixingAdapter extends BaseAdapter {
    private Context context = null;
    private List<LearnTuisongBean.StudyMessageListBean> studyMessageListBeens = new ArrayList<>();
    private LayoutInflater mInflater = null;

    public XuexiTixingAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list itself; null (no reminders in the answer) shows an empty list.
     */
    public void setStudyMessageListBeens(List<LearnTuisongBean.StudyMessageListBean> studyMessageListBeens) {
        this.studyMessageListBeens = studyMessageListBeens == null
                ? new ArrayList<LearnTuisongBean.StudyMessageListBean>() : studyMessageListBeens;
    }

    @Override
    public int getCount() {
        return studyMessageListBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return studyMessageListBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LearnTuisongBean.StudyMessageListBean bean = studyMessageListBeens.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.study_xuexi_tixing_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_type.setText(typeName(bean.getMsgType()));
        viewHolder.tv_title.setText(bean.getTitle() == null ? "" : bean.getTitle());
        return convertView;
    }

    /**
     * The four types StudyFragment opens; any other type shows a generic label.
     */
    private String typeName(String msgType) {
        if ("course".equals(msgType)) {
            return "课程";
        } else if ("clazz".equals(msgType)) {
            return "班级";
        } else if ("program".equals(msgType)) {
            return "项目";
        } else if ("test".equals(msgType)) {
            return "测验";
        }
        return "提醒";
    }

    private static class ViewHolder {
        TextView tv_type;
        TextView tv_title;

        ViewHolder(View view) {
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
