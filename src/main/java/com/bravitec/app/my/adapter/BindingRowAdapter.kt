package com.bravitec.app.my.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of one layout, each bound through its binding class: [bindRow] fills a row from its item and
 * a tap on a row reports that item. Used by the lease screens (past leases, reservations, contract
 * files).
 */
class BindingRowAdapter<B : ViewDataBinding, T>(
    private val items: List<T>,
    private val inflate: (LayoutInflater, ViewGroup, Boolean) -> B,
    private val bindRow: (B, T) -> Unit,
    private val onItemClick: (T) -> Unit
) : RecyclerView.Adapter<BindingRowAdapter.RowHolder<B>>() {

    class RowHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder<B> {
        return RowHolder(inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RowHolder<B>, position: Int) {
        val item = items[position]
        bindRow(holder.binding, item)
        holder.binding.root.setOnClickListener { onItemClick(item) }
    }
}
