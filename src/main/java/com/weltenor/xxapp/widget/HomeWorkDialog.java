/*
 * A Dialog subclass whose body comes from the homework_dialog layout when init is called. Each
 * constructor keeps the Context, and init uses it to get the layout inflater, so init must run
 * after construction.
 */
package com.weltenor.xxapp.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.weltenor.xxapp.R;

public class HomeWorkDialog extends Dialog {
    private Context context;

    public HomeWorkDialog(Context context) {
        super(context);
        this.context =context;
    }

    public HomeWorkDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context =context;
    }

    public HomeWorkDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context =context;
    }
    public  void init(String title,String content,int status){
        LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so addContentView below sets the layout params: full width,
        // with height wrapping the content.
        View rootView= inflater.inflate(R.layout.homework_dialog,null);
        ButterKnife.bind(this,rootView);
        addContentView(rootView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
