/*
 * Connects FindNewsActivity's annotated fields and click methods to its views. bind looks up each
 * required view by id and casts it into the matching field. For the three clickable headers it
 * also installs a debounced listener that calls typeSelect, typeSelect1 or typeSelect2, and it
 * stores those three views in the unbinder. unbind later clears every field and those listeners,
 * and it may run only once.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

import swipetoloadlayout.SwipeToLoadLayout;

public class FindNewsActivity$$ViewBinder<T extends FindNewsActivity>
implements ViewBinder<T>{
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		// Created first so the clickable views can be recorded on it while binding.
		InnerUnbinder<T> unbinder = createUnbinder(target);
				View view1 =
				 finder.findRequiredView(source, R.id.topbar, "field 'topbar'");

					  target.topbar = finder.castView(view1,
							R.id.topbar, "field 'topbar'");

				// findRequiredView fails with this description text if the layout has no view with
				// this id.
				View view2 =
				 finder.findRequiredView(source, R.id.tv_type, "field 'tv_type' and method 'typeSelect'");

					  target.tv_type = finder.castView(view2,
							R.id.tv_type, "field 'tv_type'");
					// The numbering is shifted: unbinder.view1 holds the tv_type view, view2 the
					// rb_look view and view3 the rb_time view.
					unbinder.view1 = view2;
					  // The debouncing listener ignores further clicks until it re-enables itself.
					  // A quick double tap therefore does not run a sort toggle twice and flip the
					  // direction straight back.
					  view2.setOnClickListener(new DebouncingOnClickListener() {
						@Override public void doClick(View v) {
      target.typeSelect();
  }});

				View view3 =
				 finder.findRequiredView(source, R.id.rb_look, "field 'tv_look' and method 'typeSelect1'");

					  target.tv_look = finder.castView(view3,
							R.id.rb_look, "field 'tv_look'");
					unbinder.view2 = view3;
					  view3.setOnClickListener(new DebouncingOnClickListener() {
						@Override public void doClick(View v) {
      target.typeSelect1();
  }});

				View view4 =
				 finder.findRequiredView(source, R.id.rb_time, "field 'tv_time' and method 'typeSelect2'");

					  target.tv_time = finder.castView(view4,
							R.id.rb_time, "field 'tv_time'");
					unbinder.view3 = view4;
					  view4.setOnClickListener(new DebouncingOnClickListener() {
						@Override public void doClick(View v) {
      target.typeSelect2();
  }});

				View view5 =
				 finder.findRequiredView(source, R.id.rg_tab, "field 'rg_tab'");

					  target.rg_tab = finder.castView(view5,
							R.id.rg_tab, "field 'rg_tab'");

				View view6 =
				 finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");

					  target.swipeTarget = finder.castView(view6,
							R.id.swipe_target, "field 'swipeTarget'");

				View view7 =
				 finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");

					  target.swipeToLoadLayout = finder.castView(view7,
							R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");

				View view8 =
				 finder.findRequiredView(source, R.id.nodata, "field 'nodata'");

					  target.nodata = finder.castView(view8,
							R.id.nodata, "field 'nodata'");


		return unbinder;}

	protected InnerUnbinder<T> createUnbinder(T target){
		return new InnerUnbinder<T>(target);
} 

  /**
   * Holds the target until unbind. The three view fields keep the clickable views so their
   * listeners can be removed.
   */
  protected static class InnerUnbinder<T extends FindNewsActivity> implements Unbinder {
	    private T target;

		View view1;

		View view2;

		View view3;

		protected InnerUnbinder(T target){
			this.target = target;
		}

		@Override
		public final void unbind() {
			// A null target means unbind has already run, so a second call throws instead of
			// clearing twice.
			if(target == null){
				throw new IllegalStateException("Bindings already cleared.");
			}
			unbind(target);
			target = null;
		}

		/**
		 * Nulls every bound field and detaches the three click listeners so those views no longer
		 * call into the activity.
		 */
		protected void unbind(final T target){

							target.topbar = null;

									view1.setOnClickListener(null);

							target.tv_type = null;

									view2.setOnClickListener(null);

							target.tv_look = null;

									view3.setOnClickListener(null);

							target.tv_time = null;

							target.rg_tab = null;

							target.swipeTarget = null;

							target.swipeToLoadLayout = null;

							target.nodata = null;


		}
	}}
