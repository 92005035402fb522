/*
 * Supplies rows for a message list built on BaseAdapter. The row count, item lookup and row type
 * are fixed values rather than drawn from contactbeans, so every row binds the group-item layout
 * with the same fixed name, time and content strings. setContactbeans stores the list and triggers
 * a redraw, but the rows do not read it.
 */
package com.weltenor.xxapp.activity.msg.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.MsgContactBean;

import java.util.ArrayList;
import java.util.List;

public class MsgPersonalAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater = null;
    private List<MsgContactBean> contactbeans=new ArrayList<>();
    public MsgPersonalAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<MsgContactBean> getContactbeans() {
        return contactbeans;
    }

    /**
     * The list is kept by reference, not copied, so changes the caller makes later are visible
     * after the next notifyDataSetChanged.
     */
    public void setContactbeans(List<MsgContactBean> contactbeans) {
        this.contactbeans = contactbeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A fixed 20 rows, whatever contactbeans holds.
        return 20;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private final int TYPE1 = 0;
    private final int TYPE2 = 3;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {// 在这个方法里面自定义布局的额样式
        // getItemViewType returns 0 for every position, so only the TYPE1 branch runs. TYPE2 is 3
        // and is never selected.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE1:
                HoldView holdView = null;
                // A recycled view carries its HoldView in its tag, so the ids are resolved once
                // per inflated row.
                if (convertView == null) {// 没有加载布局的话
                    convertView = mInflater.inflate(
                            R.layout.module_msg_listview_group_item, null, false);
                    holdView = new HoldView(convertView);
                    convertView.setTag(holdView);
                } else {
                    holdView = (HoldView) convertView.getTag();
                }
                Glide.with(context)
                        .load("")
                        .placeholder(R.mipmap.find_menu2).error(R.mipmap.find_menu2)
                        .dontAnimate().into(holdView.ovalImg);
                holdView.tv_item_content.setText("helloworld");
                holdView.tv_item_groupname.setText("群名");
                holdView.tv_item_time.setText("上午 10:00");
                break;
            case TYPE2:
                // The gap row has no holder and nothing to bind, so a recycled view is returned as
                // it is.
                if (convertView == null)// 没有加载布局的话
                    convertView = mInflater.inflate(
                            R.layout.module_msg_listview_group_gap_item, null,
                            false);

                break;
        }

        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;

    }

    @Override
    public int getViewTypeCount() {
        // ListView needs every returned type to be below this count, and 0 and 3 both fit under
        // 10.
        return 10;
    }

    static class HoldView {
        @BindView(R.id.iv_item)
        ImageView ovalImg;

        @BindView(R.id.tv_item_groupname)
        TextView tv_item_groupname;

        @BindView(R.id.tv_item_groupnum)
        TextView tv_item_time;

        @BindView(R.id.tv_item_content)
        TextView tv_item_content;

        HoldView(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
