package com.weltenor.xxapp.activity.msg;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class ContactListActivity$$ViewBinder<T extends ContactListActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        ContactListActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.topbar, "field \'topBar\'");
        target.topBar = (TopBar) finder.castView(view, R.id.topbar, "field \'topBar\'");
        view = finder.findRequiredView(source, R.id.content_container, "field \'content_container\'");
        target.content_container = (LinearLayout) finder.castView(view, R.id.content_container, "field \'content_container\'");
        return unbinder;
    }
    
    protected ContactListActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new ContactListActivity$$ViewBinder.InnerUnbinder<>(target);
    }
    
    protected static class InnerUnbinder<T extends ContactListActivity> implements Unbinder {
        private T target;
    
        protected InnerUnbinder(T target) {
            this.target = target;
        }
    
        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }
    
        protected void unbind(T target) {
            target.topBar = null;
            target.content_container = null;
        }
    }
}
