/*
 * ViewPager with page transition effects, used by CeYanActivity. The settings the activity makes
 * (transition effect, fade, outline) are stored and applied by a page transformer installed in the
 * constructor: Tablet turns each page about its vertical centre line as it moves off screen, and
 * fade lowers the alpha of a page with its distance from the centre. With outlines on, every page
 * added to the pager is wrapped in an OutlineContainer. Adapters record their page objects with
 * setObjectForPosition in instantiateItem, and destroyItem finds the pager child of a position with
 * findViewFromObject.
 */
package com.weltenor.xxapp.modules.ceyan;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class JazzyViewPager extends ViewPager {

    public enum TransitionEffect {
        Standard,
        Tablet
    }

    /**
     * Largest turn, in degrees, of a page one full width away from the centre.
     */
    private static final float TABLET_MAX_ANGLE = 30f;

    private TransitionEffect effect = TransitionEffect.Standard;
    private boolean fadeEnabled = false;
    private boolean outlineEnabled = false;
    private final Map<Integer, Object> objects = new HashMap<>();

    public JazzyViewPager(Context context) {
        this(context, null);
    }

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                animatePage(page, position);
            }
        });
    }

    public void setTransitionEffect(TransitionEffect effect) {
        this.effect = effect == null ? TransitionEffect.Standard : effect;
        // Pages already on screen take the new effect at the next scroll; reset them now.
        for (int i = 0; i < getChildCount(); i++) {
            resetPage(getChildAt(i));
        }
    }

    public void setFadeEnabled(boolean enabled) {
        fadeEnabled = enabled;
    }

    /**
     * Affects pages added afterwards; call it before setAdapter.
     */
    public void setOutlineEnabled(boolean enabled) {
        outlineEnabled = enabled;
    }

    public void setObjectForPosition(Object obj, int position) {
        objects.put(position, obj);
    }

    /**
     * Returns the pager child (the page itself, or its OutlineContainer) that the adapter reports
     * for the object recorded at position, or null when there is none.
     */
    public View findViewFromObject(int position) {
        Object obj = objects.get(position);
        if (obj == null || getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getAdapter().isViewFromObject(child, obj)) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (outlineEnabled && !(child instanceof OutlineContainer)) {
            OutlineContainer container = new OutlineContainer(getContext());
            container.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            child = container;
        }
        super.addView(child, index, params);
    }

    @Override
    public void removeView(View view) {
        // A page wrapped in an OutlineContainer is not a direct child; remove its wrapper instead.
        if (view != null && view.getParent() instanceof OutlineContainer
                && ((View) view.getParent()).getParent() == this) {
            super.removeView((View) view.getParent());
        } else {
            super.removeView(view);
        }
    }

    /**
     * position is the page's offset from the centre in page widths: 0 centred, -1 one page to the
     * left, 1 one page to the right.
     */
    private void animatePage(View page, float position) {
        if (position < -1 || position > 1) {
            resetPage(page);
            return;
        }
        if (effect == TransitionEffect.Tablet) {
            page.setPivotX(page.getWidth() / 2f);
            page.setPivotY(page.getHeight() / 2f);
            page.setRotationY(TABLET_MAX_ANGLE * position);
        } else {
            page.setRotationY(0);
        }
        page.setAlpha(fadeEnabled ? 1 - Math.abs(position) : 1);
    }

    private void resetPage(View page) {
        page.setRotationY(0);
        page.setAlpha(1);
    }
}
