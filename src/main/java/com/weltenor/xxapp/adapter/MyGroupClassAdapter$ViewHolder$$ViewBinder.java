/*
 * Binds and releases the views of a MyGroupClassAdapter.ViewHolder: bind finds text_1 and text_2
 * in the source, casts each to its field's type and stores it, and returns an InnerUnbinder that
 * keeps the holder until unbind nulls both fields.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class MyGroupClassAdapter$ViewHolder$$ViewBinder<T extends MyGroupClassAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView fails with the quoted description if the id is missing, and castView
        // fails if the view is not of the field's type.
        view = finder.findRequiredView(source, R.id.text_1, "field 'text1'");
        target.text1 = finder.castView(view, R.id.text_1, "field 'text1'");
        view = finder.findRequiredView(source, R.id.text_2, "field 'text2'");
        target.text2 = finder.castView(view, R.id.text_2, "field 'text2'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends MyGroupClassAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                // The fields are cleared before the target reference is dropped, so a second
                // unbind call finds null and throws.
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.text1 = null;
            target.text2 = null;
        }
    }
}
