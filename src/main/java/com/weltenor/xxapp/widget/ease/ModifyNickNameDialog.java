/*
 * Shows a dialog for editing a nickname, with a field prefilled from showValue and a clear button
 * that empties it. OK forwards to positiveListener only when the field is non-empty and otherwise
 * shows a toast, while cancel forwards to cancelListener. Neither button dismisses the dialog, so
 * the listeners must. The field is reset to showValue each time the dialog is shown, and callers
 * read the result through getNickname_edt.
 */
package com.weltenor.xxapp.widget.ease;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.utils.ToastUtil;

public class ModifyNickNameDialog extends Dialog{

	private EditText nickname_edt;
	private ImageButton clearbtn;
	private Context context;
	private View.OnClickListener positiveListener, cancelListener;
	private String showValue;
	public ModifyNickNameDialog(Context context, String defaultshow) {
		super(context);
		this.context = context;
		// Window features must be requested before any content is set, so this runs in the
		// constructor, ahead of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		showValue = defaultshow;
	}

	/**
	 * This constructor sets showValue to an empty string, so the field starts empty.
	 */
	public ModifyNickNameDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		showValue = "";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.widgets_chat_modify_nickname_dialog);
		// setContentView has to come before initUI because initUI looks up views in that layout.
		zoom();
		initUI();
	}
	
	private void zoom() {
		WindowManager windowManager = getWindow()
				.getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		// The dialog takes 90% of the display width, so a 1080-pixel display gives 972.
		lp.width = (int) (display.getWidth() * 0.9F);
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(lp);
		// Removes the default window background, so only the layout itself draws.
		getWindow().setBackgroundDrawableResource(android.R.color.transparent);
	}
	
	private void initUI(){
		setCanceledOnTouchOutside(true);
		clearbtn = (ImageButton) findViewById(R.id.clear_btn);
		clearbtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Setting empty text fires the watcher, which hides this button.
				nickname_edt.setText("");
			}
		});
		nickname_edt = (EditText) findViewById(R.id.modifynickname_edt);
		// The watcher is added only after this line, so the clear button's visibility is first
		// updated by the setText in onShow.
		nickname_edt.setText(""+ showValue);
		nickname_edt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Reads the text after the edit, so the clear button matches the current text.
				if(s != null && s.length() > 0){
					clearbtn.setVisibility(View.VISIBLE);
				}else{
					clearbtn.setVisibility(View.GONE);
				}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		Button submit_btn = (Button) findViewById(R.id.ok_btn);
		submit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// TextUtils.isEmpty rejects only zero-length text, so a name made of spaces
				// passes.
				if(TextUtils.isEmpty(nickname_edt.getText().toString())){
					ToastUtil.showToast(context, "输入框不能为空");
					return;
				}else{
					if (positiveListener != null) {
						positiveListener.onClick(v);
					}
				}
			}
		});
		Button cancel_btn = (Button) findViewById(R.id.cancel_btn);
		cancel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cancelListener != null) {
					cancelListener.onClick(v);
				}
			}
		});
		// Runs on every show, so reopening the dialog discards edits that were never submitted.
		setOnShowListener(new OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				nickname_edt.setText("" + showValue);
			}
		});
	}

	/**
	 * 完成按钮监听
	 * @param listener
	 */
	public void setPositiveListener(View.OnClickListener listener){
		this.positiveListener = listener;
	}

	/**
	 * 取消按钮监听
	 * @param listener
	 */
	public void setCancelListener(View.OnClickListener listener) {
		this.cancelListener = listener;
	}

	/**
	 * Returns null until the dialog is first shown, because onCreate is what assigns this field.
	 */
	public EditText getNickname_edt() {
		return nickname_edt;
	}
}
