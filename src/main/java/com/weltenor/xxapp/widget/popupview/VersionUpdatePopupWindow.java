/*
 * A centred popup offering an app update, 90% of the screen wide, with dimming while shown. The
 * constructor stores the download URL, inflates and binds the layout, sets the message and hides
 * the cancel option for a forced update. Cancel closes the popup and reports false to the
 * listener; confirm reports true and opens the URL with a VIEW intent while leaving the popup
 * open. The dismiss listener restores full opacity.
 */
package com.weltenor.xxapp.widget.popupview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.weltenor.xxapp.R;

public class VersionUpdatePopupWindow extends PopupWindow {
	private Activity activity;
    PopupWindowListener popupWindowListener;

    @BindView(R.id.tv_verTitle)
	TextView tv_verTitle;
    @BindView(R.id.tv_verContent)
	TextView tv_verContent;
    @BindView(R.id.tv_cancel)
	TextView tv_cannel;
    @BindView(R.id.tv_sure)
	TextView tv_sure;
    /** 显示的View  */
	private View conentView;
	private boolean isForceUpdate =false;
	private String downUrl;

	@OnClick(R.id.tv_cancel)
	public void cancelClick(){
		dismiss();
		// Dismiss runs first, so the dismiss listener has restored the background before the owner
		// hears of the refusal.
		popupWindowListener.OnItemClickListener(false);
	}
	@OnClick(R.id.tv_sure)
	public void sureClick(){
		popupWindowListener.OnItemClickListener(true);
		Intent intent = new Intent();
    	intent.setAction("android.intent.action.VIEW");
    	Uri content_url = Uri.parse(downUrl);
    	// A VIEW intent with the download URL as its data lets the system pick an app to open it.
    	intent.setData(content_url);
		activity.startActivity(intent);
	}
	public VersionUpdatePopupWindow(Activity activity,PopupWindowListener popupWindowListener,String verTxt,String url,boolean isForce) {
		this.downUrl = url;
		this.activity = activity;
		this.popupWindowListener = popupWindowListener;
		this.isForceUpdate = isForce;
		conentView = activity.getLayoutInflater().inflate(R.layout.popupview_version_up, null);
		this.setContentView(conentView);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(new BitmapDrawable());
		// Multiplication happens before division, e.g. a 1080-pixel-wide display gives 1080*9/10 =
		// 972.
		this.setWidth(activity.getWindowManager().getDefaultDisplay().getWidth()*9/10);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Binding must follow setContentView and precede the use of tv_verContent and tv_cannel
		// below.
		ButterKnife.bind(this,conentView);
		tv_verContent.setText(verTxt);
		// A forced update hides cancel, leaving confirm as the only action.
		if(isForce){
			tv_cannel.setVisibility(View.GONE);
		}else{
			tv_cannel.setVisibility(View.VISIBLE);
		}
		this.setOnDismissListener(new OnDismissListener() {
			@Override
			public void onDismiss() {
				darkenBackgroud(activity, 1f);
			}
		});
	}
	/**
	 * 让背景变暗
	 */
	private void darkenBackgroud(Activity activity, Float bgcolor) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		lp.alpha = bgcolor;
		activity.getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		activity.getWindow().setAttributes(lp);
	}
	/**
	 * 显示popupWindow
	 */
	public void showPopupWindow(View parent) {
		// Shown centred in the window with no offset, then the activity is dimmed to 0.4 opacity.
		showAtLocation(parent,Gravity.CENTER,0,0);
		darkenBackgroud(activity, 0.4f);
	}
}
