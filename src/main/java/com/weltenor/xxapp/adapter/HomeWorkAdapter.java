/*
 * Lists homework entries, one row per item, with the homework name and a finished-or-not label.
 * The entries live in testListBeens, which starts empty and can be read or replaced through the
 * getter and setter. The first time a row is needed, getView inflates it and caches its ViewHolder
 * in the view tag. For a recycled row it takes the holder back from the tag, and in both cases it
 * then writes the entry's values into the holder.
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
import com.weltenor.xxapp.bean.HomeWorkBean;

import java.util.ArrayList;
import java.util.List;

public class HomeWorkAdapter extends BaseAdapter {
    private  Context context;
    private LayoutInflater layoutInflater;

    private List<HomeWorkBean.HomeworkListBean> testListBeens=new ArrayList<HomeWorkBean.HomeworkListBean>();

    public List<HomeWorkBean.HomeworkListBean> getTestListBeens() {
        return testListBeens;
    }

    /**
     * Only the list reference is replaced, and nothing here notifies the attached view of the
     * change.
     */
    public void setTestListBeens(List<HomeWorkBean.HomeworkListBean> testListBeens) {
        this.testListBeens = testListBeens;
    }

    public HomeWorkAdapter(Context context){
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return testListBeens.size();
    }

    @Override
    public Object getItem(int position) {
        return testListBeens.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            // getView执行的时候，不断的为每个item inflate一个布局文件，这很耗资源，而且也没有必要。
            // 我们应该像如下写的一样，让每一个item的布局保存起来，如果convertView不为空，则使用这个布局
            convertView = layoutInflater.inflate(R.layout.test_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();

        }

        final HomeWorkBean.HomeworkListBean testListBean=testListBeens.get(position);

        // 将数据展示到文本框中
        viewHolder.text1.setText(testListBean.getHomeworkName());
        // Both branches set text2, so a recycled row never keeps the label of the entry it showed
        // before.
        if(testListBean.isFinished()){
            viewHolder.text2.setText("已完成");
        }else {
            viewHolder.text2.setText("写作业");
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.text_1)
        TextView text1;
        @BindView(R.id.text_2)
        TextView text2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
