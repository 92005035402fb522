/*
 * Connects FindNewsDetailActivity's five fields to their views by id in bind, and clears them in
 * unbind. No click listeners are installed, so the unbinder keeps only the target.
 */
package com.weltenor.xxapp.activity.find;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.TopBar;

public class FindNewsDetailActivity$$ViewBinder<T extends FindNewsDetailActivity>
implements ViewBinder<T>{
	@Override
	public Unbinder bind(final Finder finder, final T target, Object source) {
		InnerUnbinder<T> unbinder = createUnbinder(target);
				// Each lookup fails with its description if the layout lacks the id.
				View view1 =
				 finder.findRequiredView(source, R.id.topbar, "field 'topbar'");

					  target.topbar = finder.castView(view1,
							R.id.topbar, "field 'topbar'");

				View view2 =
				 finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");

					  target.tv_name = finder.castView(view2,
							R.id.tv_name, "field 'tv_name'");

				View view3 =
				 finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");

					  target.tv_time = finder.castView(view3,
							R.id.tv_time, "field 'tv_time'");

				View view4 =
				 finder.findRequiredView(source, R.id.tv_num, "field 'tv_num'");

					  target.tv_num = finder.castView(view4,
							R.id.tv_num, "field 'tv_num'");

				View view5 =
				 finder.findRequiredView(source, R.id.webview, "field 'webview'");

					  target.webview = finder.castView(view5,
							R.id.webview, "field 'webview'");


		return unbinder;}

	protected InnerUnbinder<T> createUnbinder(T target){
		return new InnerUnbinder<T>(target);
} 

  protected static class InnerUnbinder<T extends FindNewsDetailActivity> implements Unbinder {
	    private T target;

		protected InnerUnbinder(T target){
			this.target = target;
		}

		@Override
		public final void unbind() {
			// unbind may run once; a second call throws because target has already been cleared.
			if(target == null){
				throw new IllegalStateException("Bindings already cleared.");
			}
			unbind(target);
			target = null;
		}

		/**
		 * Nulls each bound field so the activity no longer holds its views.
		 */
		protected void unbind(final T target){

							target.topbar = null;

							target.tv_name = null;

							target.tv_time = null;

							target.tv_num = null;

							target.webview = null;


		}
	}}
