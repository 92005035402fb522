/*
 * Connects SelectCourse2Activity's annotated fields to views in a source through Finder and wires
 * the submit button to sumbit. bind looks up each required view by id, casts it to the field type
 * and stores it on the target. The returned InnerUnbinder keeps the target and the submit view so
 * unbind can later null the fields and detach the listener.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class SelectCourse2Activity$$ViewBinder <T extends SelectCourse2Activity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, Object source) {
        SelectCourse2Activity$$ViewBinder.InnerUnbinder unbinder = this.createUnbinder(target);
        View view;
        // findRequiredView fails when the id is missing, and the description string names the
        // field that was being bound.
        view = (View)finder.findRequiredView(source, R.id.topbar, "field \'topbar\'");
        target.topbar = (TopBar)finder.castView(view, R.id.topbar, "field \'topbar\'");
        view = (View)finder.findRequiredView(source, R.id.lv_bixiu, "field \'lv_bixiu\'");
        target.lv_bixiu = (ListView)finder.castView(view, R.id.lv_bixiu, "field \'lv_bixiu\'");
        view = (View)finder.findRequiredView(source, R.id.tv_price, "field \'tv_price\'");
        target.tv_price = (TextView)finder.castView(view, R.id.tv_price, "field \'tv_price\'");
        view = (View)finder.findRequiredView(source, R.id.tv_sorse, "field \'tv_sorse\'");
        target.tv_sorse = (TextView)finder.castView(view, R.id.tv_sorse, "field \'tv_sorse\'");
        view = (View)finder.findRequiredView(source, R.id.xuefen, "field \'xuefen\'");
        target.xuefen = (TextView)finder.castView(view, R.id.xuefen, "field \'xuefen\'");
        view = (View)finder.findRequiredView(source, R.id.tv_price_1, "field \'tvPrice1\'");
        target.tvPrice1 = (TextView)finder.castView(view, R.id.tv_price_1, "field \'tvPrice1\'");
        view = (View) finder.findRequiredView(source, R.id.selecCourseDesc, "field 'selecCourseDesc'");
        target.selecCourseDesc = (TextView) finder.castView(view, R.id.selecCourseDesc, "field 'selecCourseDesc'");
        view = finder.findRequiredView(source, R.id.tv_sumbit, "method \'sumbit\'");
        unbinder.sumbitView = view;
        // DebouncingOnClickListener passes clicks through doClick, and this forwards each one to
        // sumbit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.sumbit();
            }
        });
        return unbinder;
    }

    /**
     * Protected so a subclass binder can return its own InnerUnbinder.
     */
    protected SelectCourse2Activity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new SelectCourse2Activity$$ViewBinder.InnerUnbinder(target);
    }

    protected static class InnerUnbinder<T extends SelectCourse2Activity> implements Unbinder {
        private T target;
        View sumbitView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        /**
         * Clears the target after unbinding, so a second call throws instead of running again.
         */
        public final void unbind() {
            if(this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.unbind(this.target);
                this.target = null;
            }
        }

        protected void unbind(T target) {
            target.topbar = null;
            target.lv_bixiu = null;
            target.tv_price = null;
            target.tv_sorse = null;
            target.xuefen = null;
            target.tvPrice1 = null;
            target.selecCourseDesc = null;
            // Removing the listener drops the click handler's reference to the activity.
            this.sumbitView.setOnClickListener((View.OnClickListener)null);
        }
    }
}
