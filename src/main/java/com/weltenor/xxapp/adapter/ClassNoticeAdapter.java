/*
 * Feeds a list view with class notices, one row per ClassNoticeBean, showing a title and a
 * plain-text form of the HTML content. Rows are inflated once and reused: the ViewHolder made for
 * a new row is kept as the view's tag and read back when the list hands that view in again.
 */
package com.weltenor.xxapp.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.ClassNoticeBean;

import java.util.ArrayList;
import java.util.List;

public class ClassNoticeAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Starts empty so getCount works before any data is set; setClassNoticeBeens stores the
     * caller's list object itself, so later changes to that list show in the adapter.
     */
    private List<ClassNoticeBean> classNoticeBeens=new ArrayList<>();

    public List<ClassNoticeBean> getClassNoticeBeens() {
        return classNoticeBeens;
    }

    public void setClassNoticeBeens(List<ClassNoticeBean> classNoticeBeens) {
        this.classNoticeBeens = classNoticeBeens;
    }

    public ClassNoticeAdapter(Context context) {
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return classNoticeBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return classNoticeBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they shift when items are removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if(convertView!= null){
            viewHolder = (ViewHolder)convertView.getTag();
        }else{
            // A reused view always carries a ViewHolder tag because every newly inflated view gets
            // one here.
            convertView = layoutInflater.inflate(R.layout.class_notice_item,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // Title, then the start of the HTML content as plain text.
        viewHolder.noticeName1.setText(classNoticeBeens.get(position).getTitle());
        // fromHtml turns the markup into styled text, toString drops the styling, and trim removes
        // surrounding whitespace, e.g. "<p> Hi </p>" shows as "Hi".
        viewHolder.noticeName2.setText(Html.fromHtml(classNoticeBeens.get(position).getContent()).toString().trim());
        return convertView;
    }

    static class ViewHolder{

        @BindView(R.id.notice_name1)
        TextView noticeName1;
        @BindView(R.id.notice_name2)
        TextView noticeName2;

        ViewHolder(View view){
            ButterKnife.bind(this,view);



        }
    }
}
