/*
 * Shows a store from the "detail" extra on a map and searches one drive route from the user's
 * position to it. The store's name and address fill the two text views, and the controller is set
 * up with the map view. The map is centred on the store before location is turned on. The location
 * listener is registered before enableMyLocation, so it is already in place when the first fix
 * arrives. The routed flag, shared with that listener, limits the route search to one call. The
 * lifecycle overrides pass resume, pause and destroy on to the controller so the map view stays in
 * step with the activity.
 */
package com.bravitec.app.my.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import billdetails.contract.PlainContract
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.services.core.LatLonPoint
import com.bravitec.app.R
import com.bravitec.app.base.BaseActivity
import com.bravitec.app.databinding.ActivityStoreNavigationBinding
import com.bravitec.app.my.dialog.MapSelectDialog
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.my.presenter.MyPresenter
import com.bravitec.app.util.mapUtil.MapController
import com.bravitec.app.util.mapUtil.MapNavigationHelper

/**
 * The drive route from the user's location to a store ("detail"); the button hands the trip to an
 * installed map app.
 */
class StoreNavigationActivity : BaseActivity<PlainContract.PlainView, MyPresenter>(), PlainContract.PlainView {

    private lateinit var binding: ActivityStoreNavigationBinding
    private val mapController = MapController()
    /**
     * False until the first non-null fix starts the route search; later fixes then skip the
     * search.
     */
    private var routed = false

    override val layout: Int
        get() = R.layout.activity_store_navigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout)
        setupToolbar(binding.includedBinding.toolbar)
        binding.includedBinding.titleText.setText(R.string.store_route)
        // The extra must be present and be a ResStoreDetail; the non-null cast throws otherwise.
        val detail = intent.getSerializableExtra("detail") as ResStoreDetail
        binding.firstTextView.text = detail.storeName
        binding.secondTextView.text = detail.address
        // The one store position is used for the marker, the camera and the route's end point.
        val store = LatLng(detail.lat, detail.lng)
        mapController.init(binding.mapView, this)
        mapController.onCreate(savedInstanceState)
        mapController.setTargetLocation(store, "")
        mapController.moveToLatLng(store)
        // The route is searched once, from the first location fix.
        mapController.setLocationChangeListener(object : MapController.LocationChangeListener {
            override fun onLocationUpdate(latLng: LatLng?) {
                // A null fix neither searches nor sets routed, so the search waits for a real
                // position.
                if (latLng != null && !routed) {
                    routed = true
                    mapController.searchDriveRoute(LatLonPoint(latLng.latitude, latLng.longitude), LatLonPoint(store.latitude, store.longitude))
                }
            }
        })
        // Turns on location only after the listener is in place, so the first fix reaches it.
        mapController.enableMyLocation(MyLocationStyle.LOCATION_TYPE_LOCATE)
        binding.floatingActionButton.setOnClickListener {
            // When no map app is found, this listener does nothing more.
            if (MapNavigationHelper.instance.checkMapAppInstalled(this)) {
                MapNavigationHelper.instance.showDialog(MapSelectDialog(this))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mapController.onResume()
    }

    override fun onPause() {
        // The controller is paused before, and destroyed before, the base class's own handling.
        mapController.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        mapController.onDestroy()
        super.onDestroy()
    }
}
