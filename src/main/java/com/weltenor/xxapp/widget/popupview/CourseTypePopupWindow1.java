/*
 * A drop-down popup, a third of the screen wide, for picking course or news categories: a list of
 * first-level categories headed by an "all" entry with id 0, and a grid of the chosen entry's
 * subcategories. The constructor inflates and binds the layout, loads categories of the given
 * type, and makes list clicks refill the grid. showPopupWindow toggles display and dims the
 * activity; the dismiss listener restores full opacity. clickOk turns the checked entries into a
 * CategoryParam of a display name and comma-joined ids, hands it to the listener and closes the
 * popup.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CoursePopupTpyeGridAdapter;
import com.weltenor.xxapp.adapter.CoursePopupTpyeListAdapter;
import com.weltenor.xxapp.bean.Category2Bean;
import com.weltenor.xxapp.bean.CategoryBean;
import com.weltenor.xxapp.bean.CategoryParam;
import com.weltenor.xxapp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CourseTypePopupWindow1 extends PopupWindow{
    @BindView(R.id.lv_popup)
    ListView lv_popup;
    @BindView(R.id.gridView)
    GridView gridview;



    /**
     * First-level categories with their subcategories attached; after initCityInfo, index 0 is the
     * synthetic "all" entry.
     */
    private List<CategoryBean> list1 = new ArrayList<>();
    private View conentView;
    private Activity activity;
    PopupWindowListener popupWindowListener;
    private CoursePopupTpyeListAdapter  listAdapter;
    private int  clickPosition;
    @BindView(R.id.tv_ok)
    TextView tv_ok;

    @OnClick(R.id.tv_ok)
    public void clickOk(View view){
        // Walks every checked first-level entry: id 0 only marks "all"; an entry without
        // subcategories adds its own id; otherwise each checked subcategory is added, or the
        // parent itself if none of them is checked.
        List<String> paramsId = new ArrayList<>();
        List<String> paramsNames = new ArrayList<>();
        boolean falg = false,haveAll=false;
        String allName = null;
        for (CategoryBean catergory:list1) {
            if(catergory.isCheckItem()){
                if(catergory.getId()==0){
                    haveAll=true;
                    allName = catergory.getName();
                    continue;
                }
                if(catergory.getSubs()==null||catergory.getSubs().size()==0){
                         paramsId.add(catergory.getId()+"");
                         paramsNames.add(catergory.getName()+"");
                }else{
                    List<Category2Bean> subs = catergory.getSubs();
                    for(Category2Bean cate:subs){
                        if(cate.isCheckItem()){
                            falg = true;
                            paramsId.add(cate.getId()+"");
                            paramsNames.add(cate.getName()+"");
                        }
                    }
                    if(!falg){//二级都没勾选
                        paramsId.add(catergory.getId()+"");
                        paramsNames.add(catergory.getName()+"");
                    }
                }
            }
            // Reset after every entry so checked subcategories of one category don't hide the
            // parent fallback for the next.
            falg = false;
        }
        // With nothing chosen and no "all", a toast is shown and the popup stays open.
        if(paramsId.size()<1&&!haveAll){
            ToastUtil.showToast(activity,"至少选择一个!");
        }else{
            StringBuilder sb = new StringBuilder("");
            for (String param:paramsId){
                sb.append(","+param);
            }
            // Strips the leading comma, e.g. entries 51 and 7 give ",51,7" and then "51,7".
            String ids = sb.toString().replaceFirst(",","");
            String defaultName = "";
            // "All" overrides every other choice: ids become empty and the name is the "all"
            // entry's name.
            if(haveAll){
                defaultName =  allName;
                ids = "";
            }else{
                // Otherwise the name shown is that of the first collected entry, e.g. subcategory
                // 51 in the example above.
                if(paramsNames!=null&&paramsNames.size()>0){
                    defaultName = paramsNames.get(0);
                }
            }
            CategoryParam categoryParam = new CategoryParam(defaultName,ids);
            // The listener is called before dismiss, so it must have been supplied non-null.
            popupWindowListener.OnItemClickListener(categoryParam);
           dismiss();
        }
    }

    /**
     *
     * @param activity 上下文
     * @param popupWindowListener 回调接口
     * @param defaultPosition 默认position
     * @param type 类型（"1"为课程，其他为资讯）
     */
	public CourseTypePopupWindow1(final Activity activity, PopupWindowListener popupWindowListener, int defaultPosition, String type) {
        this.activity = activity;
        this.popupWindowListener = popupWindowListener;
        conentView = activity.getLayoutInflater().inflate(R.layout.popupview_course_type_select1, null);
	    this.setContentView(conentView);
        // Binding must follow inflation and precede any use of gridview, lv_popup or tv_ok below.
        ButterKnife.bind(this, conentView);

        activity.getWindowManager().getDefaultDisplay().getHeight();
        // 设置弹出窗体的宽
        this.setWidth(activity.getWindowManager().getDefaultDisplay().getWidth()/3);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setTouchable(true);
        this.setFocusable(true);
        // Together with focusability, lets a touch outside the popup close it.
        this.setOutsideTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                return false;
            }
        });
        // Must run before the list adapter is filled, because it replaces list1.
        initCityInfo(type);
        final CoursePopupTpyeGridAdapter adapter = new CoursePopupTpyeGridAdapter(activity);
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setClickItem(position);
            }
        });
        if(list1!=null){
            lv_popup.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listAdapter = new CoursePopupTpyeListAdapter(activity);
            lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    listAdapter.selectItem(position);
                    CategoryBean item = list1.get(position);
                    List<Category2Bean> subList = item.getSubs();
                    if(!item.isCheckItem()){ //如果没选中，把二级设置为没选中，同时adapter变了
                        if(subList!=null&&subList.size()>0){
                            for(Category2Bean data: subList){
                                data.setCheckItem(false);
                            }
                        }
                    }
                    // The grid now shows the clicked entry's subcategories, which may be null or
                    // empty for a leaf or the "all" entry.
                    adapter.setData(subList);
                    adapter.notifyDataSetChanged();
                    clickPosition = position;
                }
            });
            lv_popup.setAdapter(listAdapter);
            listAdapter.setData(list1);
            // Preselects the default entry and its subcategories; a position at or past the list
            // size leaves nothing preselected and the grid empty.
            if(defaultPosition<list1.size()){
                listAdapter.selectItem(defaultPosition);
                adapter.setData(list1.get(defaultPosition).getSubs());
                adapter.notifyDataSetChanged();
            }
            listAdapter.notifyDataSetChanged();
        }

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0b00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Runs on every dismissal path (OK, outside touch or the toggle) to undo the dimming.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                darkenBackgroud(activity, 1f);
            }
        });
	}
	
    /**
     * Loads the first-level categories of this type and attaches to each the subcategories whose
     * parentId and type match; a failure is only printed and list1 keeps whatever it held. It then
     * prepends an "all" entry with id 0, named from a string resource for type "1" and from a
     * fixed text otherwise.
     */
    private void initCityInfo(String type) {
        try {
            list1 = CategoryBean.find(CategoryBean.class, "type = ?", type);
        	for(int i=0;i<list1.size();i++){
        		CategoryBean bean = list1.get(i);
        		List<Category2Bean> list2 = Category2Bean.find(Category2Bean.class, "parentId = ? and type = ?", bean.getId()+"", type);
                bean.setSubs(list2);
        	}
        } catch (Exception e) {
            // 记录错误
            e.printStackTrace();
        }
        CategoryBean bean = new CategoryBean();
        if("1".equals(type)){
            bean.setName(activity.getResources().getString(R.string.course_type));
        }else{
            bean.setName("全部资讯");
        }
        // Id 0 is the value clickOk treats as "all".
        bean.setId(0L);
        list1.add(0,bean);
    }

    /**
     * 让背景变暗
     *
     * @param activity
     * @param bgcolor
     *            透明度
     */
    private void darkenBackgroud(Activity activity, Float bgcolor) {
        // Sets the activity window's opacity: 0.4 while the popup shows, 1 after it closes.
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
        // Acts as a toggle: calling it while the popup is showing closes it, and the dismiss
        // listener then restores the background.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            showAsDropDown(parent);
            darkenBackgroud(activity, 0.4f);
        } else {
            this.dismiss();
        }
    }

}
