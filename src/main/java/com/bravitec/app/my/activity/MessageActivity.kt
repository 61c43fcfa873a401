/*
 * Lists the notice types with their unread counts and opens a type's notices when its row is
 * tapped. The presenter loads the types on every onResume and hands them back through
 * onMessageTypesLoaded, which refills the shared types list, writes the total line and tells
 * TypeAdapter to rebind. The adapter and the click listener both read that same list by position,
 * so the list and the rows must stay in step.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.MessageContract
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ItemMyServiceBinding
import com.bravitec.app.databinding.MessageBinding
import com.bravitec.app.my.entiy.MessageType
import com.bravitec.app.my.presenter.MessagePresenter
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.view.recyclerview.ItemClickSupport

/**
 * 消息中心: the notice types, each with its unread count (MessagePresenter); a type opens its notices.
 * The counts reload each time the screen shows, so notices read meanwhile no longer count. It
 * returns RESULT_OK, so that its opener refreshes its own unread flag.
 */
class MessageActivity : BaseActivity<MessageContract.View, MessagePresenter>(), MessageContract.View {

    private lateinit var binding: MessageBinding
    /**
     * This is the one list that the adapter, the click listener and the total read. It is cleared
     * and refilled in place rather than replaced.
     */
    private val types = ArrayList<MessageType>()

    override val layout: Int
        get() = R.layout.message

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.titleBarBinding.toolbar)
        binding.titleBarBinding.titleText.text = "消息中心"
        binding.recycleview.layoutManager = LinearLayoutManager(this)
        binding.recycleview.adapter = TypeAdapter()
        ItemClickSupport.getOrCreate(binding.recycleview).setOnItemClickListener(object : ItemClickSupport.OnItemClickListener {
            override fun onItemClick(recyclerView: RecyclerView, position: Int, v: View) {
                // The position indexes types directly, so it relies on the adapter having been
                // notified after every refill.
                ActivityNavigator.getInstance().openNotification(this@MessageActivity, types[position].typeName, types[position].noticeType)
            }
        })
        // This is set before any load, so the opener gets RESULT_OK even when the member leaves
        // before the counts arrive.
        setResult(RESULT_OK)
    }

    override fun onResume() {
        super.onResume()
        // If the presenter is null nothing loads, and the list keeps what it had.
        presenter?.requestMessageTypes()
    }

    override fun onMessageTypesLoaded(types: List<MessageType?>?) {
        this.types.clear()
        // Null entries and a null list are dropped; a null list leaves no rows and a total of 0.
        types?.filterNotNullTo(this.types)
        // The sum runs over all types: counts 2, 0 and 5 give 未读消息 7 条.
        binding.myNotice.text = "未读消息 ${this.types.sumOf { it.unreadCount }} 条"
        // The whole list is rebound, since its size can change between loads.
        binding.recycleview.adapter?.notifyDataSetChanged()
    }

    private inner class TypeAdapter : RecyclerView.Adapter<TypeHolder>() {
        override fun getItemCount(): Int = types.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeHolder =
            TypeHolder(ItemMyServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: TypeHolder, position: Int) {
            val type = types[position]
            // item_tv_text: the type's name; item_oval: its unread count, shown when there is one
            holder.binding.subtitleText.text = type.typeName
            holder.binding.titleText.text = type.unreadCount.toString()
            // GONE, so a type with 0 unread shows no badge at all.
            holder.binding.titleText.visibility = if (type.unreadCount > 0) View.VISIBLE else View.GONE
        }
    }

    private class TypeHolder(val binding: ItemMyServiceBinding) : RecyclerView.ViewHolder(binding.getRoot())
}
