/*
 * Builds one group-member row by inflating a layout with an avatar, name, signature text and
 * delete button into itself. The name comes from an XML attribute, and callers fill the other
 * views through getters. The delete button is shown or hidden through the two visibility methods.
 */
package com.weltenor.xxapp.widget.ease;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltenor.xxapp.R;
import com.weltenor.xxapp.widget.CircleImageView;

public class GroupMemberItemView extends LinearLayout {
    private CircleImageView avatar_img;
    private TextView nametxt;
    private TextView msgtxt;
    private TextView deleteMemberBtn;

    public GroupMemberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public GroupMemberItemView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * With null attrs, as from the code-only constructor, getString returns null and the name view
     * shows empty text. The typed array is recycled only after both reads.
     */
    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.ContactItemView);
        String name = ta.getString(1);
        ta.getDrawable(0);
        ta.recycle();

        // Passing this as the root attaches the inflated views as children, so the findViewById
        // calls below search this row.
        LayoutInflater.from(context).inflate(R.layout.module_msg_em_widget_groupmember_item, this);
        avatar_img = (CircleImageView) findViewById(R.id.avatar);
        deleteMemberBtn = (TextView) findViewById(R.id.deletemembtn);
        msgtxt = (TextView) findViewById(R.id.signature);
        nametxt = (TextView) findViewById(R.id.name);
        nametxt.setText(name);
    }

    public TextView getDeleteMemberBtn() {
        return deleteMemberBtn;
    }
    public void setDeleteMemberBtnVisible() {
        deleteMemberBtn.setVisibility(VISIBLE);
    }
    /**
     * GONE also frees the button's space in the row, unlike INVISIBLE.
     */
    public void setDeleteMemberBtnGone() {
        deleteMemberBtn.setVisibility(GONE);
    }
    public TextView getNametxt() {
        return nametxt;
    }

    public TextView getMsgtxt() {
        return msgtxt;
    }

    public CircleImageView getAvatar_img() {
        return avatar_img;
    }
}
