package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/**
 * "红人" tab of a circle: members of groupStudentList.action with type hot, in server order, so
 * each row shows its rank (position + 1), the icon, the name and the distance. getItem returns the
 * YearBookBean, which HongRenFragment reads back on a tap. Later pages are appended, so the ranks
 * keep counting on.
 */
public class HongrenAdapter extends TongleiAdapter {

    public HongrenAdapter(Activity activity) {
        super(activity, R.layout.module_circle_hongren_list_item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((TextView) row.findViewById(R.id.tv_rank)).setText(String.valueOf(position + 1));
        return row;
    }
}
