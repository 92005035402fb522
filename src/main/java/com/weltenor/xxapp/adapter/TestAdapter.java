/*
 * Lists HomeWorkBean.TestListBean items in test_list_item rows, each showing the test name and a
 * label that depends on whether the test is finished. The list starts empty and is swapped in by
 * reference through setTestListBeens. Inflated rows are reused by keeping their ViewHolder in the
 * view tag.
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

public class TestAdapter extends BaseAdapter {
    private List<HomeWorkBean.TestListBean> testListBeens = new ArrayList<>();
    private LayoutInflater layoutInflater;
    private Context context;
    public TestAdapter(Context context) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
    }

    public List<HomeWorkBean.TestListBean> getTestListBeens() {
        return testListBeens;
    }

    /**
     * The list is kept by reference, so later changes to the caller's list change what getCount
     * and getView return.
     */
    public void setTestListBeens(List<HomeWorkBean.TestListBean> testListBeens) {
        this.testListBeens = testListBeens;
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.test_list_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        HomeWorkBean.TestListBean testListBean = testListBeens.get(position);
        viewHolder.text1.setText(testListBean.getTestName());
        // Finished tests get the 查看结果 label and unfinished ones get 开始测验. Because both branches
        // set text2, a recycled row never keeps the previous item's label.
        if (testListBean.isFinished()) {
            viewHolder.text2.setText("查看结果");
        } else {
            viewHolder.text2.setText("开始测验");
        }
        return view;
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
