/*
 * Lists evaluation details as rows showing a category icon, a name, a description and a score. The
 * entries live in beanList, which starts empty and can be read or replaced through the getter and
 * setter. getView takes the entry at the position. When no recycled row is given it inflates a row
 * and caches its ViewHolder in the view tag; otherwise it reuses the cached holder. It then writes
 * the entry's values into the holder.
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

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.KaoPinBiaoZhuanBean;

import java.util.ArrayList;
import java.util.List;

public class KaoPinAdapter extends BaseAdapter{
    private Context context;
    private  List<KaoPinBiaoZhuanBean.DetailsBean> beanList=new ArrayList<>();
    private  LayoutInflater layoutInflater;

    public KaoPinAdapter(Context context) {
        this.context = context;
        layoutInflater=LayoutInflater.from(context);
    }

    public List<KaoPinBiaoZhuanBean.DetailsBean> getBeanList() {
        return beanList;
    }

    /**
     * Replacing the list changes only the reference, and getCount and getView read whichever list
     * is current at their next call.
     */
    public void setBeanList(List<KaoPinBiaoZhuanBean.DetailsBean> beanList) {
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        KaoPinBiaoZhuanBean.DetailsBean detailsBean=beanList.get(position);
        ViewHolder viewHolder;
        if (convertView == null) {
            // getView执行的时候，不断的为每个item inflate一个布局文件，这很耗资源，而且也没有必要。
            // 我们应该像如下写的一样，让每一个item的布局保存起来，如果convertView不为空，则使用这个布局
            convertView = layoutInflater.inflate(R.layout.kaoping_item_layout, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The check code picks the icon: kcxx, khzy, kccy, ltyt and ydjb each map to their own
        // mipmap image. Any other code clears the image, so a recycled row does not show the
        // previous entry's icon. getCheckCode must not return null, since equals is called on its
        // result.
        if(detailsBean.getCheckCode().equals("kcxx")){
            viewHolder.kechengXuexiIoon.setImageResource(R.mipmap.kecheng_xuexi);
        }else if(detailsBean.getCheckCode().equals("khzy")){
            viewHolder.kechengXuexiIoon.setImageResource(R.mipmap.kecheng_zuoye);
        }else if(detailsBean.getCheckCode().equals("kccy")){
            viewHolder.kechengXuexiIoon.setImageResource(R.mipmap.kecheng_ceyan);
        }else if(detailsBean.getCheckCode().equals("ltyt")){
            viewHolder.kechengXuexiIoon.setImageResource(R.mipmap.luntan_yantao);
        }else if(detailsBean.getCheckCode().equals("ydjb")){
            viewHolder.kechengXuexiIoon.setImageResource(R.mipmap.yuedu_jianbao);
        }else {
            viewHolder.kechengXuexiIoon.setImageDrawable(null);
        }
        viewHolder.kechengText1 .setText(detailsBean.getCheckName());
        viewHolder.kechengText3.setText(detailsBean.getDesc());
        // The score reads as the entry's own score over its real result, so the values 8 and 10
        // display as 8/10.
        viewHolder.kechengText2.setText(detailsBean.getMyScore()+"/"+detailsBean.getRealRes());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.kecheng_xuexi_ioon)
        ImageView kechengXuexiIoon;
        @BindView(R.id.kecheng_text_1)
        TextView kechengText1;
        @BindView(R.id.kecheng_text_3)
        TextView kechengText3;
        @BindView(R.id.kecheng_text_2)
        TextView kechengText2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
