package com.bravitec.app.my.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bravitec.app.R

/**
 * A row of words to choose from (days, times, kinds of places...); the chosen one is highlighted and its
 * index handed on. chosen -1: none yet.
 */
class TextChoiceAdapter(
    private val choices: List<String?>,
    private var chosen: Int,
    private val onChosen: (Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = choices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(30, 20, 30, 20) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = holder.itemView as TextView
        text.text = choices[position]
        text.setTextColor(ContextCompat.getColor(text.context,
            if (position == chosen) R.color.new_color_BB987B else R.color.new_color_353535))
        text.setOnClickListener {
            chosen = holder.adapterPosition
            onChosen(chosen)
            notifyDataSetChanged()
        }
    }
}
