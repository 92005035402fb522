/*
 * Lists the entries of a certificate detail as a mix of section-title rows and course rows,
 * choosing between them for each TitleDetailCourseBean by its course type. getView reuses a
 * recycled row through the ViewHolder in its tag and toggles which of the two blocks is shown.
 * Both branches set both visibilities, so a recycled row never keeps the wrong block visible.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.TitleDetailCourseBean;
import com.weltenor.xxapp.utils.ObjectFormatUtils;

import java.util.ArrayList;

public class FindCertificateDetailAdapter extends MyBaseAdapter{
	Activity activity;
	private LayoutInflater inflater;

	public FindCertificateDetailAdapter(Activity activity){
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		list = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Entries in list must be TitleDetailCourseBean; any other type fails this cast.
		TitleDetailCourseBean bean = (TitleDetailCourseBean) list.get(position);
		ViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.find_certificatedetail_listview_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}


		// Course types below 4 (for example 0 to 3) render as a course with a name and a formatted
		// score. Types of 4 and above render only the title text; that row's name and score views
		// keep whatever they last showed but stay hidden.
		if(bean.getCourseType()<4){
			holder.lt_title.setVisibility(View.GONE);
			holder.lay.setVisibility(View.VISIBLE);
			holder.tv_name.setText(bean.getCourseName()+"");
			holder.tv_sorse.setText(ObjectFormatUtils.getDoubleString(bean.getScore())+"");

		}else{
			holder.lt_title.setVisibility(View.VISIBLE);
			holder.lay.setVisibility(View.GONE);
			holder.tv_title.setText(bean.getTitle()+"");
		}
		return convertView;


	}
	static class ViewHolder {
		@BindView(R.id.tv_title)
		TextView tv_title;
		@BindView(R.id.lt_title)
		LinearLayout lt_title;
		@BindView(R.id.lay)
		LinearLayout lay;
		@BindView(R.id.tv_name)
		TextView tv_name;
		@BindView(R.id.tv_sorse)
		TextView tv_sorse;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}



	}
}
