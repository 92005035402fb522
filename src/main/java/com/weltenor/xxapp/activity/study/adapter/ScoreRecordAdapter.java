/*
 * Turns a list of ScoreRecordBean entries, held in the inherited list field, into rows that show
 * an icon, name, time, value change and a unit label. getView reuses rows through a ViewHolder
 * stored in each view's tag. It picks the icon from the record's type and reads the unit name from
 * SPUtils for every row.
 */
package com.weltenor.xxapp.activity.study.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.ScoreRecordBean;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.ArrayList;

public class ScoreRecordAdapter extends MyBaseAdapter {

    Activity activity;
    private LayoutInflater inflater;

    public ScoreRecordAdapter(Activity activity) {
        this.activity = activity;
        inflater = LayoutInflater.from(activity);
        // Starting with an empty list makes getCount return 0 until records are added.
        list = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // The cast assumes every element of list is a ScoreRecordBean.
        ScoreRecordBean scoreRecordBean = (ScoreRecordBean) list.get(i);
        ViewHolder holder;
        // A row is inflated only when there is no recycled view; otherwise the holder saved in its
        // tag is reused.
        if (view == null) {
            view = inflater.inflate(R.layout.study_score_record_listview_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Types 1 to 5 each pick an icon; for example, type 2 shows study_credit_ic4. Any other
        // type sets nothing, so a recycled row keeps its previous icon.
        switch (scoreRecordBean.getType()) {
            case 1:
                holder.iv_item.setImageResource(R.mipmap.study_credit_ic1);
                break;
            case 2:
                holder.iv_item.setImageResource(R.mipmap.study_credit_ic4);
                break;
            case 3:
                holder.iv_item.setImageResource(R.mipmap.study_credit_ic5);
                break;
            case 4:
                holder.iv_item.setImageResource(R.mipmap.study_credit_ic2);
                break;
            case 5:
                holder.iv_item.setImageResource(R.mipmap.study_credit_ic3);
                break;

        }
        holder.tv_item_title.setText(scoreRecordBean.getName() + "");
        holder.tv_item_date.setText(scoreRecordBean.getCreateTime() + "");
        holder.tv_item_score.setText(scoreRecordBean.getChangeValue() + "");
        // The unit comes from SPUtils under "resunit", and the cast requires the stored value to
        // be a String.
        holder.getXuefen.setText("获得" + (String) SPUtils.get(activity, "resunit", "") + ":");
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.iv_item)
        ImageView iv_item;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_item_date)
        TextView tv_item_date;
        @BindView(R.id.tv_item_score)
        TextView tv_item_score;
        @BindView(R.id.get_xuefen)
        TextView getXuefen;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
