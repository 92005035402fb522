/*
 * Binds the single image view of a NetImageAdapter.ViewHolder and returns an InnerUnbinder that
 * later nulls it.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class NetImageAdapter$ViewHolder$$ViewBinder<T extends NetImageAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Throws with the quoted description if the layout has no view with id image, or if that
        // view is not an ImageView.
        view = finder.findRequiredView(source, R.id.image, "field 'image'");
        target.image = finder.castView(view, R.id.image, "field 'image'");
        return unbinder;
    }

    /**
     * This is the hook that lets a subclass return an InnerUnbinder subtype whose unbind(T) clears
     * more fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends NetImageAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding is one-shot: the target is nulled after its field, so any further call
            // throws.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.image = null;
        }
    }
}
