/* Stand-in for the SwipeToLoadLayout library (not served by any registry): the pull-up listener. */
package swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
