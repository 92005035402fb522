/*
 * Shows a dropdown of course filters loaded from the local database for a given type. Each filter
 * row holds either a set of checkable options or a start/end value range. The constructor inflates
 * the layout, binds views, loads rows through initData and fills the list. reset clears every
 * choice, and sure turns the current choices into one string for the listener and then dismisses.
 * showPopupWindow toggles visibility and dims the activity to 0.4 alpha, and the dismiss listener
 * restores full alpha.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CoursePopupFilterListAdapter;
import com.weltenor.xxapp.bean.Filter2Bean;
import com.weltenor.xxapp.bean.FilterBean;
import com.weltenor.xxapp.utils.ListViewUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseFilterPopupWindow extends PopupWindow{

	private Activity activity;


	@BindView(R.id.lv_popup)
	ListView lv_popup;
    private CoursePopupFilterListAdapter listAdapter;

	
	private View conentView;
	PopupWindowListener popupWindowListener;
	private int clickPosition;
	/**
	 * Replaced in the constructor before initData runs, so the database query always uses the
	 * passed type.
	 */
	String type = "'";

	public CourseFilterPopupWindow(final Activity activity, PopupWindowListener popupWindowListener, int type2, String type) {
        this.activity = activity;
        this.popupWindowListener = popupWindowListener;
		LayoutInflater inflater = (LayoutInflater) activity
			.getLayoutInflater();
		conentView = inflater.inflate(R.layout.popupview_course_filter_select, null);
		this.setContentView(conentView);
		this.setBackgroundDrawable(new BitmapDrawable());
		// 设置弹出窗体的宽和高
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		
		// Binding must come before the adapter setup below, because lv_popup is null until then.
		ButterKnife.bind(this, conentView);
		this.type = type;
		initData();


		// With no filter rows the list gets no adapter, and reset and sure loop over nothing.
		if(list1!=null&&list1.size()>0){
			lv_popup.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listAdapter = new CoursePopupFilterListAdapter(activity, lv_popup);
			listAdapter.setData(list1);
			lv_popup.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
			ListViewUtils.setListViewHeightBasedOnChildren(lv_popup);
		}

		// 设置弹出窗体可点击
		this.setOutsideTouchable(true);
		this.update();
		this.setTouchable(true);
		this.setFocusable(true);
		// Returning false passes every touch on to the popup's normal handling.
		this.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		this.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				darkenBackgroud(activity, 1f);
			}
		});
	}

	@OnClick(R.id.tv_reset)
	public void reset(){
		// Clears both range bounds and every option's checked flag, then refreshes the rows while
		// the popup stays open.
		for(int i=0;i<list1.size();i++){
			list1.get(i).setFilterValueStart("");
			list1.get(i).setFilterValueEnd("");
			for(Filter2Bean bean : list1.get(i).getSaleVo()){
				bean.setChecked(false);
			}
		}
		if (listAdapter != null) {
			listAdapter.notifyDataSetChanged();
		}
	}
	@OnClick(R.id.tv_sure)
	public void sure(){
		// First pass: marks whether each row contributes to the result. Option rows build a comma
		// list of checked codes; for example, checked codes A and C give ",A,C", then "A,C". Range
		// rows count as chosen when either bound is non-empty.
		for (int i = 0; i < list1.size(); i++) {
			if(list1.get(i).getSaleVo()!=null&&list1.get(i).getSaleVo().size()>0) {
				list1.get(i).setGridItem(true);
				StringBuilder ids = new StringBuilder("");
				String idsParam;
				boolean isCheckItem = false;
				for (int j = 0; j < list1.get(i).getSaleVo().size(); j++) {
					if (list1.get(i).getSaleVo().get(j).isChecked()) {
						ids.append("," + list1.get(i).getSaleVo().get(j).getCode());
						isCheckItem = true;
					}
				}
				// replaceFirst removes only the comma placed before the first code; with nothing
				// checked the result is an empty string.
				idsParam = ids.toString().replaceFirst(",", "");
				list1.get(i).setCheckGridItemIds(idsParam);
				if(isCheckItem){
					list1.get(i).setCheckItem(true);
				} else {
					list1.get(i).setCheckItem(false);
				}
			} else {
				if(TextUtils.isEmpty(list1.get(i).getFilterValueStart())&&TextUtils.isEmpty(list1.get(i).getFilterValueEnd())) {
					// A row with no options and no range is unmarked only if it was not earlier
					// flagged as an option row.
					if(!list1.get(i).isGridItem()){
						list1.get(i).setCheckItem(false);
					}
				} else {
					list1.get(i).setCheckItem(true);
				}
			}
		}
		// Second pass joins the chosen rows. filterItem collects their type codes separated by
		// commas, and filter collects their values separated by underscores, as code lists or
		// "start,end". Example: option row X with codes "1,2" and range row Y with start 10 and no
		// end give ",X,Y" and "_1,2_10,", trimmed below to "X,Y" and "1,2_10,".
		String filter = "";
		String filterItem = "";
		for(FilterBean filterBean : list1){
			if(filterBean.isCheckItem()){
				if(filterBean.isGridItem()){
					if(filterBean.getCheckGridItemIds() != null) {
						filter += "_" + filterBean.getCheckGridItemIds();
						filterItem += "," + filterBean.getFilterTypeCode();
					}
				} else {
					filterItem += "," + filterBean.getFilterTypeCode();
					String ed1;
					String ed2;
					if(TextUtils.isEmpty(filterBean.getFilterValueStart())){
						ed1 = "";
					} else {
						ed1 = filterBean.getFilterValueStart();
					}

					if(TextUtils.isEmpty(filterBean.getFilterValueEnd())){
						ed2 = "";
					} else {
						ed2 = filterBean.getFilterValueEnd();
					}
					filter += "_" + ed1 + "," + ed2;
				}
			}
		}
		filterItem = filterItem.replaceFirst(",", "");
		filter = filter.replaceFirst("_", "");
		Log.e("zns" , "filterItem==" + filterItem);
		Log.e("zns" , "filter==" + filter);
		// The listener receives "codes&&&values", e.g. "X,Y&&&1,2_10,", or an empty string when no
		// row was chosen.
		if(!TextUtils.isEmpty(filterItem)) {
			popupWindowListener.OnItemClickListener(filterItem + "&&&" + filter);
		} else {
			popupWindowListener.OnItemClickListener("");
		}
		dismiss();
	}
	private List<FilterBean> list1 = new ArrayList<>();

	private void initData(){

		try {
			// Loads rows by type, then attaches each row's options, matched by type and filter
			// type code. On an exception the trace is printed and list1 keeps what it held: the
			// empty initial list, or the rows found so far.
			list1 = FilterBean.find(FilterBean.class, "type = ?", type);
			for(int i=0;i<list1.size();i++){
				list1.get(i).setSaleVo(Filter2Bean.find(Filter2Bean.class, "type = ? and filterTypeCode = ?", type ,list1.get(i).getFilterTypeCode()));
				list1.get(i).setNameIsChecked(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	
	/**
	 * Sets the alpha of the whole activity window and turns on dimming behind it; 1f restores full
	 * brightness.
	 */
	private void darkenBackgroud(Activity activity,Float bgcolor){
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha =  bgcolor;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);
	}

	
	/**
	 * 显示popupWindow
	 *
	 * @param parent
	 */
	public void showPopupWindow(View parent) {
		// Calling this while the popup is showing dismisses it, so one anchor toggles it. The rows
		// are refreshed before showing so they reflect the latest reset or sure.
		if (!this.isShowing()) {
			if (listAdapter != null) {
				listAdapter.notifyDataSetChanged();
			}
			// 以下拉方式显示popupwindow
			this.showAsDropDown(parent);
			darkenBackgroud(activity, 0.4f);
		} else {
			this.dismiss();
		}
	}
}
