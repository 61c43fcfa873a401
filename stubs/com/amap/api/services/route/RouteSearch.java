/*
 * Stand-in for AMap search's RouteSearch (com.amap.api search 7.9.0, served), whose route searches
 * go to AMap's servers, which can't be had (under Robolectric it fails with
 * UnknownHostException). A drive route here is the straight path between the two points, in the
 * jar's own model classes (DriveRouteResult, DrivePath, DriveStep, TMC): one step along a
 * polyline of evenly spaced points, its length the great-circle distance and its time at 30 km/h,
 * traffic smooth all along. Results come on the main thread, as AMap's do. Shadows the jar's class
 * of the same name (stubs/ comes first on the class path).
 */
package com.amap.api.services.route;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** AMap's code of a successful search. */
    private static final int SUCCESS = 1000;
    private static final int POINTS = 10;
    private static final double METRES_PER_SECOND = 30 / 3.6;

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        LatLonPoint from = query.getFromAndTo().getFrom();
        LatLonPoint to = query.getFromAndTo().getTo();
        List<LatLonPoint> line = new ArrayList<>();
        for (int i = 0; i <= POINTS; i++) {
            line.add(new LatLonPoint(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * i / POINTS,
                    from.getLongitude() + (to.getLongitude() - from.getLongitude()) * i / POINTS));
        }
        float metres = distance(from, to);
        TMC traffic = new TMC();
        traffic.setStatus("畅通");
        traffic.setDistance((int) metres);
        traffic.setPolyline(line);
        DriveStep step = new DriveStep();
        step.setInstruction("沿道路行驶");
        step.setDistance(metres);
        step.setDuration((float) (metres / METRES_PER_SECOND));
        step.setPolyline(line);
        step.setTMCs(Collections.singletonList(traffic));
        DrivePath path = new DrivePath();
        path.setDistance(metres);
        path.setDuration((long) (metres / METRES_PER_SECOND));
        path.setPolyline(line);
        path.setSteps(Collections.singletonList(step));
        DriveRouteResult result = new DriveRouteResult();
        result.setStartPos(from);
        result.setTargetPos(to);
        result.setPaths(Collections.singletonList(path));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onDriveRouteSearched(result, SUCCESS);
            }
        });
    }

    /** The great-circle distance between two points, in metres. */
    static float distance(LatLonPoint a, LatLonPoint b) {
        float[] metres = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), metres);
        return metres[0];
    }
}
