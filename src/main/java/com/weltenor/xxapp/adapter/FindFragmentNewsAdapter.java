/*
 * Feeds a ListView with news rows built from the IndexTjNews items in the inherited list. The
 * constructor fixes the thumbnail at a third of the display width and 7/10 of that high. getView
 * reuses a recycled row through the ViewHolder in its tag, then sets the thumbnail size. It loads
 * the icon through Glide from ApiManager's base resource URL plus the item's icon path, and fills
 * the title and content views.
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
import com.weltenor.xxapp.bean.IndexTjNews;

import java.util.ArrayList;

public class FindFragmentNewsAdapter extends MyBaseAdapter{
	Activity activity;
	private LayoutInflater inflater;

	int width,height;
	public FindFragmentNewsAdapter(Activity activity){
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		list = new ArrayList<>();
		// Sizes are in integer pixels: a 720-pixel-wide display gives 240 by 168.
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
		// Assumes each entry in list is an IndexTjNews; any other type fails this cast.
		IndexTjNews bean = (IndexTjNews) list.get(position);
		ViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.find_fragment_listview_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.iv_item.setLayoutParams(new LinearLayout.LayoutParams(width,height));
		// Glide shows find_menu while loading and no_news if the load fails. dontAnimate skips the
		// transition, so recycled rows swap images directly.
		Glide.with(activity).load(ApiManager.getBaseResUrl()+bean.getNewsIcon())
				.placeholder(R.mipmap.find_menu)
				.error(R.mipmap.no_news)
				.dontAnimate()
				.into(holder.iv_item);
		holder.tv_item_title.setText(bean.getNewsTitle()+"");
		// The content view receives the value of getNewPubDate, concatenated with "" so that a
		// null shows as the word null.
		holder.tv_item_content.setText(bean.getNewPubDate()+"");
		return convertView;
	}
	static class ViewHolder {
		@BindView(R.id.iv_item)
		ImageView iv_item;
		@BindView(R.id.tv_item_title)
		TextView tv_item_title;
		@BindView(R.id.tv_item_content)
		TextView tv_item_content;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}



	}
}
