/*
 * Feeds a popup list of course filters, one row per FilterBean. A filter with sale options shows
 * them as a checkable grid; any other filter shows a pair of start and end text inputs. getView
 * picks the mode for each row. GridClickListener toggles option checks, AttTextWatcher copies
 * typed text back into the bean, and the arrow click toggles the bean's expanded flag and then
 * recomputes lv_popup's height. All these handlers write their state into the beans of the shared
 * list rather than into views.
 */
package com.weltenor.xxapp.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.base.MyBaseAdapter;
import com.weltenor.xxapp.bean.Filter2Bean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.utils.ListViewUtils;
import com.weltenor.xxapp.widget.MyGridView;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
public class CoursePopupFilterListAdapter extends MyBaseAdapter {

	private ListView lv_popup;	//listview，用于改变grid的高度
	Activity activity;
	private LayoutInflater inflater;
	
	/**
	 * The list starts empty, so the popup shows no rows until beans are added to it.
	 */
	public CoursePopupFilterListAdapter(Activity activity,ListView lv_popup) {
		this.activity=activity;
		this.lv_popup=lv_popup;
		inflater=LayoutInflater.from(activity);
		list=new ArrayList<FilterBean>();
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// The label, controls, listeners and grid adapter are set on every call, so a recycled row
		// view is bound to this position.
		FilterBean item=(FilterBean) list.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.popupview_course_filter_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The "" prefix makes a null type name display as the text null instead of failing.
		holder.tv_name.setText(""+item.getFilterTypeName());
		// A filter counts as a choice filter when its sale list has at least one entry; a null or
		// empty list falls to the text-input branch.
		if(item.getSaleVo()!=null&&item.getSaleVo().size()>=1){
			holder.ll_input.setVisibility(View.GONE);
			holder.gv.setVisibility(View.VISIBLE);
			holder.iv.setVisibility(View.GONE);
			// A fresh grid adapter is made on each bind, and the same instance goes into the arrow
			// tag and the grid click listener, so both act on the adapter this row shows.
			final CoursePopupFilterGridAdapter adapter=new CoursePopupFilterGridAdapter(activity);
			// The arrow is shown only above three options: four options show it, while exactly
			// three leave it hidden as set just before.
			if(item.getSaleVo().size()>3){
				holder.iv.setVisibility(View.VISIBLE);
				// Position and adapter travel in the view's tag, and the click reads them back
				// from v rather than from this call.
				Object[] ivTag={position,adapter};
				holder.iv.setTag(ivTag);
				holder.iv.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Object[] aa=(Object[]) v.getTag();
						FilterBean it=(FilterBean) list.get((Integer)aa[0]);
						CoursePopupFilterGridAdapter adp=(CoursePopupFilterGridAdapter) aa[1];
						// Flipping nameIsChecked on the bean keeps the expanded state across
						// rebinds, because getView passes that flag to the grid adapter every
						// time.
						it.setNameIsChecked(!it.isNameIsChecked());
						if(it.isNameIsChecked()){
							((ImageView)v).setImageResource(R.mipmap.sort_common_down);
						}else{
							((ImageView)v).setImageResource(R.mipmap.sort_common_up);
						}
						adp.notifyDataSetChanged(it.isNameIsChecked(), it.getSaleVo());
						// The grid's new content changes the row height, so the popup list height
						// is recomputed from its children after the grid refresh.
						ListViewUtils.setListViewHeightBasedOnChildren(lv_popup);
					}
				});
			}
			holder.gv.setAdapter(adapter);
			holder.gv.setOnItemClickListener(new GridClickListener(position,adapter));
			adapter.notifyDataSetChanged(item.isNameIsChecked(),item.getSaleVo());
		}else{
			holder.ll_input.setVisibility(View.VISIBLE);
			holder.iv.setVisibility(View.GONE);
			holder.gv.setVisibility(View.GONE);
			holder.et_start.setHint("最少"+item.getFilterTypeName());
			holder.et_end.setHint("最多"+item.getFilterTypeName());
			// The position tag is set before setText below, so watchers fired by restoring text
			// write to this row's bean; each watcher reads the tag at change time, so any watcher
			// on a recycled EditText follows its current position.
			holder.et_end.setTag(position);
			holder.et_end.addTextChangedListener(new AttTextWatcher(holder.et_end,false));
			holder.et_start.setTag(position);
			holder.et_start.addTextChangedListener(new AttTextWatcher(holder.et_start,true));
		}
		// For a choice row, gv holds the adapter set just above, so this refreshes it again with
		// the same flag and options; for an input row the saved bounds are restored, or an empty
		// string when unset.
		if(item.getSaleVo()!=null&&item.getSaleVo().size()>=1){
			final CoursePopupFilterGridAdapter adapter=(CoursePopupFilterGridAdapter)holder.gv.getAdapter();
			adapter.notifyDataSetChanged(item.isNameIsChecked(),item.getSaleVo());
		}else{
			holder.et_start.setText(TextUtils.isEmpty(item.getFilterValueStart())?"":item.getFilterValueStart());
			holder.et_end.setText(TextUtils.isEmpty(item.getFilterValueEnd())?"":item.getFilterValueEnd());
		}
		
		return convertView;
	}
	static class ViewHolder {
		@BindView(R.id.tv_name)	TextView tv_name;
		@BindView(R.id.et_start)EditText et_start;
		@BindView(R.id.et_end)EditText et_end;
		@BindView(R.id.ll_input)LinearLayout ll_input;
		@BindView(R.id.iv)ImageView iv;
		@BindView(R.id.gv)MyGridView gv;
		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
	
	/**
	 * Captures the bean when it is built; a click flips the checked flag of the option at the
	 * clicked grid position in that bean's sale list and then redraws the grid.
	 */
	class GridClickListener implements AdapterView.OnItemClickListener{
		FilterBean item;
		CoursePopupFilterGridAdapter adp;
		public GridClickListener(int pos,CoursePopupFilterGridAdapter adp) {
			this.item=(FilterBean)list.get(pos);
			this.adp=adp;
		}
		@Override
		public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
			((Filter2Bean)item.getSaleVo().get(position)).setChecked(!((Filter2Bean)item.getSaleVo().get(position)).isChecked());
			adp.notifyDataSetChanged();
		}
	}
	
	class AttTextWatcher implements TextWatcher {
		TextView textView=null;
		boolean isStart=false;
		public AttTextWatcher(TextView textView,boolean isStart) {
			this.textView = textView;
			this.isStart=isStart;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public void afterTextChanged(Editable s) {
			// The row position comes from the view tag set in getView, not from a field of the
			// watcher.
			int pos = (Integer) textView.getTag();
			FilterBean item=(FilterBean) list.get(pos);
			// isStart picks which bound is stored. Every edit stores the full current text, so
			// clearing a field stores an empty string.
			if(isStart){
				item.setFilterValueStart(s.toString());
			}else{
				item.setFilterValueEnd(s.toString());
			}
		}
	}
}
