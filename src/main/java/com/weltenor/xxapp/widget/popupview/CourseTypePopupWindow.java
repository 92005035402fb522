/*
 * Shows a two-level category picker: a list of top categories and a grid of the chosen category's
 * subcategories. Both levels are read from the local database for a type, and an extra entry with
 * id 0 is placed first. Tapping a category fills the grid with its subcategories; if it has none,
 * its id goes to the listener and the popup closes. Tapping a subcategory sends that subcategory's
 * id. clickPosition records which category the grid is currently showing. Showing dims the
 * activity window, and dismissing restores it.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CoursePopupTpyeGridAdapter;
import com.weltenor.xxapp.adapter.CoursePopupTpyeListAdapter;
import com.weltenor.xxapp.bean.Category2Bean;
import com.weltenor.xxapp.bean.CategoryBean;

import java.util.ArrayList;
import java.util.List;

public class CourseTypePopupWindow extends PopupWindow {
	private Activity activity;
	@BindView(R.id.lv_popup)
    ListView lv_popup;
	@BindView(R.id.gridView)
	GridView gridview;
    private CoursePopupTpyeListAdapter listAdapter;
	private View conentView;
	PopupWindowListener popupWindowListener;
	private int clickPosition;

	public CourseTypePopupWindow(final Activity activity, PopupWindowListener popupWindowListener, int type2, String type) {
        this.activity = activity;
        this.popupWindowListener = popupWindowListener;
		LayoutInflater inflater = (LayoutInflater) activity
			.getLayoutInflater();
		conentView = inflater.inflate(R.layout.popupview_course_type_select, null);
		this.setContentView(conentView);

		// 设置弹出窗体的宽和高
		int height = activity.getWindowManager().getDefaultDisplay().getHeight();
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setTouchable(true);
		this.setFocusable (true);
		this.setOutsideTouchable(true);
		this.setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return false;
			}
		});

		// Views are null until this bind, so it must come before the grid and list setup below.
		ButterKnife.bind(this, conentView);

        // 获取数据
	    initCityInfo(type);
		// The grid adapter starts empty and gets rows from a category tap or from the initial
		// selection below.
		final CoursePopupTpyeGridAdapter adapter = new CoursePopupTpyeGridAdapter(activity);
		gridview.setAdapter(adapter);
		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				// clickPosition picks the category whose subcategories the grid shows, and arg2
				// picks the tapped subcategory within it.
				popupWindowListener.OnItemClickListener(list1.get(clickPosition).getSubs().get(arg2).getId());
				CourseTypePopupWindow.this.dismiss();
			}
		});

		if(list1!=null){
			lv_popup.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listAdapter = new CoursePopupTpyeListAdapter(activity);
            lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    listAdapter.selectItem(position);
					clickPosition = position;
					// The grid is refilled before the check below; a category with no
					// subcategories ends the choice at once by sending its own id.
					adapter.setData(list1.get(position).getSubs());
					adapter.notifyDataSetChanged();
					if(list1.get(position).getSubs()==null||list1.get(position).getSubs().size()==0) {
						popupWindowListener.OnItemClickListener(list1.get(clickPosition).getId());
						CourseTypePopupWindow.this.dismiss();
					}
                    listAdapter.notifyDataSetChanged();
                }
            });
			lv_popup.setAdapter(listAdapter);
			listAdapter.setData(list1);
			// type2 is the index of the category to preselect; an index past the end leaves
			// nothing selected and the grid empty. Example: with the extra entry plus three loaded
			// categories, type2 = 2 selects the second loaded category and shows its
			// subcategories, while 4 selects nothing.
			if(type2>=list1.size()){

			} else {
				listAdapter.selectItem(type2);
				clickPosition = type2;
				adapter.setData(list1.get(type2).getSubs());
				adapter.notifyDataSetChanged();
			}
            listAdapter.notifyDataSetChanged();
		}

		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new ColorDrawable(0));
		this.setOnDismissListener(new OnDismissListener() {

			@Override
			public void onDismiss() {
				darkenBackgroud(activity, 1f);
			}
		});
	}



	private List<CategoryBean> list1 = new ArrayList<>();
	private void initCityInfo(String type){

		try {
			list1 = CategoryBean.find(CategoryBean.class, "type = ?", type);
			for (int i = 0; i < list1.size(); i++) {
				// Subcategories match on parentId, given as the category id in text form, and on
				// the same type.
				List<Category2Bean> list2 = Category2Bean.find(Category2Bean.class, "parentId = ? and type = ?","" + list1.get(i).getId(), type);
				list1.get(i).setSubs(list2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Added after the try, so the entry appears even if the query failed. Its name is a string
		// resource when type is "1" and a fixed literal otherwise. When it is picked without
		// subcategories, id 0 is what the listener receives.
		CategoryBean bean = new CategoryBean();
		if("1".equals(type))
			bean.setName(activity.getResources().getString(R.string.course_type));
		else {
			bean.setName("全部资讯");
		}
		bean.setId(0L);
		list1.add(0,bean);
	}

	
	/**
	 * Sets the alpha of the whole activity window and adds the dim-behind flag; 1f restores full
	 * brightness.
	 */
	private void darkenBackgroud(Activity activity,Float bgcolor){
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgcolor;
		activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);
	}

	
	/**
	 * 显示popupWindow
	 *
	 * @param parent
	 */
	public void showPopupWindow(View parent) {
		// A call while the popup is showing dismisses it instead, so the same anchor toggles the
		// popup.
		if (!this.isShowing()) {
			// 以下拉方式显示popupwindow
			this.showAsDropDown(parent);
			darkenBackgroud(activity, 0.4f);
		} else {
			this.dismiss();
		}
	}
}
