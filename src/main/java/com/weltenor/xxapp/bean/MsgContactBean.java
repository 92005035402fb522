/*
 * Adds one gap flag to BaseBean, which reads false until setGap(true).
 */
package com.weltenor.xxapp.bean;

public class MsgContactBean extends BaseBean {
    boolean gap = false;

    public boolean isGap() {
        return gap;
    }

    public void setGap(boolean gap) {
        this.gap = gap;
    }
}
