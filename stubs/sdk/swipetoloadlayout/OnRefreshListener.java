/* Stand-in for the SwipeToLoadLayout library (not served by any registry): the pull-down listener. */
package swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
