package com.bravitec.app.my.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.databinding.RecyclerHelpCenterItemBinding
import com.bravitec.app.my.entiy.ResHelpInfo

/**
 * The help centre's entries: each row shows a question; tapping it opens or closes its answer.
 */
class HelpAdapter(private val context: Context, private val helpInfos: List<ResHelpInfo?>) :
        RecyclerView.Adapter<HelpAdapter.HelpViewHolder>() {

    /** Positions whose answer is shown. */
    private val expanded = HashSet<Int>()

    override fun getItemCount(): Int = helpInfos.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        return HelpViewHolder(RecyclerHelpCenterItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        holder.binding.title.text = helpInfos[position]?.title
        holder.binding.content.text = helpInfos[position]?.content
        showAnswer(holder, expanded.contains(position))
    }

    /**
     * Opens or closes the answer of the tapped row. A row that is not laid out (null holder) is
     * redrawn when it is bound.
     */
    fun onChildClick(position: Int, holder: RecyclerView.ViewHolder?) {
        if (!expanded.remove(position)) {
            expanded.add(position)
        }
        (holder as? HelpViewHolder)?.let { showAnswer(it, expanded.contains(position)) }
    }

    private fun showAnswer(holder: HelpViewHolder, shown: Boolean) {
        holder.binding.content.visibility = if (shown) View.VISIBLE else View.GONE
        holder.binding.icon.rotation = if (shown) 90f else 0f
    }

    class HelpViewHolder(val binding: RecyclerHelpCenterItemBinding) : RecyclerView.ViewHolder(binding.root)
}
