package com.android.aidraw.viva.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page while the user scrolls down a list, once the last visible row is within
 * threshold rows of the end. After one request it waits for finishLoad, and it does not ask twice
 * at the same list length, so one page is not requested again before it has arrived, unless the
 * list has become shorter in between (started over).
 */
public class LoadMoreModule {

    private final int threshold;
    private final OnLoadMoreListener listener;
    private boolean isLoading;
    private int loadedItemCount = -1;

    public LoadMoreModule(int threshold, OnLoadMoreListener listener) {
        this.threshold = threshold;
        this.listener = listener;
    }

    /**
     * The request for the next page is done; another one may follow.
     */
    public void finishLoad() {
        isLoading = false;
    }

    public void onAttachedToRecyclerView(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        // The rows present now (e.g. a header) are not a page to continue from.
        loadedItemCount = adapter.getItemCount();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            private int shownItemCount = adapter.getItemCount();

            @Override
            public void onChanged() {
                // Fewer rows than before: the list started over (a refresh), so it may ask again.
                if (adapter.getItemCount() < shownItemCount) {
                    loadedItemCount = -1;
                }
                shownItemCount = adapter.getItemCount();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only a scroll down by the user, not a layout pass (dy 0).
                if (dy <= 0 || isLoading) {
                    return;
                }
                int itemCount = adapter.getItemCount();
                if (itemCount == loadedItemCount) {
                    return;
                }
                if (findLastVisiblePosition(rv.getLayoutManager()) >= itemCount - 1 - threshold) {
                    isLoading = true;
                    loadedItemCount = itemCount;
                    listener.onLoadMore(LoadMoreModule.this);
                }
            }
        });
    }

    private static int findLastVisiblePosition(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = RecyclerView.NO_POSITION;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return RecyclerView.NO_POSITION;
    }

    public interface OnLoadMoreListener {
        /**
         * For a list that reloads from the start; this module itself only asks for more.
         */
        void onRefreshData();

        void onLoadMore(LoadMoreModule loadMoreModule);
    }
}
