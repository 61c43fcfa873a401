/*
 * Binds each member activity of a store to one row. The list is fixed when the adapter is built
 * and there is no method to replace it, so new data needs a new adapter. The icon is loaded by
 * Glide from its URL; the name and description are plain text.
 */
package com.bravitec.app.my.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bravitec.app.databinding.RecyclerStoreActivityItem1Binding
import com.bravitec.app.my.entiy.ResStoreDetail

/**
 * One row per member activity of a store: its icon, name and description.
 */
class MemberActivityAdapter(private val activities: List<ResStoreDetail.MemberActivity>) :
    RecyclerView.Adapter<MemberActivityAdapter.ActivityViewHolder>() {

    class ActivityViewHolder(val binding: RecyclerStoreActivityItem1Binding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder =
        ActivityViewHolder(
            RecyclerStoreActivityItem1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun getItemCount(): Int = activities.size

    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        val activity = activities[position]
        // Glide.with(view) ties the request to that view, so a recycled row's new load replaces
        // the old one.
        Glide.with(holder.binding.icon).load(activity.iconUrl).into(holder.binding.icon)
        holder.binding.firstText.text = activity.activityName
        holder.binding.secondText.text = activity.activityDesc
    }
}
