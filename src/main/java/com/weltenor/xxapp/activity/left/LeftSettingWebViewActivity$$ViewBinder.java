/*
 * Butter Knife view binder for LeftSettingWebViewActivity. bind looks up the WebView and the top
 * bar in the source and assigns them to the activity's fields, then returns an unbinder. The
 * unbinder clears those same fields exactly once.
 */
package com.weltenor.xxapp.activity.left;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class LeftSettingWebViewActivity$$ViewBinder<T extends LeftSettingWebViewActivity> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        LeftSettingWebViewActivity$$ViewBinder.InnerUnbinder unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with an error naming the field when the layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.h5_detail, "field \'h5_detail\'");
        target.h5_detail = (WebView) finder.castView(view, R.id.h5_detail, "field \'h5_detail\'");
        view = finder.findRequiredView(source, R.id.top_bar, "field \'topBar\'");
        target.topBar = (TopBar) finder.castView(view, R.id.top_bar, "field \'topBar\'");
        return unbinder;
    }
    
    /**
     * Kept as a separate overridable method so subclasses can supply their own unbinder.
     */
    protected LeftSettingWebViewActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new LeftSettingWebViewActivity$$ViewBinder.InnerUnbinder<>(target);
    }
    
    protected static class InnerUnbinder<T extends LeftSettingWebViewActivity> implements Unbinder {
        private T target;
    
        protected InnerUnbinder(T target) {
            this.target = target;
        }
    
        @Override
        public final void unbind() {
            // A second unbind call throws instead of silently doing nothing, because target is
            // nulled after the first.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }
    
        /**
         * Nulls the view fields so the activity no longer holds its views after unbinding.
         */
        protected void unbind(T target) {
            target.h5_detail = null;
            target.topBar = null;
        }
    }
}
