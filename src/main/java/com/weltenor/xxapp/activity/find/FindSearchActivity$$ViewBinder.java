/*
 * Connects FindSearchActivity's annotated fields to views in its layout and routes clicks on the
 * cancel view to cannel. bind finds each id in source, casts the view to the field's type and
 * stores it on the target. findRequiredView treats every id as required, so a layout missing one
 * fails at bind time with the field name in the message. The returned InnerUnbinder keeps the
 * target and the cancel view, so unbind can later clear every field and detach the click listener.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.MyGridView;
import com.weltenor.xxapp.widget.MyListView;
import com.weltenor.xxapp.widget.TopBar;

public class FindSearchActivity$$ViewBinder<T extends FindSearchActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created first so the cancel view can be stored on it as soon as it is
        // found.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.topbar, "field 'topbar'");
        target.topbar = finder.castView(view, R.id.topbar, "field 'topbar'");
        view = finder.findRequiredView(source, R.id.lay_key_slect, "field 'lay_key_slect'");
        target.lay_key_slect = finder.castView(view, R.id.lay_key_slect, "field 'lay_key_slect'");
        view = finder.findRequiredView(source, R.id.lay_hot, "field 'lay_hot'");
        target.lay_hot = finder.castView(view, R.id.lay_hot, "field 'lay_hot'");
        view = finder.findRequiredView(source, R.id.gv_key_hot, "field 'gridView'");
        target.gridView = finder.castView(view, R.id.gv_key_hot, "field 'gridView'");
        view = finder.findRequiredView(source, R.id.lay_hishory, "field 'lay_hishory'");
        target.lay_hishory = finder.castView(view, R.id.lay_hishory, "field 'lay_hishory'");
        view = finder.findRequiredView(source, R.id.lv_key_history, "field 'lv_key_history'");
        target.lv_key_history = finder.castView(view, R.id.lv_key_history, "field 'lv_key_history'");
        view = finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = finder.castView(view, R.id.et_search, "field 'et_search'");
        view = finder.findRequiredView(source, R.id.rg, "field 'radioGroup'");
        target.radioGroup = finder.castView(view, R.id.rg, "field 'radioGroup'");
        view = finder.findRequiredView(source, R.id.rb_1, "field 'rb_1'");
        target.rb_1 = finder.castView(view, R.id.rb_1, "field 'rb_1'");
        view = finder.findRequiredView(source, R.id.rb_2, "field 'rb_2'");
        target.rb_2 = finder.castView(view, R.id.rb_2, "field 'rb_2'");
        view = finder.findRequiredView(source, R.id.rb_3, "field 'rb_3'");
        target.rb_3 = finder.castView(view, R.id.rb_3, "field 'rb_3'");
        view = finder.findRequiredView(source, R.id.rb_4, "field 'rb_4'");
        target.rb_4 = finder.castView(view, R.id.rb_4, "field 'rb_4'");
        view = finder.findRequiredView(source, R.id.rb_5, "field 'rb_5'");
        target.rb_5 = finder.castView(view, R.id.rb_5, "field 'rb_5'");
        // The view is kept on the unbinder because unbind must later remove this listener.
        view = finder.findRequiredView(source, R.id.tv_cannel, "method 'cannel'");
        unbinder.cannelView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls cannel only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cannel(p0);
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can supply its own unbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    protected static class InnerUnbinder<T extends FindSearchActivity> implements Unbinder {
        private T target;
        View cannelView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A second unbind finds target null and throws, so bindings can be cleared exactly
            // once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            unbind(target);
            // Dropping the reference lets the activity be garbage-collected.
            target = null;
        }

        /**
         * Nulls every bound field and removes the cancel listener; the activity must not touch
         * these fields afterwards.
         */
        protected void unbind(T target) {
            target.topbar = null;
            target.lay_key_slect = null;
            target.lay_hot = null;
            target.gridView = null;
            target.lay_hishory = null;
            target.lv_key_history = null;
            target.et_search = null;
            target.radioGroup = null;
            target.rb_1 = null;
            target.rb_2 = null;
            target.rb_3 = null;
            target.rb_4 = null;
            target.rb_5 = null;
            cannelView.setOnClickListener(null);
        }
    }
}
