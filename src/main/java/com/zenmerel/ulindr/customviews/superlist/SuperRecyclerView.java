/*
 * Builds its views in code: a SwipeRefreshLayout holding the RecyclerView, with a hidden
 * ProgressBar stacked over it at the bottom centre. Every scroll callback runs checkMore, which
 * compares the adapter's item count with the last visible position and fires the OnMoreListener.
 * The isLoadingMore flag is what stops repeat requests. It is cleared by hideMoreProgress, and
 * that runs from setAdapter and from dataObserver whenever the current adapter reports a change.
 * Callers wire the listener and threshold with setupMoreListener and pull-to-refresh with
 * setRefreshListener.
 */
package com.zenmerel.ulindr.customviews.superlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A RecyclerView inside pull-to-refresh, which asks its OnMoreListener for more items (once, until
 * the adapter's data changes or hideMoreProgress) when the last visible item comes within a set
 * number of the end, showing a progress bar at the bottom meanwhile.
 */
public class SuperRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout ptrLayout;
    private final RecyclerView recyclerView;
    private final ProgressBar moreProgress;
    private OnMoreListener onMoreListener;
    /**
     * Threshold of 10 items until setupMoreListener replaces it.
     */
    private int itemLeftMoreToLoad = 10;
    /**
     * True from the moment a request fires until hideMoreProgress or setLoadingMore(false); while
     * true, checkMore returns at once.
     */
    private boolean isLoadingMore;

    /**
     * Only onChanged, inserts and removals end the loading state; notifyItemRangeChanged and moves
     * leave it as it is.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            hideMoreProgress();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            hideMoreProgress();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            hideMoreProgress();
        }
    };

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ptrLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        // The refresh layout is added before the progress bar, so the FrameLayout draws the bar on
        // top of the list.
        ptrLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(ptrLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        moreProgress = new ProgressBar(context);
        moreProgress.setVisibility(View.GONE);
        addView(moreProgress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // RecyclerView also calls onScrolled with dx and dy of 0 after a layout changes the
        // visible range, so a short list can trigger a request without any user scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                checkMore();
            }
        });
    }

    private void checkMore() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // No listener, no adapter or a request already pending: nothing to do.
        if (onMoreListener == null || adapter == null || isLoadingMore) return;
        int total = adapter.getItemCount();
        int last = lastVisiblePosition();
        // With 50 items and a threshold of 10, last = 40 gives 10 and fires, while last = 39 gives
        // 11 and waits. An empty adapter never asks. When last is -1 the difference is total + 1.
        if (total > 0 && total - last <= itemLeftMoreToLoad) {
            isLoadingMore = true;
            moreProgress.setVisibility(View.VISIBLE);
            // Passes the item count, the threshold and the last visible position, in that order.
            onMoreListener.onMoreAsked(total, itemLeftMoreToLoad, last);
        }
    }

    /**
     * GridLayoutManager passes the first test because it extends LinearLayoutManager. Other
     * managers get -1, as does an empty list.
     */
    private int lastVisiblePosition() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            // Passing null lets the manager allocate the per-span array. The largest position over
            // all spans is the one nearest the end.
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) last = Math.max(last, p);
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recyclerView.getLayoutManager();
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public RecyclerView.Adapter getAdapter() {
        return recyclerView.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recyclerView.getAdapter();
        // Unregistering first means changes to the old adapter can no longer clear the loading
        // state.
        if (old != null) old.unregisterAdapterDataObserver(dataObserver);
        recyclerView.setAdapter(adapter);
        if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        // A new adapter starts with the bar hidden and requests allowed again.
        hideMoreProgress();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        ptrLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        ptrLayout.setRefreshing(refreshing);
    }

    /**
     * max: more items are asked for once the last visible position is this close to the end.
     */
    public void setupMoreListener(OnMoreListener onMoreListener, int max) {
        this.onMoreListener = onMoreListener;
        this.itemLeftMoreToLoad = max;
    }

    public boolean isLoadingMore() {
        return isLoadingMore;
    }

    public void setLoadingMore(boolean isLoadingMore) {
        // Setting true blocks requests without showing the progress bar.
        this.isLoadingMore = isLoadingMore;
    }

    /**
     * Needed when a load adds no items, because then dataObserver never fires and the flag would
     * stay set.
     */
    public void hideMoreProgress() {
        isLoadingMore = false;
        moreProgress.setVisibility(View.GONE);
    }

    /**
     * Scrolls smoothly to position; toTop puts that item at the top of the list, otherwise it is
     * just brought into view.
     */
    public void smoothScrollPos(int position, boolean toTop) {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Without a layout manager, or without toTop, this falls back to RecyclerView's own smooth
        // scroll.
        if (!toTop || lm == null) {
            recyclerView.smoothScrollToPosition(position);
            return;
        }
        // Only the vertical snap is overridden, so a horizontal list keeps the default alignment.
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        lm.startSmoothScroll(scroller);
    }
}
