/*
 * Shows a narrow dropdown of sort orders read from the local database for a given type. The
 * constructor binds the list and loads rows through initData. It also wires a click handler that
 * passes the tapped row's object to the listener and closes the popup. The popup is a third of the
 * display width. Showing it dims the activity window to 0.4 alpha, and dismissing restores full
 * alpha.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.adapter.CoursePopupOrderListAdapter;
import com.weltenor.xxapp.bean.OrderBean;

import java.util.ArrayList;
import java.util.List;

public class CourseOrderPopupWindow extends PopupWindow {

    private Activity activity;


    @BindView(R.id.lv_popup)
    ListView lv_popup;
    private CoursePopupOrderListAdapter listAdapter;


    private View conentView;
    PopupWindowListener popupWindowListener;
    private int clickPosition;
    boolean order;

    public CourseOrderPopupWindow(final Activity activity, PopupWindowListener popupWindowListener, boolean order, String type) {
        this.order = order;
        this.activity = activity;
        this.popupWindowListener = popupWindowListener;
        LayoutInflater inflater = (LayoutInflater) activity
                .getLayoutInflater();
        conentView = inflater.inflate(R.layout.popupview_course_order_select, null);
        this.setContentView(conentView);
        // Binding fills lv_popup, which the list setup further down depends on.
        ButterKnife.bind(this, conentView);

        // 设置弹出窗体的宽和高
        int height = activity.getWindowManager().getDefaultDisplay().getWidth();
        // One third of the display width in pixels, for example 360 on a screen 1080 pixels wide.
        this.setWidth(activity.getWindowManager().getDefaultDisplay().getWidth() / 3);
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


        // 获取数据
        initData(type);
        // If the query throws, list1 stays the initial empty list, so this setup still runs and
        // shows no rows.
        if (list1 != null) {
            lv_popup.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listAdapter = new CoursePopupOrderListAdapter(activity);
            lv_popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Marks the tapped row as selected, hands its OrderBean to the listener and
                    // dismisses; the adapter is refreshed after that in every case.
                    listAdapter.selectItem(position);
                    clickPosition = position;
                    if(list1.get(position) != null){
                        popupWindowListener.OnItemClickListener(list1.get(clickPosition));
                        dismiss();
                    }
                    listAdapter.notifyDataSetChanged();
                }
            });
            listAdapter.setData(list1);
            lv_popup.setAdapter(listAdapter);
            listAdapter.notifyDataSetChanged();
        }
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                darkenBackgroud(activity, 1f);
            }
        });
    }



    private List<OrderBean> list1 = new ArrayList<>();

    private void initData(String type){

        try {
            // Any exception is printed and leaves list1 as the empty list it started with.
            list1 = OrderBean.find(OrderBean.class, "type = ?", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Alpha 0.4 dims the whole activity window while the popup shows, and 1 restores it; the
     * dim-behind flag is added each time.
     */
    private void darkenBackgroud(Activity activity, Float bgcolor) {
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
        // Calling again while showing dismisses instead, which also restores the window alpha
        // through the dismiss listener.
        if (!this.isShowing()) {
            // 以下拉方式显示popupwindow
            this.showAsDropDown(parent);
            darkenBackgroud(activity, 0.4f);
        } else {
            this.dismiss();
        }
    }
}
