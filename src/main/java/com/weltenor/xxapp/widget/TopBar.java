/*
 * Builds a title bar in code: a left icon, a centred single-line title and, on the right, two
 * icons followed by a text button. The left and right items all start hidden. Each setter fills
 * one item, attaches its click listener and makes it visible, so a screen shows only the items it
 * sets.
 */
package com.weltenor.xxapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weltenor.xxapp.R;

/**
 * 标题栏：左按钮、居中标题、右侧两个按钮或一个文字按钮。
 */
public class TopBar extends RelativeLayout {
    private final ImageView leftButton;
    private final TextView title;
    private final ImageView rightButton;
    private final ImageView rightButton2;
    private final TextView rightTxt;

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(getResources().getColor(R.color.topBarBg));
        // Icons are 48dp square. At density 3 that is 144px with a pad of 36px, leaving a 72px
        // area for the image.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int pad = size / 4;

        leftButton = icon(context, pad);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftButton, lp);

        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setSingleLine(true);
        LayoutParams tp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The title is centred in the whole bar, not in the space between the buttons.
        tp.addRule(CENTER_IN_PARENT);
        addView(title, tp);

        LinearLayout right = new LinearLayout(context);
        right.setGravity(Gravity.CENTER_VERTICAL);
        // The order of addView sets the order on screen: rightButton2, then rightButton, then
        // rightTxt at the right edge.
        rightButton2 = icon(context, pad);
        rightButton = icon(context, pad);
        rightTxt = new TextView(context);
        rightTxt.setTextColor(Color.WHITE);
        rightTxt.setPadding(pad, 0, pad, 0);
        rightTxt.setVisibility(GONE);
        right.addView(rightButton2, new LinearLayout.LayoutParams(size, size));
        right.addView(rightButton, new LinearLayout.LayoutParams(size, size));
        right.addView(rightTxt);
        // The container spans the bar's height, so its vertically centred items line up with the
        // left button.
        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rp.addRule(ALIGN_PARENT_RIGHT);
        addView(right, rp);
    }

    /**
     * Shared setup for every icon: equal padding on all sides, and GONE until a setter calls
     * show().
     */
    private ImageView icon(Context context, int pad) {
        ImageView view = new ImageView(context);
        view.setPadding(pad, pad, pad, pad);
        view.setVisibility(GONE);
        return view;
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setTitle(int resId) {
        title.setText(resId);
    }

    public void setLeftButtonListener(int iconRes, View.OnClickListener listener) {
        show(leftButton, iconRes, listener);
    }

    public void setRightButtonListener(int iconRes, View.OnClickListener listener) {
        show(rightButton, iconRes, listener);
    }

    public void setRightButton2Listener(int iconRes, View.OnClickListener listener) {
        show(rightButton2, iconRes, listener);
    }

    /**
     * Like show(), this only ever makes the item visible.
     */
    public void setRightTxtListener(String text, View.OnClickListener listener) {
        rightTxt.setText(text);
        rightTxt.setOnClickListener(listener);
        rightTxt.setVisibility(VISIBLE);
    }

    /**
     * Takes a colour value, not a resource id, and replaces the topBarBg colour set in the
     * constructor.
     */
    public void setBackGround(int color) {
        setBackgroundColor(color);
    }

    /**
     * Sets image, listener and visibility together. Calling it again replaces the icon and the
     * listener.
     */
    private void show(ImageView view, int iconRes, View.OnClickListener listener) {
        view.setImageResource(iconRes);
        view.setOnClickListener(listener);
        view.setVisibility(VISIBLE);
    }
}
