/*
 * Stand-in for AMap 3D map's Polyline (com.amap.api 3dmap 7.7.0, served), a line of the AMap
 * stand-in (see MapView in the parent folder): keeps its options (points, width, colours).
 * Shadows the jar's class of the same name (stubs/ comes first on the class path).
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

import java.util.List;

public class Polyline {
    private final AMap map;
    private final PolylineOptions options;

    public Polyline(AMap map, PolylineOptions options) {
        this.map = map;
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return options.getPoints();
    }

    public PolylineOptions getOptions() {
        return options;
    }

    public void remove() {
        map.remove(this);
    }
}
