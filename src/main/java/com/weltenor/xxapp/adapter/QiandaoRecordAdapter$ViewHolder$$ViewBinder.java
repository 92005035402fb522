/*
 * Binds the name, location and time text views of a QiandaoRecordAdapter.ViewHolder by id, and
 * returns an InnerUnbinder that nulls all three when unbind runs once.
 */
package com.weltenor.xxapp.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;

public class QiandaoRecordAdapter$ViewHolder$$ViewBinder<T extends QiandaoRecordAdapter.ViewHolder> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // Each lookup throws with its quoted field description if the id is missing or the view is
        // not a TextView; fields set before a failure stay set.
        view = finder.findRequiredView(source, R.id.qiandao_name, "field 'qiandaoName'");
        target.qiandaoName = finder.castView(view, R.id.qiandao_name, "field 'qiandaoName'");
        view = finder.findRequiredView(source, R.id.qiandao_location, "field 'qiandaoLocation'");
        target.qiandaoLocation = finder.castView(view, R.id.qiandao_location, "field 'qiandaoLocation'");
        view = finder.findRequiredView(source, R.id.qiandao_time, "field 'qiandaoTime'");
        target.qiandaoTime = finder.castView(view, R.id.qiandao_time, "field 'qiandaoTime'");
        return unbinder;
    }

    /**
     * Subclasses can override this to return an InnerUnbinder whose unbind(T) also clears their
     * own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends QiandaoRecordAdapter.ViewHolder> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // A null target means unbind already ran; the fields are cleared before the reference
            // is dropped.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.qiandaoName = null;
            target.qiandaoLocation = null;
            target.qiandaoTime = null;
        }
    }
}
