package com.bravitec.app.my.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list whose rows are one binding each: [create] inflates a row's binding, [bind] shows an item in
 * it (and sets its clicks); setting [items] redraws the list. The second constructor takes the binding's inflate method and reports a
 * tap on a row with its item (the lease screens: past leases, reservations, contract files).
 */
class BindingRowAdapter<T, B : ViewDataBinding>(
    items: List<T>,
    private val create: (LayoutInflater, ViewGroup) -> B,
    private val bind: (B, T) -> Unit
) : RecyclerView.Adapter<BindingRowAdapter.RowHolder<B>>() {

    /** Setting the items redraws the list. */
    var items: List<T> = items
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    constructor(items: List<T>, inflate: (LayoutInflater, ViewGroup, Boolean) -> B, bindRow: (B, T) -> Unit,
                onItemClick: (T) -> Unit) : this(items, { inflater, parent -> inflate(inflater, parent, false) },
            { row, item ->
                bindRow(row, item)
                row.root.setOnClickListener { onItemClick(item) }
            })

    class RowHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(create(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: RowHolder<B>, position: Int) = bind(holder.binding, items[position])

    override fun getItemCount() = items.size
}
