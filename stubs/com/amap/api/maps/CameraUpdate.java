/*
 * Stand-in for AMap 3D map's CameraUpdate (com.amap.api 3dmap 7.7.0, served): the served one hands
 * its move to the map's native engine; this one applies it to the AMap stand-in's camera (see
 * MapView beside it). Shadows the jar's class of the same name (stubs/ comes first on the class
 * path).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The camera after this move: a bounds move centres on the bounds and keeps the zoom. */
    CameraPosition applyTo(CameraPosition camera) {
        LatLng centre = target;
        if (bounds != null) {
            centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        }
        return new CameraPosition(centre != null ? centre : camera.target, zoom != null ? zoom : camera.zoom,
                camera.tilt, camera.bearing);
    }
}
