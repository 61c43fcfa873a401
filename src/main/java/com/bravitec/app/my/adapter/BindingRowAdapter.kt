package com.bravitec.app.my.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A plain list of rows of one layout: each row is inflated through its binding class and filled by
 * the screen's [bindRow] (binding, item, position). Setting [items] redraws the list.
 */
class BindingRowAdapter<T, B : ViewDataBinding>(
    private val layout: Int,
    private val bindRow: (B, T, Int) -> Unit
) : RecyclerView.Adapter<BindingRowAdapter.RowHolder<B>>() {

    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder<B> =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))

    override fun onBindViewHolder(holder: RowHolder<B>, position: Int) {
        bindRow(holder.binding, items[position], position)
    }

    class RowHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
