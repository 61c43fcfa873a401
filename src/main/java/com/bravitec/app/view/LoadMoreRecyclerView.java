package com.bravitec.app.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that asks its listener for the next page when it is scrolled to the end, unless a load is
 * under way or the status says there is no more data.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    /** Where paging stands: NONE and NORMAL allow a load; the NO_MORE_DATA states stop it. */
    public enum Status {
        STATUS_NONE, STATUS_NORMAL, STATUS_NO_MORE_DATA, STATUS_NO_MORE_DATA2
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener onLoadMoreListener;
    private Status status = Status.STATUS_NONE;
    private boolean loading;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLoaMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    /** Ends the load under way, so that the next scroll to the end may load again. */
    public void finishLoadMore() {
        loading = false;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && !canScrollVertically(1)) {
            loadMore();
        }
    }

    private void loadMore() {
        boolean more = status == Status.STATUS_NONE || status == Status.STATUS_NORMAL;
        if (onLoadMoreListener != null && more && !loading) {
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }
}
