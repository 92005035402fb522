/*
 * Shows a full-screen popup with a single text field for writing a comment or a reply, and passes
 * the typed text, together with the popup, to a caller's listener that decides whether to dismiss
 * it. Each call inflates a new layout and PopupWindow and stores them in fields, so the handlers
 * work on the window from the latest call. The send button or the keyboard's done or unspecified
 * action submits, and tapping the top area dismisses. A size listener dismisses the popup when its
 * layout grows, and isContor tells the dismiss handler that the keyboard has already closed.
 */
package com.weltenor.xxapp.widget.commentView;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.weltenor.xxapp.R;

public class CommentView {
    Activity activity;
    private View contentView;
    private PopupWindow popupWindow;
    /**
     * True by default. The size listener sets it to false just before it dismisses, so onDismiss
     * skips toggleSoftInput, and onDismiss then resets it to true.
     */
    boolean isContor = true;

    /**
     * Returns a new object on every call, not a shared instance.
     */
    public static CommentView getInstance(Activity activity) {
        return new CommentView(activity);
    }

    public CommentView(Activity activity) {
        this.activity = activity;
    }

    public void showReplayWindow(CommentListener commentListener) {
        // Passing "评论" makes the check below pick the plain hint rather than the reply form.
        this.showReplayWindowWithName("评论", commentListener);
    }

    public void showReplayWindowWithName(String userName, final CommentListener commentListener) {
        contentView = LayoutInflater.from(activity).inflate(
                R.layout.widgets_comment_popup_window, null);
        // 设置PopupWindow
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        final EditText contentEt = (EditText) contentView.findViewById(R.id.comment_et);
        // 软键盘完成键提交评论
        contentEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A null event comes from the input method, and ACTION_DOWN from a hardware Enter
                // key; accepting only the down event keeps one key press from submitting twice.
                if ((actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        || actionId == EditorInfo.IME_ACTION_DONE)
                        && (event == null || event.getAction() == KeyEvent.ACTION_DOWN)) {
                    String content = contentEt.getText().toString();
                    // The text is not checked here, so an empty string can reach the listener, and
                    // the popup stays open unless the listener dismisses it.
                    commentListener.sumbit(content, popupWindow);
                }
                // Returning true consumes every editor action, including the ones that did not
                // submit.
                return true;
            }
        });
        // A name of "abc" gives the hint "回复 abc".
        if (userName.equals("评论")) {
            contentEt.setHint("评论");
        } else {
            contentEt.setHint("回复 " + userName);
        }

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.top_bg:
                        popupWindow.dismiss();
                        break;
                    case R.id.send_btn:
                        String content = contentEt.getText().toString();
                        commentListener.sumbit(content, popupWindow);
                        break;
                    default:
                        break;
                }
            }
        };
        Button button = (Button) contentView.findViewById(R.id.send_btn);
        LinearLayout topBg = (LinearLayout) contentView.findViewById(R.id.top_bg);
        ImmLinearLayout immLinearLayout = (ImmLinearLayout) contentView.findViewById(R.id.imm);
        // 底部软件盘隐藏时判断pop状态进行pop移除
        immLinearLayout.setOnSizeChangedListener(new ImmLinearLayout.OnSizeChangedListener() {
            @Override
            public void onSizeChanged(int w, int h, int oldw, int oldh) {
                // An old height of 0 only means the first layout, so it is skipped. For example, a
                // change from 900 to 1600 counts as growth and dismisses the popup.
                if (oldh != 0) {
                    if (h > oldh) {
                        isContor = false;
                        popupWindow.dismiss();
                    }
                }
            }
        });
        button.setOnClickListener(clickListener);
        topBg.setOnClickListener(clickListener);

        // 弹窗关闭时处理软键盘
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 隐藏软件盘
                InputMethodManager imm = (InputMethodManager) activity
                        .getSystemService(Activity.INPUT_METHOD_SERVICE);
                // If the hide call reports that it closed nothing and the listener did not cause
                // this dismissal, the keyboard is toggled. Otherwise the flag is reset for the
                // next dismissal.
                if (!imm.hideSoftInputFromWindow(contentEt.getWindowToken(), 0) && isContor) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                } else {
                    isContor = true;
                }
            }
        });

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch continue to the popup's views.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(activity.getResources().getDrawable(
                R.drawable.transparent_bg));

        // ADJUST_RESIZE shrinks the popup window while the keyboard is open, which produces the
        // height changes the size listener reacts to. ALWAYS_VISIBLE opens the keyboard when the
        // popup appears.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }


    /**
     * Implementers get the raw text and the live popup, and they are responsible for dismissing
     * it.
     */
    public interface CommentListener {
        void sumbit(String commentText, PopupWindow popupWindow);
    }
}
