/*
 * Carries two search-keyword strings, hotkeys and mykeys, read and written through plain
 * accessors; no constructor is declared, so both start as null.
 */
package com.weltenor.xxapp.bean;

/**
 * 搜索关键字
 */

public class SearchKeyBean extends BaseBean{
    private String hotkeys;
    private String mykeys;


    public String getHotkeys() {
        return hotkeys;
    }

    public void setHotkeys(String hotkeys) {
        this.hotkeys = hotkeys;
    }

    public String getMykeys() {
        return mykeys;
    }

    public void setMykeys(String mykeys) {
        this.mykeys = mykeys;
    }
}
