/*
 * A ButterKnife view binder for SelectClassView. bind looks up four child views in the source by
 * id, casts each one to its field type, stores it on the target, and then returns an unbinder that
 * clears those same fields. The unbinder is created before the lookups and holds the target until
 * unbind is called.
 */
package com.weltenor.xxapp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class SelectClassView$$ViewBinder<T extends SelectClassView> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The quoted field name is the text the finder uses to describe this field if the lookup
        // or the cast fails.
        view = (View) finder.findRequiredView(source, R.id.couser_type_icon, "field \'couserTypeIcon\'");
        target.couserTypeIcon = (ImageView)finder.castView(view, R.id.couser_type_icon, "field \'couserTypeIcon\'");
        view = (View)finder.findRequiredView(source, R.id.course_name, "field \'courseName\'");
        target.courseName = (TextView)finder.castView(view, R.id.course_name, "field \'courseName\'");
        view = (View)finder.findRequiredView(source, R.id.course_time, "field \'courseTime\'");
        target.courseTime = (TextView)finder.castView(view, R.id.course_time, "field \'courseTime\'");
        view = (View)finder.findRequiredView(source, R.id.select_button, "field \'selectButton\'");
        target.selectButton = (RadioButton)finder.castView(view, R.id.select_button, "field \'selectButton\'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends SelectClassView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * A second call throws IllegalStateException, because target is set to null after the
         * first, so each unbinder clears the fields only once.
         */
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        /**
         * Nulls the four fields that bind set, so the target no longer holds those views. A
         * subclass can override this to clear more.
         */
        protected void unbind(T target) {
            target.couserTypeIcon = null;
            target.courseName = null;
            target.courseTime = null;
            target.selectButton = null;
        }
    }
}
