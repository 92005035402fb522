/*
 * A LinearLayout row that shows one ProjectClassBean. Each constructor inflates
 * projectclass_item_layout into the layout itself and binds four child views through ButterKnife.
 * setView then fills them from a bean, and isSelect reads the radio button, which is public so
 * callers can also change it directly.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.bean.ProjectClassBean;

public class SelectClassView extends LinearLayout {
    @BindView(R.id.couser_type_icon)
    ImageView couserTypeIcon;
    @BindView(R.id.course_name)
    TextView courseName;
    @BindView(R.id.course_time)
    TextView courseTime;
    @BindView(R.id.select_button)
    public RadioButton selectButton;
    private Context context;
    public interface  SelectChangeListener{
        void change(boolean isSelected,ProjectClassBean item);
    }
    public SelectClassView(Context context) {
        super(context);
        this.context = context;
        this.initView();
    }

    public SelectClassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initView();

    }

    public SelectClassView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initView();
    }

    public void initView() {
        // Passing this as root attaches the inflated views under this layout, so the returned view
        // is this layout and binding searches its children.
        View rootView = inflate(this.context, R.layout.projectclass_item_layout, this);
        ButterKnife.bind(this, rootView);
    }

    public void setView(ProjectClassBean item) {
        // A classType of 1 selects the mianshou icon; any other value, including 0, selects
        // wangluo.
        if (item.getClassType() == 1) {
            couserTypeIcon.setImageResource(R.mipmap.mianshou);
        } else {
            couserTypeIcon.setImageResource(R.mipmap.wangluo);

        }
        courseName.setText(item.getClassName());
        courseTime.setText("开放时间:" + item.getStudyStartTime() + "至" + item.getStudyEndTime());
        // A joined class is shown checked with the checked3 background and made unclickable. When
        // joinFlag is false nothing here touches the button, so it keeps the state it already had.
        if(item.isJoinFlag()){
            selectButton.setChecked(item.isJoinFlag());
            selectButton.setBackgroundResource(R.mipmap.checked3);
            selectButton.setClickable(false);
        }
    }

    public boolean isSelect(){
        return selectButton.isChecked();
    }
}
