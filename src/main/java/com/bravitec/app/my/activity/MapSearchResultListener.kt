/*
 * When a map coordinate search finishes, opens the store-surroundings screen for a result. The
 * search index and store detail are passed on with request code 100.
 */
package com.bravitec.app.my.activity

import com.amap.api.maps.model.LatLng
import com.bravitec.app.my.entiy.ResStoreDetail
import com.bravitec.app.util.ActivityNavigator
import com.bravitec.app.util.mapUtil.MapSearchHelper

class MapSearchResultListener(
    private val activity: StoreDetailActivity,
    private val detail: ResStoreDetail,
) : MapSearchHelper.OnLatLngSearchListener {
    /**
     * The found latLng is not used, so a null result still opens the screen.
     */
    override fun onLatLngSearch(latLng: LatLng?, searchIndex: Int) {
        ActivityNavigator.getInstance()
            .openStoreAroundForResult(
                activity,
                searchIndex,
                detail,
                100
            )
    }
}
