package com.bravitec.app.my.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.databinding.ItemMyServiceBinding
import com.bravitec.app.my.entiy.ResPersonalCenterMenu
import com.bravitec.app.util.SchemeRouter
import com.bumptech.glide.Glide

/**
 * The member-centre menu (the member tab, all services): an entry's name, icon and tips; a tap
 * routes its scheme link.
 */
class MenuAdapter(private val menus: List<ResPersonalCenterMenu>) : RecyclerView.Adapter<MenuAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemMyServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val menu = menus[position]
        // item_tv_text: the entry's name; item_oval: its tips, shown with the red point
        holder.binding.subtitleText.text = menu.menuName
        holder.binding.titleText.text = menu.tips
        holder.binding.titleText.visibility = if (menu.showRedPointFlag == 1) View.VISIBLE else View.GONE
        if (!menu.iconUrl.isNullOrEmpty()) {
            Glide.with(holder.binding.icon).load(menu.iconUrl).into(holder.binding.icon)
        } else if (menu.iconRes != 0) {
            holder.binding.icon.setImageResource(menu.iconRes)
        }
        holder.binding.itemLayout.setOnClickListener { SchemeRouter.routeUrl(it.context, menu.schemeUrl) }
    }

    override fun getItemCount() = menus.size

    // the binding's field root is a child view; the row is itemLayout
    class Holder(val binding: ItemMyServiceBinding) : RecyclerView.ViewHolder(binding.itemLayout)
}
