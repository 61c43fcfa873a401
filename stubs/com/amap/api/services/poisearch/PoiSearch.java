/*
 * Stand-in for AMap search's PoiSearch (com.amap.api search 7.9.0, served), whose searches go to
 * AMap's servers, which can't be had (under Robolectric it fails with UnknownHostException). This
 * one answers a search around a point from a small set of places seeded beside the stand-in
 * backend (standin/amap-places.json on the class path): the places of the query's kinds (AMap POI
 * type codes, '|' between them) and words within the bound's radius, nearest first, as the
 * jar's own model classes (PoiResult, PoiItem, LatLonPoint). Results come on the main thread, as
 * AMap's do. Shadows the jar's class of the same name: stubs/ compiles into target/classes, which
 * comes before the dependency jars on the class path (and javac and kotlinc prefer a source).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class PoiSearch {
    /** AMap's code of a successful search. */
    private static final int SUCCESS = 1000;
    /** AMap's code of a search that could not be made. */
    private static final int FAILED = 1900;

    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int errorCode);

        void onPoiItemSearched(PoiItem item, int errorCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private int pageNum;
        private int pageSize = 20;

        public Query(String keyword, String category) {
            this(keyword, category, "");
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
        }

        public String getQueryString() {
            return keyword;
        }

        public String getCategory() {
            return category;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        PoiResult result;
        int code;
        try {
            result = PoiResult.createPagedResult(query, bound, new ArrayList<>(), new ArrayList<>(), query.getPageSize(), 1, search());
            code = SUCCESS;
        } catch (Exception e) {
            result = null;
            code = FAILED;
        }
        PoiResult answer = result;
        int answerCode = code;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(answer, answerCode);
            }
        });
    }

    private ArrayList<PoiItem> search() throws Exception {
        ArrayList<PoiItem> found = new ArrayList<>();
        try (InputStream in = PoiSearch.class.getClassLoader().getResourceAsStream("standin/amap-places.json")) {
            for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray()) {
                JsonObject place = e.getAsJsonObject();
                LatLonPoint point = new LatLonPoint(place.get("lat").getAsDouble(), place.get("lng").getAsDouble());
                String name = place.get("name").getAsString();
                String type = place.get("type").getAsString();
                int distance = bound == null ? 0 : distance(bound.getCenter(), point);
                if (ofKind(type) && (query.keyword == null || name.contains(query.keyword))
                        && (bound == null || distance <= bound.getRange())) {
                    PoiItem item = new PoiItem(place.get("id").getAsString(), point, name, place.get("address").getAsString());
                    item.setTypeCode(type);
                    item.setDistance(distance);
                    found.add(item);
                }
            }
        }
        Collections.sort(found, Comparator.comparingInt(PoiItem::getDistance));
        return found;
    }

    private boolean ofKind(String type) {
        if (query.category == null || query.category.isEmpty()) {
            return true;
        }
        for (String kind : query.category.split("\\|")) {
            if (type.startsWith(kind.replaceAll("0+$", ""))) {
                return true;
            }
        }
        return false;
    }

    private static int distance(LatLonPoint a, LatLonPoint b) {
        float[] metres = new float[1];
        Location.distanceBetween(a.getLatitude(), a.getLongitude(), b.getLatitude(), b.getLongitude(), metres);
        return (int) metres[0];
    }
}
