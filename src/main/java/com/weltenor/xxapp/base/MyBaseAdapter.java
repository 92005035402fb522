/*
 * Base for list adapters that keep their rows in the raw list field; setData keeps the caller's
 * list itself, and the caller notifies the view.
 */
package com.weltenor.xxapp.base;

import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter extends BaseAdapter {
    protected List list;

    public void setData(List list) {
        this.list = list;
    }
}
