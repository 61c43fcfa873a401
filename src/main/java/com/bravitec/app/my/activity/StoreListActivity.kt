/*
 * Lists stores, either as a list or as markers on a map, and reloads them whenever the mode or a
 * filter changes. The location and rent tabs fetch their options once, then reuse a cached popup.
 * Each selection replaces its list of codes, and loadStores sends the opener's "storeList"
 * conditions with both lists to the endpoint for the current mode. Tapping a marker fetches that
 * store into a floating card, and the card or a list row opens the store's details. Each request's
 * subscription is added to the base class's composite subscription.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import billdetails.contract.PlainContract
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.StoreListBinding
import com.bravitec.app.my.adapter.StoreListAdapter
import com.bravitec.app.my.entiy.ReqStoreList
import com.bravitec.app.my.entiy.ResFilterLocation
import com.bravitec.app.my.entiy.ResStoreInfo
import com.bravitec.app.my.entiy.ResStoreListMap
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.my.presenter.ToastSubscriber
import com.bravitec.app.netNew.AppApiClient
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.StoreInfoUtil
import com.bravitec.app.util.mapUtil.MapController
import com.bravitec.app.view.filter.FilterResult
import com.bravitec.app.view.filter.popwindow.LocationFilterPopup
import com.bravitec.app.view.recyclerview.HeaderFooterAdapter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import listener.OnSelectResultListener

/**
 * The stores, as a list or on the map ("isShowMap"), filtered by location and by rent through the
 * filter popups; a store opens its details.
 */
class StoreListActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: StoreListBinding
    private lateinit var adapter: StoreListAdapter
    private val mapController = MapController()
    /**
     * Filled from the location and rent popups, where each selection replaces its list; filterBody
     * sends both lists with every load.
     */
    private var locationCodes: List<String> = emptyList()
    private var priceRanges: List<String> = emptyList()
    /**
     * Built on the first tap from fetched data and reused after that, so each popup keeps its
     * state and its data is fetched once.
     */
    private var locationPopup: LocationFilterPopup? = null
    private var pricePopup: LocationFilterPopup? = null
    /**
     * Taken from the fetched store rather than from the marker, and read when the floating card is
     * tapped.
     */
    private var selectedStoreCode: String? = null

    override val layout: Int
        get() = R.layout.store_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        binding.btnBack.setOnClickListener { finish() }
        binding.searchView.isFocusable = false
        binding.searchView.setOnClickListener { ActivityNavigator.getInstance().openSearchNew(this, 0) }
        adapter = StoreListAdapter(this, ArrayList())
        adapter.setOnItemClickListener(HeaderFooterAdapter.OnItemClickListener { position, _, _ ->
            ActivityNavigator.getInstance().openStoreDetail(this, adapter.getItem(position).storeCode)
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        addFilterTab(R.string.filter_location) { showLocationFilter() }
        addFilterTab(R.string.filter_rent) { showPriceFilter() }

        // The controller receives the activity's lifecycle calls: onCreate here, then onResume,
        // onPause and onDestroy below.
        mapController.init(binding.mapView, this)
        mapController.onCreate(savedInstanceState)
        mapController.setMarkerClickListener(object : MapController.MarkerClickListener {
            override fun onMarkerSelected(pos: LatLng?, marker: Marker) {
                // The hard cast requires each tapped marker to carry a ResStoreListMap; the card
                // is then loaded by its storeCode.
                showStoreCard((marker.`object` as ResStoreListMap).storeCode)
            }
        })
        mapController.setLocationChangeListener(object : MapController.LocationChangeListener {
            override fun onLocationUpdate(latLng: LatLng?) {
                // Every non-null location update moves the camera to that point.
                latLng?.let { mapController.moveToLatLng(it) }
            }
        })
        binding.btnLocation.setOnClickListener { mapController.enableMyLocation(MyLocationStyle.LOCATION_TYPE_LOCATE) }
        binding.layoutFloat.setOnClickListener {
            selectedStoreCode?.let { ActivityNavigator.getInstance().openStoreDetail(this, it) }
        }
        // Switches away from the mode now showing. The starting mode comes from "isShowMap", and
        // the list shows when that extra is absent.
        binding.btnMap.setOnClickListener { showMap(binding.mapLayout.visibility != View.VISIBLE) }
        showMap(intent.getBooleanExtra("isShowMap", false))
    }

    override fun onResume() {
        super.onResume()
        mapController.onResume()
    }

    override fun onPause() {
        mapController.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapController.onDestroy()
        super.onDestroy()
    }

    private fun addFilterTab(title: Int, onClick: () -> Unit) {
        val tab = TextView(this)
        tab.setText(title)
        // Padding is in pixels, not dp.
        tab.setPadding(40, 20, 40, 20)
        tab.setOnClickListener { onClick() }
        binding.dropDownMenu.addView(tab)
    }

    private fun showLocationFilter() {
        // A cached popup is shown again and the return skips the fetch; otherwise the options are
        // fetched and the popup is built and shown inside the success callback.
        locationPopup?.let { return it.showAsDropDown(binding.dropDownMenu) }
        track(AppApiClient(this).fetchFilterLocations().doOnNext { places: List<ResFilterLocation> ->
            val popup = LocationFilterPopup(this, places, 0, 1, OnSelectResultListener { results ->
                locationCodes = codes(results)
                // Example: selections (child A, no grandchild), (child A, grandchild A1) and
                // (child B, grandchild A1) give [A, A1]; a grandchild id replaces its child id and
                // duplicates drop out in first-seen order.
                loadStores()
            }, binding.dropDownMenu)
            locationPopup = popup
            popup.showAsDropDown(binding.dropDownMenu)
        }.subscribe(ToastSubscriber(this)))
    }

    private fun showPriceFilter() {
        pricePopup?.let { return it.showAsDropDown(binding.dropDownMenu) }
        track(AppApiClient(this).fetchFilterConditions().doOnNext { conditions ->
            val popup = LocationFilterPopup(this, conditions.conditionList, 1, 2, OnSelectResultListener { results ->
                priceRanges = codes(results)
                // The rent selection replaces priceRanges and reloads the stores for the current
                // mode.
                loadStores()
            }, binding.dropDownMenu)
            pricePopup = popup
            popup.showAsDropDown(binding.dropDownMenu)
        }.subscribe(ToastSubscriber(this)))
    }

    /** The codes chosen: an entry's own code, or the codes of the entries chosen under it. */
    private fun codes(results: List<FilterResult>): List<String> =
        results.map { it.grandChildId ?: it.childId }.distinct()

    private fun showMap(show: Boolean) {
        binding.mapLayout.visibility = if (show) View.VISIBLE else View.GONE
        binding.contentLayout.visibility = if (show) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (show) View.GONE else View.VISIBLE
        binding.btnMapText.setText(if (show) R.string.store_list_mode else R.string.store_map_mode)
        // Any open store card is hidden on every switch, and the stores are loaded for the new
        // mode.
        binding.layoutFloat.visibility = View.GONE
        loadStores()
    }

    /** The conditions the opener passed ("storeList"), with the filters chosen. */
    private fun filterBody(): JsonObject {
        // A new tree is built on each call from the opener's ReqStoreList, or from a default one.
        // Gson leaves out null fields by default. add replaces any member already named
        // locationCodes or priceRanges, and empty selections send empty arrays.
        val body = Gson().toJsonTree(intent.getSerializableExtra("storeList") ?: ReqStoreList()).asJsonObject
        body.add("locationCodes", JsonArray().apply { locationCodes.forEach { add(it) } })
        body.add("priceRanges", JsonArray().apply { priceRanges.forEach { add(it) } })
        return body
    }

    private fun loadStores() {
        // The mode is read from mapLayout's visibility, which showMap sets before it calls here.
        if (binding.mapLayout.visibility == View.VISIBLE) {
            track(AppApiClient(this).fetchStoreListMap(filterBody()).doOnNext { stores: List<ResStoreListMap> ->
                mapController.showStores(stores)
            }.subscribe(ToastSubscriber(this)))
        } else {
            track(AppApiClient(this).fetchStoreListByFilter(filterBody()).doOnNext { stores: List<ResStoreInfo> ->
                adapter.replaceItems(stores.toMutableList())
                // The empty state appears only in list mode, and only when the result has no
                // stores.
                binding.emptyState.root.visibility = if (stores.isEmpty()) View.VISIBLE else View.GONE
            }.subscribe(ToastSubscriber(this)))
        }
    }

    /** The card of the store whose marker was tapped. */
    private fun showStoreCard(storeCode: String?) {
        track(AppApiClient(this).fetchStoreInfoByKey(storeCode).doOnNext { store: ResStoreInfo ->
            selectedStoreCode = store.storeCode
            binding.layoutFloat.visibility = View.VISIBLE
            StoreInfoUtil.INSTANCE.loadRoundedThumbnail(this, store.coverPicUrl, binding.ivStore, true)
            StoreInfoUtil.INSTANCE.setPlainText(store.storeName, binding.storeName)
            StoreInfoUtil.INSTANCE.setTextContent(store.distance, binding.distance)
            StoreInfoUtil.INSTANCE.showLargePrice(store.originPrice.toString(), binding.price)
        }.subscribe(ToastSubscriber(this)))
    }

    private fun track(subscription: rx.Subscription) {
        // When there is no composite subscription, the subscription goes untracked.
        getCompositeSubscription()?.add(subscription)
    }
}
