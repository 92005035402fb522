/*
 * Binds the name, time and radio button views of a SelectClassAdapter.ViewHolder by id and returns
 * an InnerUnbinder that clears them. bind sets the fields in the order name, time, rb_select;
 * unbind nulls the same three once and throws on any later call.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class SelectClassAdapter$ViewHolder$$ViewBinder<T extends SelectClassAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_item_time, "field 'tv_item_time'");
        target.tv_item_time = finder.castView(view, R.id.tv_item_time, "field 'tv_item_time'");
        // rb_select must be a RadioButton in the layout, or castView fails with the quoted
        // description.
        view = finder.findRequiredView(source, R.id.rb_select, "field 'rb_select'");
        target.rb_select = finder.castView(view, R.id.rb_select, "field 'rb_select'");
        return unbinder;
    }

    /**
     * This is the override point for a subclass that needs an InnerUnbinder subtype clearing extra
     * fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SelectClassAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The holder fields are cleared first, then the reference, which is what makes a
                // second call throw.
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.tv_name = null;
            target.tv_item_time = null;
            target.rb_select = null;
        }
    }
}
