/*
 * Shows a list of GridItemBean entries as either selectable discount cards (view type 0) or
 * section headings (any other view type). submitData replaces the inherited items list and rebinds
 * every row. onCreateViewHolder inflates the layout that matches the view type, and
 * onBindViewHolder casts the entry at that position and styles it. A card has one of three looks:
 * disabled (grey and not enabled), chosen (accent colour) or default. The spacing depends on
 * whether the card is the last row.
 */
package com.bravitec.app.my.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerItemChoiceContentBinding
import com.bravitec.app.databinding.RecyclerItemChoiceTitleBinding
import com.bravitec.app.my.entiy.GridItemBean
import com.bravitec.app.util.LogUtil
import java.util.TreeMap

/**
 * context is used only to resolve dimensions and colours while binding; items comes from
 * ChoiceGridAdapter2.
 */
class ChoiceDiscountAdapter(var context: Context) : ChoiceGridAdapter2() {

    private var diffPriceList: TreeMap<Int, String> = TreeMap()

    override fun getItemCount(): Int {
        return items.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 类型 0 为内容项，其余为标题项
        if (holder.itemViewType == 0) {
            if (holder is DiscountContentHolder) {
                // The entry must be a non-null GridItemBean, or the !! throws; a holder of the
                // wrong class for its view type is skipped silently.
                val bean = (items[position] as GridItemBean?)!!
                holder.binding.choiceTitle.text = bean.name

                val lp = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                // Every row but the last gets a right margin of dp_10 and vertical padding of
                // dp_18. For example, with 3 items, positions 0 and 1 get that spacing, and
                // position 2 gets no right margin and only dp_10 padding.
                if (position < items.size - 1) {
                    lp.setMargins(
                        0,
                        context.resources.getDimension(R.dimen.dp_15).toInt(),
                        context.resources.getDimension(R.dimen.dp_10).toInt(),
                        context.resources.getDimension(R.dimen.dp_15).toInt(),
                    )
                    holder.binding.choiceLayout.setPadding(
                        0,
                        context.resources.getDimension(R.dimen.dp_18).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.dp_18).toInt()
                    )
                } else {
                    lp.setMargins(
                        0,
                        context.resources.getDimension(R.dimen.dp_15).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.dp_15).toInt(),
                    )
                    holder.binding.choiceLayout.setPadding(
                        0,
                        context.resources.getDimension(R.dimen.dp_10).toInt(),
                        0,
                        context.resources.getDimension(R.dimen.dp_10).toInt()
                    )
                }
                // A fresh LayoutParams is built on every bind, so a recycled row never keeps the
                // spacing of its earlier position.
                holder.binding.choiceLayout.layoutParams = lp

                // Each branch sets the enabled flag, the background and both text colours, so a
                // recycled holder shows none of the previous item's state. A disabled item turns
                // grey whatever its isChoice value is.
                if (bean.isDisabled) {
                    holder.binding.choiceLayout.isEnabled = false
                    holder.binding.choiceLayout.setBackgroundResource(R.drawable.bg_choice_grid_disabled)
                    holder.binding.choiceTitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.new_color_BBBBBB
                        )
                    )
                    holder.binding.choiceSubtitle.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.new_color_BBBBBB
                        )
                    )
                } else {
                    holder.binding.choiceLayout.isEnabled = true

                    LogUtil.e("isChoice", bean.isChoice.toString())
                    LogUtil.e("isChoiceId", bean.id.toString())

                    if (bean.isChoice) {
                        holder.binding.choiceLayout.setBackgroundResource(R.drawable.bg_choice_grid_active)
                        holder.binding.choiceTitle.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.colorAccent
                            )
                        )
                        holder.binding.choiceSubtitle.setTextColor(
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
                        holder.binding.choiceSubtitle.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.new_color_888888
                            )
                        )
                    }
                }

                // Both branches set the text and the visibility, for the same recycling reason. An
                // item with id 1 hides the subtitle and takes no space, while id 2 shows it.
                if ((items[position] as GridItemBean?)!!.id > 1) {
                    // 仅 id 大于 1 的项显示“更优惠”
                    holder.binding.choiceSubtitle.text = "更优惠"
                    holder.binding.choiceSubtitle.visibility = View.VISIBLE
                } else {
                    holder.binding.choiceSubtitle.text = ""
                    holder.binding.choiceSubtitle.visibility = View.GONE
                }
            }
        } else {
            if (holder is DiscountTitleHolder) {
                // Heading rows use only the bean's title field.
                val bean = (items[position] as GridItemBean?)!!
                holder.binding.titleText.text = bean.title
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // The view type decides which layout and which holder class are made; onBindViewHolder
        // relies on this pairing through its is checks.
        if (viewType == 0) {
            // With a null parent, the layout root's sizing attributes for a parent are not applied
            // at inflation.
            val view = View.inflate(
                parent.context,
                R.layout.recycler_item_choice_content, null
            )
            holder = DiscountContentHolder(view)
        } else {
            val view = View.inflate(
                parent.context,
                R.layout.recycler_item_choice_title, null
            )
            holder = DiscountTitleHolder(view)
        }
        return holder
    }

    /**
     * The view binding is built once per holder and reused across binds, so bind resolves the
     * child views only one time.
     */
    inner class DiscountContentHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: RecyclerItemChoiceContentBinding =
            RecyclerItemChoiceContentBinding.bind(view)
    }

    inner class DiscountTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: RecyclerItemChoiceTitleBinding = RecyclerItemChoiceTitleBinding.bind(view)
    }

    override fun submitData(mData: List<GridItemBean>) {
        // The list reference is replaced, not copied, and notifyDataSetChanged rebinds every
        // visible row.
        items = mData
        LogUtil.e("initData",Gson().toJson(items))
        notifyDataSetChanged()
    }

    fun setDiffPriceList(diffPriceList: TreeMap<Int, String>) {
        this.diffPriceList = diffPriceList
    }

}
