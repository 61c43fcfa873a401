/*
 * Adds item, long-press and per-child click handling to a RecyclerView by storing itself as a tag
 * on the view and listening for item views being attached. Each time an item view is attached, it
 * wires handlers that look up the holder's adapter position at click time and forward it to the
 * listeners set through the fluent setters. Listeners are checked only at attach time, so items
 * already attached are not rewired when a listener is added later. getOrCreate reuses the tagged
 * instance, while getOrNull unhooks it.
 */
package com.bravitec.app.view.recyclerview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import androidx.annotation.IdRes

import com.bravitec.app.R
import com.bravitec.app.util.click

/**
 * 【视图点击扩展类】
 *
 *  例如：
 *  ItemClickSupport.getOrCreate(recyclerView).setOnItemClickListener(listener)
 */
class ItemClickSupport(mRecyclerView: RecyclerView) {
    interface OnItemChildClickListener {
        fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View)
    }

    interface OnItemClickListener {
        fun onItemClick(recyclerView: RecyclerView, position: Int, v: View)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(recyclerView: RecyclerView, position: Int, v: View): Boolean
    }

    /**
     * The RecyclerView this instance is tagged on; it maps clicked views back to their view
     * holders.
     */
    private val recyclerView: RecyclerView
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemLongClickListener: OnItemLongClickListener? = null
    /**
     * Maps a child view id to its listener. The lookup runs at click time, so replacing the
     * listener for an id also affects children that are already wired.
     */
    private val childListenerMap = HashMap<Int, OnItemChildClickListener>()

    /**
     * Clears the tag so the next getOrCreate builds a new instance. Handlers already set on
     * attached item views stay in place.
     */
    private fun detachListeners(recyclerView: RecyclerView) {
        recyclerView.removeOnChildAttachStateChangeListener(attachListener)
        recyclerView.setTag(R.id.item_click_support, null)
    }

    private val onClickListener = View.OnClickListener { view -> dispatchClick(view) }


    private fun dispatchClick(view: View) {
        onItemClickListener?.let {
            val holder = recyclerView.getChildViewHolder(view)
            it.onItemClick(recyclerView, holder.adapterPosition, view)
        }
    }

    private val onLongClickListener =
        View.OnLongClickListener { view -> dispatchLongClick(view) }

    /**
     * Returns false when no long-click listener is set, or when the holder has no adapter position
     * (for example, during removal), so default long-press handling can continue. Otherwise, the
     * listener's result decides whether the event is consumed.
     */
    private fun dispatchLongClick(view: View): Boolean {
        return if (onItemLongClickListener != null) {
            val holder: RecyclerView.ViewHolder = recyclerView.getChildViewHolder(view)
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return false
            onItemLongClickListener!!.onItemLongClick(recyclerView, holder.adapterPosition, view)
        } else false
    }

    private val attachListener: RecyclerView.OnChildAttachStateChangeListener =
        object : RecyclerView.OnChildAttachStateChangeListener {
            /** 每个itemView添加到RecyclerView时执行  */
            override fun onChildViewAttachedToWindow(view: View) {
                if (onItemClickListener != null) {
                    // The position is read when the view is clicked, so it reflects moves made
                    // since binding. Clicks at NO_POSITION are ignored.
                    view.click { v ->
                        val holder: RecyclerView.ViewHolder = recyclerView.getChildViewHolder(v)
                        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                            onItemClickListener!!.onItemClick(recyclerView, holder.adapterPosition, v)
                        }
                    }
                }
                if (onItemLongClickListener != null) {
                    view.setOnLongClickListener(onLongClickListener)
                }
                if (!childListenerMap.isEmpty()) {
                    for (id in childListenerMap.keys) {
                        // Ids that are not present in this item's layout return null and are
                        // skipped.
                        val child = view.findViewById<View>(id)
                        if (child != null) {
                            child.click { v ->
                                val holder = recyclerView.findContainingViewHolder(v)
                                if (holder != null && holder.adapterPosition != RecyclerView.NO_POSITION) {
                                    // The id came from the map's keys, and no shown code removes
                                    // entries, so the lookup finds a listener.
                                    childListenerMap[id]!!.onItemChildClick(
                                        recyclerView,
                                        holder.adapterPosition,
                                        v
                                    )
                                }
                            }
                        }
                    }
                }
            }

            override fun onChildViewDetachedFromWindow(view: View) {}
        }

    init {
        this.recyclerView = mRecyclerView
        // The tag lets getOrCreate return this instance instead of registering a second attach
        // listener.
        mRecyclerView.setTag(R.id.item_click_support, this)
        mRecyclerView.addOnChildAttachStateChangeListener(attachListener)
    }

    /**
     * 扩展功能：添加一个按钮的点击事件
     *  ItemClickSupport.getOrCreate(recyclerView).addChildClickListener(R.id.name, listener);
     */
    fun addChildClickListener(
        @IdRes resId: Int,
        listener: OnItemChildClickListener
    ): ItemClickSupport {
        childListenerMap[resId] = listener
        return this
    }

    fun setOnItemClickListener(listener: OnItemClickListener): ItemClickSupport {
        onItemClickListener = listener
        return this
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener): ItemClickSupport {
        onItemLongClickListener = listener
        return this
    }

    companion object {
        fun getOrCreate(view: RecyclerView): ItemClickSupport {
            // Casting to a nullable type gives null for an untagged RecyclerView.
            val support = view.getTag(R.id.item_click_support) as ItemClickSupport?
            return support ?: ItemClickSupport(view)
        }

        /**
         * Returns the existing instance after removing its attach listener and tag, so items
         * attached later get no new handlers. Returns null when no instance is tagged.
         */
        fun getOrNull(view: RecyclerView): ItemClickSupport? {
            if (view.getTag(R.id.item_click_support) != null) {
                val support = view.getTag(R.id.item_click_support) as ItemClickSupport
                support.detachListeners(view)
                return support
            }
            return null
        }
    }
}
