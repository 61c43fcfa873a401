/*
 * Shows one store's detail as a fixed list of four rows, where each position is also its own view
 * type: header, room types, surroundings and comments. The detail is fixed at construction; the
 * room types and comments arrive later through showRoomTypes and showComments, which replace the
 * stored list and rebind only that row. Every bind of those rows builds a fresh nested adapter
 * from the current list. The click callbacks and aroundSearch are read when a tap happens, so they
 * may be set after binding. onRoomChildClickListener is copied into the nested adapter at bind
 * time, so it must be set before the room types row binds.
 */
package com.bravitec.app.my.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.bravitec.app.R
import com.bravitec.app.databinding.RecyclerStoreCommentBinding
import com.bravitec.app.databinding.RecyclerStoreAroundBinding
import com.bravitec.app.databinding.RecyclerStoreDetailHeaderBinding
import com.bravitec.app.databinding.RecyclerStoreRoomTypeBinding
import com.bravitec.app.my.entiy.ResComment
import com.bravitec.app.my.entiy.ResRoomTypeInfo
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.my.fragment.StoreImagesFragment
import com.bravitec.app.my.fragment.StorePanoramicFragment
import com.bravitec.app.util.StoreInfoUtil
import com.bravitec.app.util.mapUtil.MapSearchHelper

/**
 * The store detail's list, one row per part: the header (pictures and panorama, name, address,
 * labels, activities), the room types, the surroundings and the comments. When the room types row
 * is bound, the listener hears of its nested room type list.
 */
class StoreRoomAdapter(
    private val activity: FragmentActivity,
    private val detail: ResStoreDetail,
    private val boundListener: OnItemBoundListener,
) : RecyclerView.Adapter<StoreRoomAdapter.PartHolder>() {

    /**
     * Told each time the room types row is bound, with the nested room type list and that row's
     * position (ROOM_TYPES).
     */
    interface OnItemBoundListener {
        fun onItemBound(recyclerView: RecyclerView, position: Int)
    }

    /**
     * Copied into the room type adapter only when the room types row binds, so a later change
     * needs a rebind to take effect.
     */
    var onRoomChildClickListener: StoreRoomTypeAdapter.OnRoomChildClickListener? = null
    var onActivitiesClick: (() -> Unit)? = null
    var onPicturesClick: (() -> Unit)? = null
    var onAddressClick: (() -> Unit)? = null
    var onBrandClick: (() -> Unit)? = null
    /**
     * Read on each tap of a kind of place, so a null here makes the tap do nothing beyond
     * highlighting it.
     */
    var aroundSearch: MapSearchHelper? = null
    private var roomTypes: List<ResRoomTypeInfo> = emptyList()
    private var comments: List<ResComment.CommentInfo> = emptyList()

    class PartHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only the room types row is redrawn; its bind builds a new StoreRoomTypeAdapter over this
     * list.
     */
    fun showRoomTypes(list: List<ResRoomTypeInfo>) {
        roomTypes = list
        notifyItemChanged(ROOM_TYPES)
    }

    /**
     * Only the comments row is redrawn; its bind hands a copy of this list to a new
     * StoreCommentAdapter.
     */
    fun showComments(list: List<ResComment.CommentInfo>) {
        comments = list
        notifyItemChanged(COMMENTS)
    }

    /**
     * Always four rows, even before room types or comments arrive; those rows then bind with empty
     * lists.
     */
    override fun getItemCount(): Int = 4

    /**
     * Using the position as the view type gives every row its own holder, so a holder is never
     * reused for a different part.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View types 0 to 2 get their own layouts; any other type, in practice COMMENTS, gets the
        // comment layout.
        return PartHolder(when (viewType) {
            HEADER -> RecyclerStoreDetailHeaderBinding.inflate(inflater, parent, false)
            ROOM_TYPES -> RecyclerStoreRoomTypeBinding.inflate(inflater, parent, false)
            AROUND -> RecyclerStoreAroundBinding.inflate(inflater, parent, false)
            else -> RecyclerStoreCommentBinding.inflate(inflater, parent, false)
        })
    }

    override fun onBindViewHolder(holder: PartHolder, position: Int) {
        // Dispatches on the binding's class, which onCreateViewHolder fixed from the view type.
        when (val binding = holder.binding) {
            is RecyclerStoreDetailHeaderBinding -> bindHeader(binding)
            is RecyclerStoreRoomTypeBinding -> {
                binding.titleText.setText(R.string.room_types)
                val typeAdapter = StoreRoomTypeAdapter(activity)
                detail.brandCode?.let { typeAdapter.setBrandCode(it) }
                onRoomChildClickListener?.let { typeAdapter.setOnRoomChildClickListener(it) }
                typeAdapter.setRoomTypes(roomTypes)
                binding.roomRecyclerView.layoutManager = LinearLayoutManager(activity)
                binding.roomRecyclerView.adapter = typeAdapter
                // Called after the nested adapter and layout manager are in place, so the listener
                // gets a list that is ready to use.
                boundListener.onItemBound(binding.roomRecyclerView, position)
            }
            is RecyclerStoreAroundBinding -> bindAround(binding)
            is RecyclerStoreCommentBinding -> {
                binding.textEmpty.setText(R.string.store_comments)
                binding.recyclerView.layoutManager = LinearLayoutManager(activity)
                // toMutableList gives the nested adapter its own copy, so a later showComments
                // replaces the data instead of changing it underneath.
                binding.recyclerView.adapter = StoreCommentAdapter(activity, comments.toMutableList())
            }
        }
    }

    private fun bindHeader(binding: RecyclerStoreDetailHeaderBinding) {
        binding.storeName.text = detail.storeName
        binding.storeAddress.text = detail.address
        binding.storeAddress.setOnClickListener { onAddressClick?.invoke() }
        binding.tagText.text = detail.brandName
        binding.tagText.setOnClickListener { onBrandClick?.invoke() }
        detail.storeLabelList?.let { StoreInfoUtil.INSTANCE.addTags(activity, binding.tagLayout, it, R.dimen.sp_12) }
        val activities = detail.memberActivityList
        // The activity strip is hidden when the list is null or empty; otherwise only its first
        // activity is shown.
        binding.storeInfoView.root.visibility = if (activities.isNullOrEmpty()) View.GONE else View.VISIBLE
        activities?.firstOrNull()?.let {
            binding.storeInfoView.firstText.text = it.activityName
            binding.storeInfoView.secondText.text = it.activityDesc
        }
        binding.storeInfoView.root.setOnClickListener { onActivitiesClick?.invoke() }
        binding.extraText.setText(R.string.all_pictures)
        binding.extraText.setOnClickListener { onPicturesClick?.invoke() }
        // The pager is built only on the first bind. Later rebinds of the header keep the existing
        // fragment pages instead of creating new ones.
        if (binding.pagePager.adapter == null) {
            val pages = ArrayList<Fragment>()
            pages.add(StoreImagesFragment.newInstance(detail))
            // The panorama page is added only when a panoramic URL is present, so the pager has
            // one or two pages.
            if (!detail.panoramicUrl.isNullOrEmpty()) {
                pages.add(StorePanoramicFragment.newInstance(detail))
            }
            binding.pagePager.adapter = object : FragmentStateAdapter(activity) {
                override fun getItemCount(): Int = pages.size
                override fun createFragment(position: Int): Fragment = pages[position]
            }
        }
    }

    /** The kinds of places around the store; tapping one searches them around the store. */
    private fun bindAround(binding: RecyclerStoreAroundBinding) {
        // The map shows a marker at the store's coordinates, with the camera centred on it at zoom
        // level 15.
        val store = LatLng(detail.lat, detail.lng)
        binding.mapView.map.addMarker(MarkerOptions().position(store).title(detail.storeName))
        binding.mapView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(store, 15f))
        binding.emptyText.setText(R.string.store_around)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // The labels are the first value of each MapSearchHelper.KINDS pair. With -1 nothing
        // starts highlighted, and a tap passes that kind's index in KINDS to aroundSearch.
        binding.recyclerView.adapter = TextChoiceAdapter(MapSearchHelper.KINDS.map { it.first }, -1) { aroundSearch?.search(it) }
    }

    /**
     * These values are both the row positions and the view types.
     */
    companion object {
        private const val HEADER = 0
        private const val ROOM_TYPES = 1
        private const val AROUND = 2
        private const val COMMENTS = 3
    }
}
