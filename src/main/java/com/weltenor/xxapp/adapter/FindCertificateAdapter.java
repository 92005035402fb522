/*
 * Feeds a ListView with certificate rows built from the CertBean items held in the inherited list.
 * The constructor computes the row image size from the screen width once. getView inflates a row
 * only when no recycled view is offered and keeps a ViewHolder in the view's tag. On each call it
 * rewrites every holder field, so recycled rows show no stale data. The image URL joins
 * ApiManager's base resource URL with the bean's image path, and Glide loads it with placeholder
 * and error drawables.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.weltenor.xxapp.R;
import com.weltenor.xxapp.api.ApiManager;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.CertBean;
import com.weltenor.xxapp.utils.SPUtils;

import java.util.ArrayList;

public class FindCertificateAdapter extends MyBaseAdapter{
	Activity activity;
	private LayoutInflater inflater;

	int width,height;
	public FindCertificateAdapter(Activity activity){
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		list = new ArrayList<>();
		// The image is a third of the display width and 7/10 of that high, in integer pixels: a
		// 1080-pixel-wide display gives 360 by 252.
		width = activity.getWindowManager().getDefaultDisplay().getWidth()/3;
		height = width*7/10;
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
		// The cast assumes every entry in list is a CertBean; any other type throws
		// ClassCastException here.
		CertBean bean = (CertBean) list.get(position);

		ViewHolder holder;
		if(convertView == null){
			// With a null parent, the layout_ attributes on the row's root are not applied against
			// the ListView.
			convertView = inflater.inflate(R.layout.find_certificate_listview_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Set on every call, for both new and recycled rows, so every row image gets the size
		// computed in the constructor.
		holder.ivItem.setLayoutParams(new LinearLayout.LayoutParams(width,height));
		Glide.with(activity).load(ApiManager.getBaseResUrl()+bean.getImg())
				.placeholder(R.mipmap.find_menu)
				.error(R.mipmap.no_picture)
				.dontAnimate()
				.into(holder.ivItem);
		// Concatenating with "" turns whatever each getter returns into text; a null becomes the
		// word null.
		holder.tvItemTitle.setText(bean.getName()+"");
		holder.tvItemScoreNeed.setText(bean.getScoreNeed()+"");
		holder.tvItemMustScoreNeed.setText(bean.getMustScoreNeed()+"");
		holder.tvItemSelectScoreNeed.setText(bean.getSelectScoreNeed()+"");
		holder.tvItemMinorScoreNeed.setText(bean.getMinorScoreNeed()+"");
		// The unit label is read through SPUtils under the key "resunit" for every row; the cast
		// requires the stored value to be a String.
		holder.needXuefen.setText((String)SPUtils.get(activity,"resunit",""));
		return convertView;
	}
	static class ViewHolder {
		@BindView(R.id.iv_item)
		ImageView ivItem;
		@BindView(R.id.tv_item_title)
		TextView tvItemTitle;
		@BindView(R.id.need_xuefen)
		TextView needXuefen;
		@BindView(R.id.tv_item_score_need)
		TextView tvItemScoreNeed;
		@BindView(R.id.tv_item_must_score_need)
		TextView tvItemMustScoreNeed;
		@BindView(R.id.tv_item_select_score_need)
		TextView tvItemSelectScoreNeed;
		@BindView(R.id.tv_item_minor_score_need)
		TextView tvItemMinorScoreNeed;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}



	}
}
