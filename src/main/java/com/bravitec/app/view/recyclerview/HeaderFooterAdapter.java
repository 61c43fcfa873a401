/*
 * Adapts a list of items to a RecyclerView and places an optional header row, footer row and
 * empty-state row around the data rows. The header is one vertical LinearLayout that collects
 * every added header view, and the footer works the same way, so each adds at most one adapter
 * position. A data index is the adapter position minus getHeaderCount. Subclasses build and fill
 * data rows through createItemViewHolder and convertItem. Item click and long-click listeners are
 * attached when a holder is created, and child click listeners on every bind. On grid and
 * staggered-grid layouts the header, footer and empty rows span the full width.
 */
package com.bravitec.app.view.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含HeaderView和FooterView的Adapter，继承自{@link RecyclerView.Adapter}
 */
public abstract class HeaderFooterAdapter<K, V extends BaseViewHolder> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        View.OnClickListener {

    /**
     * Reserved view types. Subclasses that override getDefaultItemViewType must return other
     * values, or their rows are treated as header, footer or empty and are never passed to
     * convertItem.
     */
    public static final int TYPE_HEADER = 0x111;

    public static final int TYPE_FOOTER = 0x222;
    public static final int TYPE_EMPTY = 0x333;

    /**
     * The constructor that takes a list and setData both keep the given list itself, so addItem,
     * removeItem and addAll2 change the caller's list.
     */
    protected List<K> mData;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private LinearLayout mFooterLayout;
    /**
     * Null until the first addHeader or addHeaderAt call. After that the header row always counts,
     * even when every header view has been removed, because the emptied layout stays in place.
     */
    private LinearLayout mHeaderLayout;
    private View mEmptyView;
    /**
     * When true and a header exists, the header row stays visible above the empty view.
     */
    private boolean emptyWithHeader;
    private boolean emptyWithFooter;
    protected Context mContext;
    /**
     * View ids inside each data row that get the child click listener. Duplicate ids are allowed
     * and only set the same listener again.
     */
    private List<Integer> mOnItemChildClickListenerIds;
    protected LayoutInflater mInflater;

    public HeaderFooterAdapter(Context context) {
        mData = new ArrayList<K>();
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public HeaderFooterAdapter(Context context, List<K> data) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        this.mData = data;
    }

    protected abstract void convertItem(V holder, K item, int position);

    protected abstract V createItemViewHolder(ViewGroup parent,
                                              int viewType);

    public List<K> getData() {
        return mData;
    }

    protected int getDefaultItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Returns 1 only when an empty view is set and the data list has no items.
     */
    public int getEmptyCount() {
        if (mEmptyView == null) {
            return 0;
        }
        if (mData.size() != 0) {
            return 0;
        }
        return 1;
    }

    public int getFooterCount() {
        int footerCount = 0;
        if (mFooterLayout != null) {
            footerCount = 1;
        }
        return footerCount;
    }

    public int getHeaderCount() {
        int headerCount = 0;
        if (mHeaderLayout != null) {
            headerCount = 1;
        }
        return headerCount;
    }

    public K getItem(int position) {
        return mData.get(position);
    }

    /**
     * position is a data index. With a header it is notified one place later, so removing item 2
     * notifies position 3.
     */
    public void removeItem(int position) {
        mData.remove(position);
        notifyItemRemoved(position + getHeaderCount());
    }

    public void removeAllFooters() {
        if (mFooterLayout == null) {
            return;
        }
        mFooterLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void removeAllHeaders() {
        if (mHeaderLayout == null) {
            return;
        }
        mHeaderLayout.removeAllViews();
        notifyDataSetChanged();
    }

    public void removeFooter(View footer) {
        if (mFooterLayout == null) {
            return;
        }
        mFooterLayout.removeView(footer);
        notifyDataSetChanged();
    }

    public void removeHeader(View header) {
        if (mHeaderLayout == null) {
            return;
        }
        mHeaderLayout.removeView(header);
        notifyDataSetChanged();
    }

    /**
     * Only stores the view and does not notify, so the change appears on the next refresh.
     */
    public void setEmptyView(View emptyView) {
        setEmptyViewWithFlags(false, false, emptyView);
    }

    public void setEmptyViewWithFlag(boolean hasHeaderView, View emptyView) {
        setEmptyViewWithFlags(hasHeaderView, false, emptyView);
    }

    public void setEmptyViewWithFlags(boolean emptyWithHeader,
                                      boolean emptyWithFooter, View emptyView) {
        this.emptyWithHeader = emptyWithHeader;
        this.emptyWithFooter = emptyWithFooter;
        this.mEmptyView = emptyView;
    }

    public void setData(List<K> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        this.mOnItemChildClickListener = onItemChildClickListener;
    }

    /**
     * Item click and long-click listeners are attached in onCreateViewHolder, so they must be set
     * before data rows are created to reach those rows.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        // Empty state: an optional header, the empty row, then an optional footer. With a header,
        // a footer and emptyWithHeader false, the count is 0 + 1 + 1 = 2.
        if (getEmptyCount() == 1) {
            int shownHeaderCount = (this.emptyWithHeader && (getHeaderCount() != 0)) ? 1 : 0;
            return shownHeaderCount + 1 + getFooterCount();
        }
        // getEmptyCount is 0 here, so the total is data rows plus at most one header and one
        // footer.
        return mData.size() + getHeaderCount() + getFooterCount() + getEmptyCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (getEmptyCount() == 1) {
            // In the empty state, with the header shown, positions 0, 1 and 2 are header, empty
            // and footer. Without the header, they are empty and footer.
            boolean showHeader = (this.emptyWithHeader)
                    && (getHeaderCount() != 0);
            switch (position) {
                case 0:
                    return showHeader ? TYPE_HEADER : TYPE_EMPTY;
                case 1:
                    return showHeader ? TYPE_EMPTY : TYPE_FOOTER;
                case 2:
                    return TYPE_FOOTER;
                default:
                    return TYPE_EMPTY;
            }
        }

        if ((mHeaderLayout != null)
                && (position == 0)) {
            return TYPE_HEADER;
        }

        // The footer follows the last data row. With a header and 3 items it is at position 4, and
        // position 2 maps to data index 1.
        if ((mFooterLayout != null)
                && (position == mData.size() + getHeaderCount())) {
            return TYPE_FOOTER;
        }

        return getDefaultItemViewType(position - getHeaderCount());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The layout manager is read when the adapter is attached, so a GridLayoutManager must
        // already be set on the RecyclerView for the span lookup to be installed.
        if ((manager instanceof GridLayoutManager)) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            // Replaces any span lookup already set. Header, footer and empty rows take the whole
            // span count. Data rows take 1.
            gridLayoutManager
                    .setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            int type = getItemViewType(position);
                            return (type == TYPE_HEADER)
                                    || (type == TYPE_FOOTER)
                                    || (type == TYPE_EMPTY) ? gridLayoutManager
                                    .getSpanCount() : 1;

                        }
                    });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // Header, footer and empty rows show their views as they are and have nothing to bind.
        if ((type == TYPE_HEADER)
                || (type == TYPE_FOOTER)
                || (type == TYPE_EMPTY)) {

            return;
        }

        @SuppressWarnings("unchecked")
        V viewHolder = (V) holder;

        // The same offset converts the adapter position into both the item and the index passed to
        // convertItem.
        convertItem(viewHolder, mData.get(position - getHeaderCount()),
                position - getHeaderCount());
        // Rebound on each bind so the tags hold the row's holder.
        bindChildClickListeners(viewHolder);
    }

    @Override
    public void onClick(View view) {
        // This listener is set only in bindChildClickListeners, and only while
        // mOnItemChildClickListener is set. The tag there is the row's holder.
        int tag = ((RecyclerView.ViewHolder) view.getTag()).getLayoutPosition() - getHeaderCount();

        mOnItemChildClickListener.onItemChildClick(view, tag);
    }

    @SuppressWarnings("unchecked")
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header, footer and empty rows reuse the single container or empty view held by the
        // adapter, wrapped in a plain BaseViewHolder.
        V viewHolder;
        switch (viewType) {

            case TYPE_HEADER:
                viewHolder = (V) new BaseViewHolder(mHeaderLayout);
                break;

            case TYPE_FOOTER:
                viewHolder = (V) new BaseViewHolder(mFooterLayout);
                break;
            case TYPE_EMPTY:
                viewHolder = (V) new BaseViewHolder(mEmptyView);
                break;
            default:
                viewHolder = createItemViewHolder(parent, viewType);
                // Listeners are attached once per created holder, not on each bind.
                bindItemClickListeners(viewHolder);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);

        // Despite its name, this holds the view type. Staggered grids have no span lookup, so the
        // full-row rows are marked full span here when they are attached.
        int position = holder.getItemViewType();
        if ((position == TYPE_HEADER)
                || (position == TYPE_FOOTER)
                || (position == TYPE_EMPTY)) {
            ViewGroup.LayoutParams layoutParams = holder.itemView
                    .getLayoutParams();
            if ((layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) holder.itemView
                        .getLayoutParams();
                params.setFullSpan(true);
            }
        }
    }

    /**
     * position is a data index and is notified after shifting past the header.
     */
    public void addItem(int position, K item) {
        mData.add(position, item);
        notifyItemInserted(position + getHeaderCount());
    }

    public void addChildClickViewId(int viewId) {
        if (this.mOnItemChildClickListenerIds == null) {
            this.mOnItemChildClickListenerIds = new ArrayList<Integer>();
        }
        this.mOnItemChildClickListenerIds.add(viewId);
    }

    /**
     * Appends to the current list and redraws everything.
     */
    public void addAll2(List<K> list) {
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addHeader(View header) {
        addHeaderAt(header, -1);
    }

    /**
     * The container is created on the first call, with the header's context, full width (-1) and
     * wrapped height (-2).
     */
    public void addHeaderAt(View header, int index) {
        if (mHeaderLayout == null) {
            mHeaderLayout = new LinearLayout(header.getContext());
            mHeaderLayout.setOrientation(LinearLayout.VERTICAL);
            mHeaderLayout
                    .setLayoutParams(new RecyclerView.LayoutParams(-1,
                            -2));
        }

        // An index at or beyond the child count becomes -1, which appends. With 2 header views,
        // index 5 adds the view at the end.
        index = (index >= mHeaderLayout.getChildCount()) ? -1 : index;
        mHeaderLayout.addView(header, index);
        notifyDataSetChanged();
    }

    public void addFooter(View footer) {
        addFooterAt(footer, -1);
    }

    /**
     * Same as addHeaderAt, but builds and fills the footer container.
     */
    public void addFooterAt(View footer, int index) {
        if (mFooterLayout == null) {
            mFooterLayout = new LinearLayout(footer.getContext());
            mFooterLayout.setOrientation(LinearLayout.VERTICAL);
            mFooterLayout
                    .setLayoutParams(new RecyclerView.LayoutParams(-1,
                            -2));
        }

        index = (index >= mFooterLayout.getChildCount()) ? -1 : index;
        mFooterLayout.addView(footer, index);
        notifyDataSetChanged();
    }

    private void bindChildClickListeners(BaseViewHolder viewHolder) {
        // Nothing is bound unless both the ids and the listener are set, so ids added after a row
        // was bound take effect on its next bind.
        if ((mOnItemChildClickListenerIds == null)
                || (mOnItemChildClickListener == null)) {
            return;
        }
        for (int id : mOnItemChildClickListenerIds) {
            // Every registered id must exist in each data row's layout, since the result is used
            // without a null check.
            View view = viewHolder.getView(id);
            // The tag is the row's holder, used by onClick to read the data index when clicked.
            view.setTag(viewHolder);
            view.setOnClickListener(this);
        }
    }


    /**
     * Position is read at click time from getLayoutPosition, so it stays correct after rows move.
     * With a header, layout position 3 reports data index 2.
     */
    private void bindItemClickListeners(final RecyclerView.ViewHolder viewHolder) {
        if (mOnItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The last argument is the item view's own tag, whatever convertItem or the
                    // holder set on it.
                    mOnItemClickListener.onItemClick(viewHolder.getLayoutPosition() - getHeaderCount(), view,view.getTag());
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    return mOnItemLongClickListener.onItemLongClick(viewHolder.getLayoutPosition() - getHeaderCount());
                }
            });
        }
    }

    /**
     * position is the data index of the row holding the child view.
     */
    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    public interface OnItemClickListener {
        /**
         * position is the data index, and object is the tag of the clicked item view.
         */
        void onItemClick(int position, View view,Object object);
    }

    public interface OnItemLongClickListener {
        /**
         * Returning true consumes the long click, so no normal click follows.
         */
        boolean onItemLongClick(int position);
    }

}
