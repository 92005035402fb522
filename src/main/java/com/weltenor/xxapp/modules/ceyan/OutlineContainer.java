/*
 * Frame that JazzyViewPager puts around each page while outlines are enabled. It holds the page as
 * its only child and draws a thin border over it, so page edges stay visible during a transition.
 * Adapters see the wrapper as the pager's child, which is why CeYanActivity's isViewFromObject
 * compares the wrapper's first child with the page object.
 */
package com.weltenor.xxapp.modules.ceyan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class OutlineContainer extends FrameLayout {
    private final Paint outlinePaint = new Paint();

    public OutlineContainer(Context context) {
        this(context, null);
    }

    public OutlineContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OutlineContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setColor(Color.parseColor("#33b5e5"));
        outlinePaint.setStrokeWidth(Util.dpToPx(getResources(), 2));
        // A frame layout draws nothing itself, so drawing must be switched on for the border.
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The stroke is centred on the rectangle, so inset it by half its width to keep it inside.
        float inset = outlinePaint.getStrokeWidth() / 2;
        canvas.drawRect(inset, inset, getWidth() - inset, getHeight() - inset, outlinePaint);
    }
}
