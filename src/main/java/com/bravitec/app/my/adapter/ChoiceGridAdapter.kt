/*
 * Shows a list of GridItemBean entries as selectable cards (view type 0) or section headings (any
 * other type). submitData swaps the inherited items list and triggers a full rebind.
 * onCreateViewHolder picks the layout and holder by view type. onBindViewHolder styles each card
 * as chosen or default. Unlike ChoiceDiscountAdapter, it has no disabled state, never touches the
 * subtitle, and gives every card the same padding.
 */
package com.bravitec.app.my.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerItemChoiceContentBinding
import com.bravitec.app.databinding.RecyclerItemChoiceTitleBinding
import com.bravitec.app.my.entiy.GridItemBean

class ChoiceGridAdapter(var context: Context) : ChoiceGridAdapter2() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 类型 0 为内容项，其余为标题项
        if (holder.itemViewType == 0) {
            // The entry at the position must be a non-null GridItemBean, or the !! throws.
            if (holder is ChoiceContentHolder) {
                val bean = (this?.items?.get(position)!! as GridItemBean?)!!
                holder.binding.choiceTitle.text = bean.name

                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // Only the last row drops the dp_10 right margin. For example, with 4 items,
                // positions 0–2 keep it and position 3 does not. New LayoutParams on each bind
                // keep recycled rows from keeping old spacing.
                if (position < this?.items!!.size - 1) {
                    lp.setMargins(
                        0,
                        context.resources.getDimension(R.dimen.dp_15).toInt(),
                        context.resources.getDimension(R.dimen.dp_10).toInt(),
                        context.resources.getDimension(R.dimen.dp_15).toInt(),
                    )
                } else {
                    lp.setMargins(
                        0,
                        context.resources.getDimension(R.dimen.dp_15).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.dp_15).toInt(),
                    )
                }
                holder.binding.choiceLayout.layoutParams = lp
                // The vertical padding is dp_10 for every position, so it does not depend on the
                // row's place in the list.
                holder.binding.choiceLayout.setPadding(
                    0,
                    context.resources.getDimension(R.dimen.dp_10).toInt(),
                    0,
                    context.resources.getDimension(R.dimen.dp_10).toInt()
                )

                // Both branches set the background and the title colour so a recycled holder never
                // keeps the previous item's look; isEnabled is never changed here.
                if (bean.isChoice) {
                    holder.binding.choiceLayout.setBackgroundResource(R.drawable.bg_choice_grid_active)
                    holder.binding.choiceTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )
                } else {
                    holder.binding.choiceLayout.setBackgroundResource(R.drawable.bg_choice_grid_default)
                    holder.binding.choiceTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.new_color_353535
                        )
                    )
                }
            }
        } else {
            if (holder is ChoiceTitleHolder) {
                // Heading rows show only the bean's title.
                val bean = (this?.items?.get(position)!! as GridItemBean?)!!
                holder.binding.titleText.text = bean.title
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // View type 0 maps to the content layout and holder class, which the is checks in
        // onBindViewHolder depend on.
        if (viewType == 0) {
            val view: View = View.inflate(
                parent.context,
                R.layout.recycler_item_choice_content, null
            )
            holder = ChoiceContentHolder(view)
        } else {
            val view: View = View.inflate(
                parent.context,
                R.layout.recycler_item_choice_title, null
            )
            holder = ChoiceTitleHolder(view)
        }
        return holder
    }

    inner class ChoiceContentHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: RecyclerItemChoiceContentBinding =
            RecyclerItemChoiceContentBinding.bind(view)
    }

    inner class ChoiceTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: RecyclerItemChoiceTitleBinding = RecyclerItemChoiceTitleBinding.bind(view)
    }

    override fun submitData(mData: List<GridItemBean>) {
        // The list reference is stored as given, and every visible row is rebound.
        this.items = mData
        notifyDataSetChanged()
    }

}
