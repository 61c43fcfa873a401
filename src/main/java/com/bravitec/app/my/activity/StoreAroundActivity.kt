/*
 * Searches for places of one kind within a radius of a store and marks them on an AMap map.
 * onCreate places the store's own marker and builds a row of kind tabs, then searches the kind at
 * "index". Each search runs asynchronously and reports to onPoiSearched, which replaces the
 * previous overlay of markers, fits the camera to them and fills the panel with the first result.
 * After that, tapping a place's marker puts that place in the panel.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import billdetails.contract.PlainContract
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.StoreAroundActivityBinding
import com.bravitec.app.my.adapter.TextChoiceAdapter
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.util.mapUtil.MapSearchHelper
import com.bravitec.app.util.mapUtil.PoiMarkerOverlay

/**
 * The places of one kind around a store ("index" in MapSearchHelper.KINDS, the store in "detail"):
 * searched around it, marked on the map; the nearest, or the one tapped, is shown below the map.
 */
class StoreAroundActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView,
    PoiSearch.OnPoiSearchListener {

    private lateinit var binding: StoreAroundActivityBinding
    private lateinit var detail: ResStoreDetail
    private var overlay: PoiMarkerOverlay? = null

    override val layout: Int
        get() = R.layout.activity_store_around

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedTitleBar.toolbar)
        binding.includedTitleBar.titleText.setText(R.string.store_around)
        detail = intent.getSerializableExtra("detail") as ResStoreDetail
        // The MapView needs onCreate with the saved state before its map is used; onDestroy
        // forwards the matching call.
        binding.mapView.onCreate(savedInstanceState)
        // The store's own marker carries no PoiItem object, so the listener below ignores taps on
        // it.
        binding.mapView.map.addMarker(MarkerOptions().position(LatLng(detail.lat, detail.lng)).title(detail.storeName))
        binding.mapView.map.setOnMarkerClickListener(AMap.OnMarkerClickListener { marker: Marker ->
            (marker.`object` as? PoiItem)?.let { showPlace(it) }
            // Returning true marks every marker tap as handled, so the map's default reaction to a
            // tap is skipped.
            true
        })
        val index = intent.getIntExtra("index", 0)
        val tabs = RecyclerView(this)
        tabs.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // Tab labels are the first element of each KINDS pair. The tab at "index" starts selected,
        // and each tap starts a search for that kind.
        tabs.adapter = TextChoiceAdapter(MapSearchHelper.KINDS.map { it.first }, index) { search(it) }
        binding.tabIndicator.addView(tabs)
        search(index)
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    private fun search(index: Int) {
        // The second element of the KINDS pair is the search type. The bound limits results to
        // RADIUS around the store's coordinates. Each call creates a new search that reports to
        // onPoiSearched.
        val search = PoiSearch(this, PoiSearch.Query("", MapSearchHelper.KINDS[index].second, ""))
        search.setBound(PoiSearch.SearchBound(LatLonPoint(detail.lat, detail.lng), MapSearchHelper.RADIUS))
        search.setOnPoiSearchListener(this)
        search.searchPOIAsyn()
    }

    override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
        // Old markers are removed first, so an empty or failed search also clears them from the
        // map.
        overlay?.removeAllMarkers()
        // A failed search gives a null result and is shown like an empty one; errorCode is not
        // read.
        val places = result?.pois ?: ArrayList()
        if (places.isEmpty()) {
            binding.titleView.setText(R.string.store_around_none)
            binding.distanceView.text = ""
            binding.addressView.text = ""
            return
        }
        overlay = PoiMarkerOverlay(binding.mapView.map, places, resources, this).also {
            it.addMarkers()
            it.moveCameraToFit()
        }
        // The first result fills the panel until a marker is tapped.
        showPlace(places[0])
    }

    /**
     * Required by the listener interface; only list searches are started here.
     */
    override fun onPoiItemSearched(item: PoiItem?, errorCode: Int) {
    }

    private fun showPlace(place: PoiItem) {
        binding.titleView.text = place.title
        // Shows the distance the search reports for the item, formatted by distance_metres.
        binding.distanceView.text = getString(R.string.distance_metres, place.distance)
        binding.addressView.text = place.snippet
    }
}
