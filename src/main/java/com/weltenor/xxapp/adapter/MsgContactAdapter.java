/*
 * Drives a ListView of chat groups with two row kinds. Position 10 is a gap row inflated from its
 * own layout. Every other position is a group row whose image, name, member count and message text
 * go into a HoldView stored as the view tag. getView asks getItemViewType for the kind first, so
 * recycled views always arrive with the matching layout.
 */
package com.weltenor.xxapp.adapter;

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

public class MsgContactAdapter extends BaseAdapter {
    //封装了从xml转化过来的view
    private LayoutInflater mInflater = null;
    /**
     * Type values handed to the ListView. Both must stay below getViewTypeCount, which holds for 0
     * and 3 against 10.
     */
    private final int TYPE1 = 0;
    private final int TYPE2 = 3;
    private List<MsgContactBean> contactbeans = new ArrayList<>();
    private Context context;

    public MsgContactAdapter(Context context) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public List<MsgContactBean> getContactbeans() {
        return contactbeans;
    }

    public void setContactbeans(List<MsgContactBean> contactbeans) {
        this.contactbeans = contactbeans;
        // Setting the list triggers a redraw at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // The ListView only passes a convertView recycled from a row of the same type, so both the
        // cast to HoldView and the gap row returned untouched match their layout.
        int type = getItemViewType(position);
        if (type == TYPE1) {
            //convertView 预先设定好的 item view
            HoldView mHolder;
            // 没有可复用的 item view
            if (convertView == null) {
                //初始化 view 对象
                convertView = mInflater.inflate(R.layout.module_msg_listview_group_item, null, false);
                //布局的控件 包装 去 view对象
                mHolder = new HoldView(convertView);
                //绑定 view 对象 到 convertView（item view）
                convertView.setTag(mHolder);
            } else {
                //从 convertView 获取 view 对象
                mHolder = (HoldView) convertView.getTag();
            }
            Glide.with(context).load("")
                    .placeholder(R.mipmap.find_menu2)
                    .error(R.mipmap.no_picture)
                    .dontAnimate()
                    .into(mHolder.ovalImg);
            mHolder.tv_item_content.setText("helloworld");
            mHolder.tv_item_groupname.setText("群名");
            mHolder.tv_item_groupnum.setText("1000人");
        } else if (type == TYPE2) {
            // A gap row has no content to fill, so a recycled one is returned as it is.
            if (convertView == null) {
                //初始化 view 对象
                convertView = mInflater.inflate(R.layout.module_msg_listview_group_gap_item, null, false);
            }
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 10 becomes a gap row; every other position is a group row.
        if (position == 10) {
            return TYPE2;
        }
        return TYPE1;
    }

    @Override
    public int getViewTypeCount() {
        // Must be greater than every value getItemViewType returns, because the ListView keeps a
        // separate recycle pool for each type.
        return 10;
    }

    /**
     * Caches the four group-row views that ButterKnife finds when the holder is constructed.
     */
    static class HoldView {
        @BindView(R.id.iv_item)
        ImageView ovalImg;
        @BindView(R.id.tv_item_groupname)
        TextView tv_item_groupname;
        @BindView(R.id.tv_item_groupnum)
        TextView tv_item_groupnum;
        @BindView(R.id.tv_item_content)
        TextView tv_item_content;

        HoldView(View view) {
            ButterKnife.bind(this, view);
        }
    }//HoldView end
}//Adapter end
