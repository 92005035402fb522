/*
 * Builds an AlertDialog with a title, a message and up to two buttons. The constructor is private,
 * so the Builder is the only way to get one.
 */
package com.weltenor.xxapp.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框：标题、内容、确定和取消按钮。
 */
public class CustomDialog extends AlertDialog {

    private CustomDialog(Context context) {
        super(context);
    }

    /**
     * Collects the values in fields and applies them all in create(). Each setter returns the
     * builder for chaining, and a later call overwrites an earlier one.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public CustomDialog create() {
            CustomDialog dialog = new CustomDialog(context);
            // Title and message are set even when they are null, which leaves that part empty.
            dialog.setTitle(title);
            dialog.setMessage(message);
            // A button appears only when its text was given. A null listener still gives a button,
            // and that button just closes the dialog.
            if (positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, positiveText, positiveListener);
            }
            if (negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, negativeText, negativeListener);
            }
            // create() does not show the dialog; the caller has to call show(). Each call builds a
            // new dialog.
            return dialog;
        }
    }
}
