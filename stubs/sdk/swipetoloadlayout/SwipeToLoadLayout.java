/*
 * Stand-in for the SwipeToLoadLayout library (not served by any registry). A ViewGroup laid out
 * from XML around one scrolling child (id swipe_target, else the first child). Pulling the child
 * down at its top calls OnRefreshListener.onRefresh(); pulling it up at its end calls
 * OnLoadMoreListener.onLoadMore(); setRefreshing(true)/setLoadingMore(true) start the same states.
 * A disabled direction fires nothing. Optional children with ids swipe_refresh_header /
 * swipe_load_more_footer are shown only while refreshing / loading more.
 */
package swipetoloadlayout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * The header and footer are only switched between visible and gone and pinned to the top and
 * bottom edges. The content moves by half the finger's travel only during the drag and snaps back
 * to zero on release. The library instead passes pull progress to its header and footer trigger
 * views, scrolls them in with the finger, and holds the content offset while refreshing or loading
 * more.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private View target;
    private View header;
    private View footer;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** How far (px) the child must be pulled (half the finger's travel) to start a state. */
    private final int triggerOffset;
    private float downX;
    private float downY;
    private int dragMode = DRAG_NONE;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerOffset = (int) (32 * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** true starts a refresh (onRefresh runs on the next main-loop turn); false ends it. */
    public void setRefreshing(boolean refresh) {
        if (refresh) {
            if (!refreshEnabled || refreshing || loadingMore) {
                return;
            }
            refreshing = true;
            showState();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (refreshing && refreshListener != null) {
                        refreshListener.onRefresh();
                    }
                }
            });
        } else {
            refreshing = false;
            showState();
        }
    }

    /** true starts loading more (onLoadMore runs on the next main-loop turn); false ends it. */
    public void setLoadingMore(boolean loadMore) {
        if (loadMore) {
            if (!loadMoreEnabled || refreshing || loadingMore) {
                return;
            }
            loadingMore = true;
            showState();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (loadingMore && loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }
            });
        } else {
            loadingMore = false;
            showState();
        }
    }

    // ---------------------------------------------------------------- children and layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    private int idByName(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    private void findChildren() {
        int targetId = idByName("swipe_target");
        int headerId = idByName("swipe_refresh_header");
        int footerId = idByName("swipe_load_more_footer");
        target = null;
        header = null;
        footer = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id != View.NO_ID && id != 0 && id == targetId) {
                target = child;
            } else if (id != View.NO_ID && id != 0 && id == headerId) {
                header = child;
            } else if (id != View.NO_ID && id != 0 && id == footerId) {
                footer = child;
            }
        }
        if (target == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != header && child != footer) {
                    target = child;
                    break;
                }
            }
        }
        if (header != null) {
            bringChildToFront(header);
        }
        if (footer != null) {
            bringChildToFront(footer);
        }
        showState();
    }

    private void showState() {
        if (header != null) {
            header.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        }
        if (footer != null) {
            footer.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (target == null) {
            findChildren();
        }
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int maxW = 0;
        int maxH = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                maxW = Math.max(maxW, child.getMeasuredWidth());
                maxH = Math.max(maxH, child.getMeasuredHeight());
            }
        }
        int hp = getPaddingLeft() + getPaddingRight();
        int vp = getPaddingTop() + getPaddingBottom();
        int width = resolveSize(Math.max(maxW + hp, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(maxH + vp, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (target != null) {
            // The scrolling child fills the layout.
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - hp), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - vp), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = (r - l) - getPaddingRight();
        int bottom = (b - t) - getPaddingBottom();
        if (target != null) {
            target.layout(left, top, right, bottom);
        }
        if (header != null && header.getVisibility() != View.GONE) {
            header.layout(left, top, right, top + header.getMeasuredHeight());
        }
        if (footer != null && footer.getVisibility() != View.GONE) {
            footer.layout(left, bottom - footer.getMeasuredHeight(), right, bottom);
        }
    }

    // ---------------------------------------------------------------- touch

    private int detectDrag(float dx, float dy) {
        if (target == null || Math.abs(dy) <= touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return DRAG_NONE;
        }
        if (dy > 0 && refreshEnabled && !target.canScrollVertically(-1)) {
            return DRAG_DOWN;
        }
        if (dy < 0 && loadMoreEnabled && !target.canScrollVertically(1)) {
            return DRAG_UP;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || target == null || refreshing || loadingMore) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) {
                    dragMode = detectDrag(ev.getX() - downX, ev.getY() - downY);
                }
                return dragMode != DRAG_NONE;
            default:
                dragMode = DRAG_NONE;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || target == null || refreshing || loadingMore) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == DRAG_NONE) {
                    dragMode = detectDrag(ev.getX() - downX, dy);
                }
                if (dragMode == DRAG_DOWN) {
                    target.setTranslationY(Math.max(0f, dy) / 2f);
                } else if (dragMode == DRAG_UP) {
                    target.setTranslationY(Math.min(0f, dy) / 2f);
                }
                return true;
            case MotionEvent.ACTION_UP:
                target.setTranslationY(0f);
                int mode = dragMode;
                dragMode = DRAG_NONE;
                if (mode == DRAG_DOWN && dy / 2f >= triggerOffset) {
                    setRefreshing(true);
                } else if (mode == DRAG_UP && -dy / 2f >= triggerOffset) {
                    setLoadingMore(true);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                target.setTranslationY(0f);
                dragMode = DRAG_NONE;
                return true;
            default:
                return true;
        }
    }

    /** Children may not switch off this layout's own edge detection; the request still goes up. */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallowIntercept);
        }
    }
}
