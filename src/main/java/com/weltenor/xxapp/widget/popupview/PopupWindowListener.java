package com.weltenor.xxapp.widget.popupview;

/**
 * Callback the popups use to hand back their result: a CategoryParam, or a Boolean telling whether
 * the update was accepted.
 */
public interface PopupWindowListener {
    void OnItemClickListener(Object data);
}
