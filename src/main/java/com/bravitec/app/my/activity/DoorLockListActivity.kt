/*
 * Lists the doors the member may open for the stored storeCode and opens them one by one. The
 * loaded doors sit in locks and the opened ones in opened, a map keyed by lockCode, and the inner
 * LockAdapter reads both fields directly on every bind. Because of that, each change updates the
 * fields first and then notifies the whole adapter. A click on a row's btnOpen is routed through
 * ItemClickSupport to openDoor for the door at that position.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.google.gson.JsonObject
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityDoorLockOpenBinding
import com.bravitec.app.databinding.RecyclerDoorLockBinding
import com.bravitec.app.my.entiy.ResDoorLockList
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.PreferenceHelper
import com.bravitec.app.view.recyclerview.ItemClickSupport

/**
 * 门钥匙: the doors the member may open (fetchDoorLocks); a row's open button opens that door
 * (openDoorLock) and the row then says so.
 */
class DoorLockListActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityDoorLockOpenBinding
    /**
     * The adapter reads this list directly, so it is changed in place and never replaced.
     */
    private val locks = ArrayList<ResDoorLockList>()
    /** The doors opened from this screen, with the time each opened. */
    private val opened = HashMap<String?, String?>()

    override val layout: Int
        get() = R.layout.activity_door_lock_open

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.toolbarBinding.toolbar)
        binding.toolbarBinding.titleText.text = "门钥匙"
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = LockAdapter()
        // The position indexes locks, which is valid because the adapter shows locks in the same
        // order.
        ItemClickSupport.getOrCreate(binding.recyclerView)
            .addChildClickListener(R.id.btnOpen, object : ItemClickSupport.OnItemChildClickListener {
                override fun onItemChildClick(recyclerView: RecyclerView, position: Int, v: View) {
                    openDoor(locks[position])
                }
            })
        getCompositeSubscription()?.add(AppApiClient(this)
            .fetchDoorLocks(PreferenceHelper.getInstance(this).getString("storeCode"))
            .doOnNext {
                // Clearing before adding makes each answer replace the list; a null answer leaves
                // it empty.
                locks.clear()
                locks.addAll(it ?: emptyList())
                // The summary reflects the count, for example 3 doors give "共3扇门".
                binding.lockStatusText.text = if (locks.isEmpty()) "暂无可开启的门" else "共${locks.size}扇门"
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .subscribe(ToastSubscriber(this)))
    }

    private fun openDoor(lock: ResDoorLockList) {
        val body = JsonObject()
        // The request body carries only the door's lockCode.
        body.addProperty("lockCode", lock.lockCode)
        getCompositeSubscription()?.add(AppApiClient(this).openDoorLock(body)
            .doOnNext {
                // The entry is keyed by lockCode, so the status survives rebinding and later
                // reloads of the list; opening the same door again overwrites its time.
                opened[lock.lockCode] = it?.openTime
                // The whole list is notified because the position of this door is not tracked
                // here.
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
            .subscribe(ToastSubscriber(this)))
    }

    private inner class LockAdapter : RecyclerView.Adapter<LockHolder>() {
        override fun getItemCount(): Int = locks.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LockHolder =
            LockHolder(RecyclerDoorLockBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: LockHolder, position: Int) {
            val lock = locks[position]
            holder.binding.doorNameText.text = lock.lockName
            holder.binding.doorStatusText.text =
                if (opened.containsKey(lock.lockCode)) "已开门 ${opened[lock.lockCode]}" else "开门"
        }
    }

    private class LockHolder(val binding: RecyclerDoorLockBinding) : RecyclerView.ViewHolder(binding.root)
}
