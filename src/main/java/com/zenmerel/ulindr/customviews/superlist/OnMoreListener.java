package com.zenmerel.ulindr.customviews.superlist;

/**
 * Asked for more items when a SuperRecyclerView is scrolled near the end of its list.
 */
public interface OnMoreListener {
    /**
     * overallItemsCount: the adapter's item count; itemsBeforeMore: how close to the end the list
     * was set to ask; maxLastVisiblePosition: the last visible position.
     */
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
