/*
 * Butter Knife binder for GroupsActivity. bind finds each required view, assigns it to the
 * matching activity field and attaches debounced click listeners. The listeners call the
 * activity's @OnClick methods. The views that receive listeners are also kept in the unbinder, so
 * unbind can detach those listeners before clearing the fields.
 */
package com.weltenor.xxapp.activity.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class GroupsActivity$$ViewBinder<T extends GroupsActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        GroupsActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.topbar, "field \'topBar\'");
        target.topBar = (TopBar) finder.castView(view, R.id.topbar, "field \'topBar\'");
        // The description names both the field and the click method, so a missing view is reported
        // for both.
        view = finder.findRequiredView(source, R.id.iv_nodata, "field \'iv_nodata\' and method \'iv_nodata\'");
        target.iv_nodata = (ImageView) finder.castView(view, R.id.iv_nodata, "field \'iv_nodata\'");
        // The view is stored in the unbinder so its listener can be removed in unbind.
        unbinder.view2131296547 = view;
        // The debouncing listener drops rapid repeated clicks and calls doClick once for an
        // accepted click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the click to the activity's no-data retry handler.
                target.iv_nodata(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_net_error, "field \'iv_net_error\' and method \'net_error\'");
        target.iv_net_error = (ImageView) finder.castView(view, R.id.iv_net_error, "field \'iv_net_error\'");
        unbinder.view2131296546 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the click to the activity's network-error retry handler.
                target.net_error(p0);
            }
        });
        // The ListView is looked up by the swipe_target id and assigned to list_view.
        view = finder.findRequiredView(source, R.id.swipe_target, "field \'list_view\'");
        target.list_view = (ListView) finder.castView(view, R.id.swipe_target, "field \'list_view\'");
        view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field \'swipeToLoadLayout\'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field \'swipeToLoadLayout\'");
        return unbinder;
    }
    
    protected GroupsActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new GroupsActivity$$ViewBinder.InnerUnbinder<>(target);
    }
    
    protected static class InnerUnbinder<T extends GroupsActivity> implements Unbinder {
        private T target;
    
        /**
         * Views that had click listeners attached in bind; unbind uses them to detach those
         * listeners.
         */
        View view2131296547;
        View view2131296546;
    
        protected InnerUnbinder(T target) {
            this.target = target;
        }
    
        @Override
        public final void unbind() {
            // Calling unbind twice throws, since target is nulled after the first call.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }
    
        /**
         * Listeners are removed before the fields are nulled, so the kept views stop referencing
         * the activity.
         */
        protected void unbind(T target) {
            target.topBar = null;
            // Detaching the listener also drops the anonymous listener that captured target.
            this.view2131296547.setOnClickListener(null);
            target.iv_nodata = null;
            this.view2131296546.setOnClickListener(null);
            target.iv_net_error = null;
            target.list_view = null;
            target.swipeToLoadLayout = null;
        }
    }
}
